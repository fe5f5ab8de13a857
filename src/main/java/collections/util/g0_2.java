package collections.util;

import java.util.Set;

abstract class g0_2 {
   public static Set a(Object element) {
      return kotlin.collections.SetsKt.setOf(element);
   }
}
