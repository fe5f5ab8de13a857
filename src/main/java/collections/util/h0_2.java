package collections.util;

import java.util.Set;

abstract class h0_2 {
   public static Set b() {
      return kotlin.collections.SetsKt.emptySet();
   }

   /** Gives the empty or a one-element set for 0 or 1 element, else the same set. */
   public static Set c(Set $this$optimizeReadOnlySet) {
      return kotlin.collections.SetsKt.optimizeReadOnlySet($this$optimizeReadOnlySet);
   }
}
