package com.pelmetor.ws;

/**
 * A numbered string record.
 */
public class FiveTen
{
    /**
     * No owner field, so a non-null owner in find or deletes matches nothing.
     */
    public String guid;
    public Integer number;
    public String string;
}
