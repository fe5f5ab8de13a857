package collections.util;

abstract class a0_2 {
   public static int a(int expectedSize) {
      return kotlin.collections.MapsKt.mapCapacity(expectedSize);
   }
}
