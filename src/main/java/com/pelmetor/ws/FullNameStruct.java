package com.pelmetor.ws;

/**
 * A person's first and last name.
 */
public class FullNameStruct
{
    /**
     * Held by reference in User, so record copies share one instance.
     */
    public String firstName;
    public String lastName;
}
