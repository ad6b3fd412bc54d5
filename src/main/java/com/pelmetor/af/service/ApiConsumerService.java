/*
 * Declares the data-access contract for ApiConsumer records keyed by a String guid. It covers
 * reads by guid, by guid list or over the whole set, filtered finds, a count, and create,
 * construct, update, refresh and delete calls. The longer read and find overloads add ordering or
 * grouping, offset, count and optionally a StringCursor. Key-only variants return List<String>
 * instead of beans. Every method may throw BaseException.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.ApiConsumer;
import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface ApiConsumerService extends Service
{
    ApiConsumer getApiConsumer(String guid) throws BaseException;
    /**
     * Returns one named field as Object, so callers must cast it to the field's type.
     */
    Object getApiConsumer(String guid, String field) throws BaseException;
    List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException;
    List<ApiConsumer> getAllApiConsumers() throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Same as the three-argument form but also takes a StringCursor after offset and count.
     */
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ApiConsumer> findApiConsumers(String ownerGuid, String fieldName, String operator, List<String> value) throws BaseException;
    List<ApiConsumer> findApiConsumers(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<ApiConsumer> findApiConsumers(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;
    List<String> findApiConsumerKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<String> findApiConsumerKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;

    Long getCount(String ownerGuid, String fieldName, List<String> value, String aggregate) throws BaseException;

    /**
     * The field-wise create takes owner but no user argument, unlike updateApiConsumer. It returns
     * a String rather than a bean.
     */
    String createApiConsumer(String guid, String owner, String name, String tenet, String time, String batch) throws BaseException;
    String createApiConsumer(ApiConsumer domainBean) throws BaseException;
    /**
     * Takes and returns an ApiConsumer, whereas the bean form of createApiConsumer returns a
     * String.
     */
    ApiConsumer constructApiConsumer(ApiConsumer domainBean) throws BaseException;
    Boolean updateApiConsumer(String guid, String owner, String name, String tenet, String time, String batch, String user) throws BaseException;
    Boolean updateApiConsumer(ApiConsumer domainBean) throws BaseException;
    ApiConsumer refreshApiConsumer(ApiConsumer domainBean) throws BaseException;
    Boolean deleteApiConsumer(String guid) throws BaseException;
    Boolean deleteApiConsumer(ApiConsumer domainBean) throws BaseException;
    /**
     * Bulk delete is selected by owner, name and a guid list, and returns a Long rather than the
     * Boolean of the single deletes.
     */
    Long deleteApiConsumers(String owner, String name, List<String> guid) throws BaseException;

    Integer createApiConsumers(List<ApiConsumer> domainBeans) throws BaseException;

}
