package com.pelmetor.ws.core;

/**
 * Paging cursor that a service carries forward from one page to the next.
 */
public class StringCursor
{
    // Member variables.
    private String mValue = null;

    /**
     * Null means start from the offset. After a page, null means none remain.
     */
    public String getValue()
    {
        return mValue;
    }

    public void setValue(String value)
    {
        this.mValue = value;
    }
}
