// Stand-in for the ad SDK's foreground tracker: a lock, the listeners and two flags, read and set
// through the static accessors that ll calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

final class ml {
   private final Object lock = new Object();
   final List<nl> listeners = new ArrayList<>();
   boolean foreground;
   boolean backgroundPending;

   static Object c(ml tracker) {
      return tracker.lock;
   }

   static List d(ml tracker) {
      return tracker.listeners;
   }

   static void e(ml tracker, boolean foreground) {
      tracker.foreground = foreground;
   }

   static boolean i(ml tracker) {
      return tracker.foreground;
   }

   static boolean j(ml tracker) {
      return tracker.backgroundPending;
   }
}
