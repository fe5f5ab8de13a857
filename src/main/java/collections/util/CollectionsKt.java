package collections.util;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Each method forwards to another class, in this package or in kotlin.collections, and adds no
 * logic of its own, so behavior changes belong in the delegates.
 */
public abstract class CollectionsKt extends u_2 {
   public static List e(List list) {
      return kotlin.collections.CollectionsKt.optimizeReadOnlyList(list);
   }

   public static void f() {
      kotlin.collections.CollectionsKt.throwIndexOverflow();
   }

   public static List listOf(Object... elements) {
      return kotlin.collections.CollectionsKt.listOf(elements);
   }

   public static int collectionSizeOrDefault(Iterable $this$collectionSizeOrDefault, int defaultSize) {
      return kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$collectionSizeOrDefault, defaultSize);
   }

   public static boolean h(Collection $this$addAllTo, Iterable elements) {
      return kotlin.collections.CollectionsKt.addAll($this$addAllTo, elements);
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
