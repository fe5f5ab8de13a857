// Stand-in for the ad SDK's entry point: initialising it only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    public static void initialize(Context context) {
        Log.i("Ads", "Mobile ads initialized");
    }
}
