// Stand-in for the ad SDK's id source: each call gives a fresh random id.
package com.google.android.gms.internal.ads;

import java.util.UUID;

final class l1 {
   static final class v_2 {
      static String d() {
         return UUID.randomUUID().toString();
      }
   }
}
