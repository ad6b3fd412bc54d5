/*
 * Plain holder of four address strings, nested in User records.
 */
package com.pelmetor.ws;

/**
 * A street address.
 */
public class StreetAddressStruct
{
    public String street;
    public String city;
    public String postalCode;
    public String country;
}
