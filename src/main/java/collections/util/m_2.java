package collections.util;

import java.util.List;

abstract class m_2 {
   public static List b() {
      return kotlin.collections.CollectionsKt.emptyList();
   }

   public static List d(Object... elements) {
      return kotlin.collections.ArraysKt.asList(elements);
   }

   /** Gives the empty or a one-element list for 0 or 1 element, else the same list. */
   public static List e(List $this$optimizeReadOnlyList) {
      return kotlin.collections.CollectionsKt.optimizeReadOnlyList($this$optimizeReadOnlyList);
   }

   public static void f() {
      kotlin.collections.CollectionsKt.throwIndexOverflow();
   }
}
