/*
 * Declares the data-access contract for ServiceInfo records keyed by a String guid, with the same
 * method set as the other service interfaces here. Reads and finds come in bean-returning forms
 * and in key-only forms returning List<String>. Their longer overloads add ordering or grouping,
 * offset, count and a StringCursor. Every method may throw BaseException.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.ServiceInfo;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface ServiceInfoService extends Service
{
    ServiceInfo getServiceInfo(String guid) throws BaseException;
    /**
     * Returns one named field as Object, so callers cast it to the field's type.
     */
    Object getServiceInfo(String guid, String field) throws BaseException;
    List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfo> getAllServiceInfos() throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Same as the three-argument form but also takes a StringCursor after offset and count.
     */
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ServiceInfo> findServiceInfos(String ownerGuid, String fieldName, String operator, List<String> value) throws BaseException;
    List<ServiceInfo> findServiceInfos(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<ServiceInfo> findServiceInfos(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;
    List<String> findServiceInfoKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<String> findServiceInfoKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;

    Long getCount(String ownerGuid, String fieldName, List<String> value, String aggregate) throws BaseException;

    /**
     * Create takes guid, title, subject, category and timestamp with no owner, and returns a
     * String.
     */
    String createServiceInfo(String guid, String title, String subject, String category, Long timestamp) throws BaseException;
    String createServiceInfo(ServiceInfo domainBean) throws BaseException;
    /**
     * Returns a ServiceInfo, whereas the bean form of createServiceInfo returns a String.
     */
    ServiceInfo constructServiceInfo(ServiceInfo domainBean) throws BaseException;
    /**
     * Adds owner between title and subject, so its argument order differs from createServiceInfo's
     * after the second position.
     */
    Boolean updateServiceInfo(String guid, String title, String owner, String subject, String category, Long timestamp) throws BaseException;
    Boolean updateServiceInfo(ServiceInfo domainBean) throws BaseException;
    ServiceInfo refreshServiceInfo(ServiceInfo domainBean) throws BaseException;
    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfo domainBean) throws BaseException;
    /**
     * Bulk delete is selected by owner, name and a guid list, and returns a Long rather than a
     * Boolean.
     */
    Long deleteServiceInfos(String owner, String name, List<String> guid) throws BaseException;

    Integer createServiceInfos(List<ServiceInfo> domainBeans) throws BaseException;

}
