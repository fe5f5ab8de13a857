package collections.util;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Each method forwards to another class in this package and adds no logic of its own, so behavior
 * changes belong in the delegates.
 */
public abstract class CollectionsKt extends u_2 {
   public static List e(List list) {
      return m_2.e(list);
   }

   public static void f() {
      m_2.f();
   }

   public static List listOf(Object... elements) {
      return m_2.d(elements);
   }

   public static int collectionSizeOrDefault(Iterable $this$collectionSizeOrDefault, int defaultSize) {
      return n_2.g($this$collectionSizeOrDefault, defaultSize);
   }

   public static boolean h(Collection $this$addAllTo, Iterable elements) {
      return r_2.h($this$addAllTo, elements);
   }

   public static List toList(Iterable $this$toList) {
      return u_2.toList($this$toList);
   }

   public static Set toSet(Iterable $this$toSet) {
      return u_2.toSet($this$toSet);
   }

   public static List zip(Iterable $this$zip, Iterable other) {
      return u_2.zip($this$zip, other);
   }
}
