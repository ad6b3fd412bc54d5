/*
 * Declares the data-access contract for ScriptFile records keyed by a String guid, matching the
 * other service interfaces. It covers reads by guid, by guid list or over the whole set, filtered
 * finds, a count, and create, construct, update, refresh and delete. The longer read and find
 * overloads accept ordering or grouping, offset, count and optionally a StringCursor. Key-only
 * variants return List<String>. Every method may throw BaseException.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface ScriptFileService extends Service
{
    ScriptFile getScriptFile(String guid) throws BaseException;
    /**
     * Returns one named field as Object, so callers cast it to the field's type.
     */
    Object getScriptFile(String guid, String field) throws BaseException;
    List<ScriptFile> getScriptFiles(List<String> guids) throws BaseException;
    List<ScriptFile> getAllScriptFiles() throws BaseException;
    List<ScriptFile> getAllScriptFiles(String ordering, Long offset, Integer count) throws BaseException;
    List<ScriptFile> getAllScriptFiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The four-argument find leaves out grouping, unique, offset, count and cursor.
     */
    List<ScriptFile> findScriptFiles(String ownerGuid, String fieldName, String operator, List<String> value) throws BaseException;
    List<ScriptFile> findScriptFiles(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<ScriptFile> findScriptFiles(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;
    List<String> findScriptFileKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<String> findScriptFileKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;

    Long getCount(String ownerGuid, String fieldName, List<String> value, String aggregate) throws BaseException;

    /**
     * The field-wise create takes appId as a GaeAppStruct, takes tags and referenceList as lists,
     * and has no owner argument. It returns a String.
     */
    String createScriptFile(String guid, String title, GaeAppStruct appId, String docUrl, String canonicalUrl, String doctype, String clientLocale, String updateStatus, String statusMessage, String comment, String user, String browser, String referrerInfo, String disposition, String syntax, String contentType, String content, String summary, List<String> tags, String accessResource, String metaInfo, String notes, String status, Long timestamp, List<String> referenceList) throws BaseException;
    String createScriptFile(ScriptFile domainBean) throws BaseException;
    /**
     * Returns a ScriptFile, whereas the bean form of createScriptFile returns a String.
     */
    ScriptFile constructScriptFile(ScriptFile domainBean) throws BaseException;
    /**
     * Takes the same fields as the create form plus owner, inserted right after title. Callers
     * must not reuse the create argument order positionally.
     */
    Boolean updateScriptFile(String guid, String title, String owner, GaeAppStruct appId, String docUrl, String canonicalUrl, String doctype, String clientLocale, String updateStatus, String statusMessage, String comment, String user, String browser, String referrerInfo, String disposition, String syntax, String contentType, String content, String summary, List<String> tags, String accessResource, String metaInfo, String notes, String status, Long timestamp, List<String> referenceList) throws BaseException;
    Boolean updateScriptFile(ScriptFile domainBean) throws BaseException;
    ScriptFile refreshScriptFile(ScriptFile domainBean) throws BaseException;
    Boolean deleteScriptFile(String guid) throws BaseException;
    Boolean deleteScriptFile(ScriptFile domainBean) throws BaseException;
    /**
     * Bulk delete is selected by owner, name and a guid list, and returns a Long rather than a
     * Boolean.
     */
    Long deleteScriptFiles(String owner, String name, List<String> guid) throws BaseException;

    /**
     * Batch create returns a single Integer.
     */
    Integer createScriptFiles(List<ScriptFile> domainBeans) throws BaseException;

}
