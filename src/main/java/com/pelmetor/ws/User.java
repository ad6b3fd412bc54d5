/*
 * Public-field bean for user records, worked on by ServiceHandler through reflection; nested
 * structs such as name, address and location are shared, not duplicated, when records are copied.
 */
package com.pelmetor.ws;

/**
 * A user account of an app, with its profile, contact and standing.
 */
public class User
{
    /**
     * Filled with a random UUID when it is null at create.
     */
    public String guid;
    public String owner;
    public Long ownerId;
    public GaeAppStruct appId;
    public String aeId;
    public String caId;
    public String uuId;
    public FullNameStruct name;
    public String nickname;
    public String gender;
    public String email;
    public String lang;
    public String title;
    public String blog;
    public GaeUserStruct user;
    public String description;
    public Boolean isAdmin;
    public Boolean isActivated;
    public String password;
    public String oldPassword;
    public String macAddress;
    public String phone;
    public String mobile;
    public StreetAddressStruct address;
    public GeoPointStruct location;
    public String title2;
    public String email2;
    public String tags;
    /**
     * Compared as a number in find, so score > "6" matches 8.
     */
    public Long score;
    public Long reputation;
    public Long referral;
}
