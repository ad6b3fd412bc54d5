package com.pelmetor.ws;

/**
 * A point on the globe in degrees.
 */
public class GeoPointStruct
{
    /**
     * Boxed Doubles, so either may be null; copies of a User share this point.
     */
    public Double latitude;
    public Double longitude;
}
