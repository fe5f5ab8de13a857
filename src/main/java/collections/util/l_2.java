package collections.util;

import java.util.List;

abstract class l_2 {
   public static List a(Object element) {
      return kotlin.collections.CollectionsKt.listOf(element);
   }
}
