package com.pelmetor.ws;

/**
 * The checked exception that every service call may throw.
 */
public class BaseException extends Exception
{
    /**
     * Exception is Serializable, and a fixed id keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }

    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
