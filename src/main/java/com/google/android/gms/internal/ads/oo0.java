/*
 * b gets a string from l1.v_2.d, passes it to v74.b and returns it.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements n74 {
   private final ao0 a;

   public oo0(ao0 a) {
      this.a = a;
   }

   @Override
   public final Object b() {
      String value = l1.v_2.d();
      v74.b(value);
      return value;
   }
}
