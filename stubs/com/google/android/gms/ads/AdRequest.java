/*
 * Stand-in for Google's Mobile Ads library, which no registry here serves. Only what the pages
 * call; it talks to no ad service.
 */
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
