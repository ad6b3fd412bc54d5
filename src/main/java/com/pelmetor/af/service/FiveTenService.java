/*
 * Declares the data-access contract for FiveTen records keyed by a String guid. It has the same
 * read, find, count, create, construct, update, refresh and delete shape as the other service
 * interfaces here. Reads and finds come in bean-returning forms and in key-only forms returning
 * List<String>. Every method may throw BaseException.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.FiveTen;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface FiveTenService extends Service
{
    FiveTen getFiveTen(String guid) throws BaseException;
    /**
     * Returns one named field as Object, so callers cast it to the field's type.
     */
    Object getFiveTen(String guid, String field) throws BaseException;
    List<FiveTen> getFiveTens(List<String> guids) throws BaseException;
    List<FiveTen> getAllFiveTens() throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<FiveTen> findFiveTens(String ownerGuid, String fieldName, String operator, List<String> value) throws BaseException;
    List<FiveTen> findFiveTens(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<FiveTen> findFiveTens(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;
    List<String> findFiveTenKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<String> findFiveTenKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;

    Long getCount(String ownerGuid, String fieldName, List<String> value, String aggregate) throws BaseException;

    /**
     * The field-wise create takes only number and string, with no guid argument. updateFiveTen is
     * the form that names a guid.
     */
    String createFiveTen(Integer number, String string) throws BaseException;
    String createFiveTen(FiveTen domainBean) throws BaseException;
    /**
     * Returns a FiveTen, whereas the bean form of createFiveTen returns a String.
     */
    FiveTen constructFiveTen(FiveTen domainBean) throws BaseException;
    Boolean updateFiveTen(String guid, Integer number, String string) throws BaseException;
    Boolean updateFiveTen(FiveTen domainBean) throws BaseException;
    FiveTen refreshFiveTen(FiveTen domainBean) throws BaseException;
    Boolean deleteFiveTen(String guid) throws BaseException;
    Boolean deleteFiveTen(FiveTen domainBean) throws BaseException;
    /**
     * Bulk delete takes owner, name and a guid list, although FiveTen's own create and update take
     * neither owner nor name.
     */
    Long deleteFiveTens(String owner, String name, List<String> guid) throws BaseException;

    /**
     * Batch create returns a single Integer rather than one String per record.
     */
    Integer createFiveTens(List<FiveTen> domainBeans) throws BaseException;

}
