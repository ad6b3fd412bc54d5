package com.pelmetor.ws;

/**
 * A client registered to call the web service, with its owner, tenet and batch.
 */
public class ApiConsumer
{
    /**
     * Record key; create generates a random UUID when it is null.
     */
    public String guid;
    public String owner;
    public String name;
    public String tenet;
    public String time;
    public String batch;
    public String user;
}
