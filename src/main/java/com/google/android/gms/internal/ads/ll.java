/*
 * Under the lock returned by ml.c, it checks ml.i and ml.j. When both are true, it passes false to
 * ml.e and to each listener in ml.d, catching every listener's exception so the rest still run.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

final class ll implements Runnable {
   final ml e;

   ll(ml e) {
      this.e = e;
   }

   @Override
   public final void run() {
      synchronized(ml.c(this.e)) {
         if (ml.i(this.e) && ml.j(this.e)) {
            ml.e(this.e, false);
            kg0.b("App went background");

            for (nl listener : (List<nl>) ml.d(this.e)) {
               try {
                  listener.a(false);
               } catch (Exception ex) {
                  kg0.e("", ex);
               }
            }
         } else {
            kg0.b("App is still foreground");
         }
      }
   }
}
