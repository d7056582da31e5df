package com.tornevo.core.model;

/** What a purchase buys; the key goes to the payment service with it. */
public enum PurchaseType
{
    /**
     * The payment service receives the key, not the constant's name.
     */
    Course("course");

    private final String key;

    PurchaseType(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }
}
