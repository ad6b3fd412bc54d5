package com.pelmetor.ws;

/**
 * A titled notice about the service, filed by subject and category.
 */
public class ServiceInfo
{
    public String guid;
    public String title;
    public String owner;
    /**
     * No name field, so deletes given a non-null name removes nothing.
     */
    public String subject;
    public String category;
    public Long timestamp;
}
