/*
 * Plain bean of public fields that ServiceHandler reads, sets and copies by name; filters,
 * orderings and named create arguments must use these exact field names.
 */
package com.pelmetor.ws;

import java.util.List;

/**
 * A script document kept with its content, source and status.
 */
public class ScriptFile
{
    /**
     * Left null on create, it is filled with a random UUID.
     */
    public String guid;
    public String title;
    public String owner;
    public GaeAppStruct appId;
    public String docUrl;
    public String canonicalUrl;
    public String doctype;
    public String clientLocale;
    public String updateStatus;
    public String statusMessage;
    public String comment;
    public String user;
    public String browser;
    public String referrerInfo;
    public String disposition;
    public String syntax;
    public String contentType;
    public String content;
    public String summary;
    public List<String> tags;
    public String accessResource;
    public String metaInfo;
    public String notes;
    public String status;
    public Long timestamp;
    public List<String> referenceList;
}
