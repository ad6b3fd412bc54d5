/*
 * Declares the data-access contract for User records keyed by a String guid, with the same method
 * set as the other service interfaces here. Reads and finds come in bean-returning forms and in
 * key-only forms returning List<String>. Their longer overloads add ordering or grouping, offset,
 * count and a StringCursor. Every method may throw BaseException, and the field-wise create and
 * update carry about thirty arguments each.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.FullNameStruct;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.GaeUserStruct;
import com.pelmetor.ws.GeoPointStruct;
import com.pelmetor.ws.StreetAddressStruct;
import com.pelmetor.ws.User;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface UserService extends Service
{
    User getUser(String guid) throws BaseException;
    /**
     * Returns one named field as Object, so callers cast it to the field's type.
     */
    Object getUser(String guid, String field) throws BaseException;
    List<User> getUsers(List<String> guids) throws BaseException;
    List<User> getAllUsers() throws BaseException;
    List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The four-argument find leaves out grouping, unique, offset, count and cursor.
     */
    List<User> findUsers(String ownerGuid, String fieldName, String operator, List<String> value) throws BaseException;
    List<User> findUsers(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<User> findUsers(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;
    List<String> findUserKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;;
    List<String> findUserKeys(String ownerGuid, String fieldName, String operator, List<String> value, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;;

    Long getCount(String ownerGuid, String fieldName, List<String> value, String aggregate) throws BaseException;

    /**
     * Takes structured arguments as FullNameStruct, GaeUserStruct, StreetAddressStruct,
     * GeoPointStruct and GaeAppStruct, plus both password and oldPassword. Here tags is a single
     * String, unlike the List<String> tags of the file services. It returns a String.
     */
    String createUser(String guid, Long ownerId, GaeAppStruct appId, String aeId, String caId, String uuId, FullNameStruct name, String nickname, String gender, String email, String lang, String title, String blog, GaeUserStruct user, String description, Boolean isAdmin, Boolean isActivated, String password, String oldPassword, String macAddress, String phone, String mobile, StreetAddressStruct address, GeoPointStruct location, String title2, String email2, String tags, Long score, Long reputation, Long referral) throws BaseException;
    String createUser(User domainBean) throws BaseException;
    /**
     * Returns a User, whereas the bean form of createUser returns a String.
     */
    User constructUser(User domainBean) throws BaseException;
    /**
     * Inserts a String owner right after guid, ahead of ownerId, so every later argument sits one
     * place to the right of its position in createUser.
     */
    Boolean updateUser(String guid, String owner, Long ownerId, GaeAppStruct appId, String aeId, String caId, String uuId, FullNameStruct name, String nickname, String gender, String email, String lang, String title, String blog, GaeUserStruct user, String description, Boolean isAdmin, Boolean isActivated, String password, String oldPassword, String macAddress, String phone, String mobile, StreetAddressStruct address, GeoPointStruct location, String title2, String email2, String tags, Long score, Long reputation, Long referral) throws BaseException;
    Boolean updateUser(User domainBean) throws BaseException;
    User refreshUser(User domainBean) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
    Boolean deleteUser(User domainBean) throws BaseException;
    /**
     * Bulk delete is selected by owner, name and a guid list, and returns a Long rather than a
     * Boolean.
     */
    Long deleteUsers(String owner, String name, List<String> guid) throws BaseException;

    /**
     * Batch create returns a single Integer rather than one String per user.
     */
    Integer createUsers(List<User> domainBeans) throws BaseException;

}
