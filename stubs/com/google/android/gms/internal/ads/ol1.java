// Stand-in for the ad SDK type that ll1 builds: h() reads back the dependencies of its ll1.
package com.google.android.gms.internal.ads;

final class ol1 {
   private final ll1 source;
   Object[] dependencies;

   ol1(ll1 source) {
      this.source = source;
   }

   void h() {
      dependencies = new Object[] {ll1.a(source), ll1.b(source), ll1.c(source), ll1.d(source),
            ll1.e(source), ll1.f(source), ll1.g(source), ll1.h(source), ll1.i(source),
            ll1.j(source), ll1.k(source)};
   }
}
