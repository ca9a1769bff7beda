/*
 * Stand-in for Google's Mobile Ads library, which no registry here serves. Only what the pages
 * call; it talks to no ad service. An ad asked for arrives on a later turn of the main looper,
 * and showing it only logs that it was shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
    static final String TAG = "Ads";
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run()
            {
                loaded = true;
            }
        });
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        if (loaded)
        {
            loaded = false;
            // Only logs here, where the library's show would display a full-screen ad.
            Log.i(TAG, "interstitial shown for " + adUnitId);
        }
    }
}
