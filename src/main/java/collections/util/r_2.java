package collections.util;

import java.util.Collection;

abstract class r_2 {
   public static boolean h(Collection $this$addAll, Iterable elements) {
      return kotlin.collections.CollectionsKt.addAll($this$addAll, elements);
   }
}
