package com.pelmetor.ws;

/**
 * A user's email and nickname.
 */
public class GaeUserStruct
{
    /**
     * Held by reference in User.user, so record copies share the instance.
     */
    public String email;
    public String nickname;
}
