/*
 * Lets a course card hand plain text to its host for sharing.
 */
package com.tornevo.core.listener;

public interface DynamicLinkListener
{
    void shareWithoutLink(String text);
}
