/*
 * Holds eleven collaborators given to the constructor and returns each through a static accessor
 * that takes an ll1 instance. The accessor letters do not match the field names: c returns field
 * a, e returns field b, h returns field k, and k returns the executor. call builds an ol1 around
 * this instance, runs its h method and returns that same object, so the object reaches the caller
 * only after h has returned.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ll1 implements Callable {
   private final Context context;
   private final Executor executor;
   private final dh h;
   private final qg0 i;
   private final k1.a_2 a;
   private final nm0 b;
   private final k12 f;
   private final gz2 j;
   private final yp1 d;
   private final jx2 e;
   private final v12 k;

   public ll1(Context context, Executor executor, dh h, qg0 i, k1.a_2 a, nm0 b, k12 f, gz2 j, yp1 d, jx2 e, v12 k) {
      this.context = context;
      this.executor = executor;
      this.h = h;
      this.i = i;
      this.a = a;
      this.b = b;
      this.f = f;
      this.j = j;
      this.d = d;
      this.e = e;
      this.k = k;
   }

   static Context a(ll1 ll) {
      return ll.context;
   }

   static dh b(ll1 ll) {
      return ll.h;
   }

   static k1.a_2 c(ll1 ll) {
      return ll.a;
   }

   static qg0 d(ll1 ll) {
      return ll.i;
   }

   static nm0 e(ll1 ll) {
      return ll.b;
   }

   static yp1 f(ll1 ll) {
      return ll.d;
   }

   static k12 g(ll1 ll) {
      return ll.f;
   }

   static v12 h(ll1 ll) {
      return ll.k;
   }

   static jx2 i(ll1 ll) {
      return ll.e;
   }

   static gz2 j(ll1 ll) {
      return ll.j;
   }

   static Executor k(ll1 ll) {
      return ll.executor;
   }

   @Override
   public final Object call() {
      ol1 result = new ol1(this);
      result.h();
      return result;
   }
}
