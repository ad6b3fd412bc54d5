/*
 * Declares the data-access contract for StyleFile records keyed by a String guid. Its create and
 * update parameter lists are identical to ScriptFileService's, field for field. It covers reads by
 * guid, by guid list or over the whole set, filtered finds, a count, and create, construct,
 * update, refresh and delete. Longer read and find overloads add ordering or grouping, offset,
 * count and a StringCursor, and key-only variants return List<String>. Every method may throw
 * BaseException.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface StyleFileService extends Service
{
    StyleFile getStyleFile(String guid) throws BaseException;
    /**
     * Returns one named field as Object, so callers cast it to the field's type.
     */
    Object getStyleFile(String guid, String field) throws BaseException;
    List<StyleFile> getStyleFiles(List<String> guids) throws BaseException;
    List<StyleFile> getAllStyleFiles() throws BaseException;
    List<StyleFile> getAllStyleFiles(String ordering, Long offset, Integer count) throws BaseException;
    List<StyleFile> getAllStyleFiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The four-argument find leaves out grouping, unique, offset, count and cursor.
     */
    List<StyleFile> findStyleFiles(String ownerGuid, String fieldName, String operator, List<String> value) throws BaseException;
    List<StyleFile> findStyleFiles(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<StyleFile> findStyleFiles(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;
    List<String> findStyleFileKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<String> findStyleFileKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;

    Long getCount(String ownerGuid, String fieldName, List<String> value, String aggregate) throws BaseException;

    /**
     * The field-wise create takes appId as a GaeAppStruct, takes tags and referenceList as lists,
     * and has no owner argument. It returns a String.
     */
    String createStyleFile(String guid, String title, GaeAppStruct appId, String docUrl, String canonicalUrl, String doctype, String clientLocale, String updateStatus, String statusMessage, String comment, String user, String browser, String referrerInfo, String disposition, String syntax, String contentType, String content, String summary, List<String> tags, String accessResource, String metaInfo, String notes, String status, Long timestamp, List<String> referenceList) throws BaseException;
    String createStyleFile(StyleFile domainBean) throws BaseException;
    /**
     * Returns a StyleFile, whereas the bean form of createStyleFile returns a String.
     */
    StyleFile constructStyleFile(StyleFile domainBean) throws BaseException;
    /**
     * Same fields as the create form plus owner right after title, so every later argument shifts
     * one place compared with createStyleFile.
     */
    Boolean updateStyleFile(String guid, String title, String owner, GaeAppStruct appId, String docUrl, String canonicalUrl, String doctype, String clientLocale, String updateStatus, String statusMessage, String comment, String user, String browser, String referrerInfo, String disposition, String syntax, String contentType, String content, String summary, List<String> tags, String accessResource, String metaInfo, String notes, String status, Long timestamp, List<String> referenceList) throws BaseException;
    Boolean updateStyleFile(StyleFile domainBean) throws BaseException;
    StyleFile refreshStyleFile(StyleFile domainBean) throws BaseException;
    Boolean deleteStyleFile(String guid) throws BaseException;
    Boolean deleteStyleFile(StyleFile domainBean) throws BaseException;
    /**
     * Bulk delete is selected by owner, name and a guid list, and returns a Long rather than a
     * Boolean.
     */
    Long deleteStyleFiles(String owner, String name, List<String> guid) throws BaseException;

    Integer createStyleFiles(List<StyleFile> domainBeans) throws BaseException;

}
