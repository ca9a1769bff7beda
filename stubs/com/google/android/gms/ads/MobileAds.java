/*
 * Stand-in for Google's Mobile Ads library, which no registry here serves. Only what the pages
 * call; it talks to no ad service.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
    /**
     * Empty here; the library starts its SDK.
     */
    public static void initialize(Context context, String appId)
    {
    }
}
