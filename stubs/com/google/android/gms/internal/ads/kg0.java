// Stand-in for the ad SDK's logger, through android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

final class kg0 {
   static void b(String message) {
      Log.d("Ads", message);
   }

   static void e(String message, Throwable error) {
      Log.e("Ads", message, error);
   }
}
