// Stand-in for the ad SDK's null check.
package com.google.android.gms.internal.ads;

import java.util.Objects;

final class v74 {
   static Object b(Object value) {
      return Objects.requireNonNull(value);
   }
}
