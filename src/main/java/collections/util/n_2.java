package collections.util;

abstract class n_2 {
   public static int g(Iterable $this$collectionSizeOrDefault, int defaultSize) {
      return kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$collectionSizeOrDefault, defaultSize);
   }
}
