package com.pelmetor.ws;

/**
 * The id of an app.
 */
public class GaeAppStruct
{
    /**
     * Shared, not copied, when a record holding this struct is copied.
     */
    public String appId;
}
