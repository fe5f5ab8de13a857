/*
 * Copies iterables into new lists and sets, choosing the result by size. A Collection of size 0
 * gives an empty list or set, size 1 gives a single-element one, and larger sizes get a fresh
 * ArrayList or LinkedHashSet. A plain Iterable has no size, so it is drained through i into a new
 * container and then passed to a read-only optimizer. zip walks two iterators in step and pairs
 * their elements.
 */
package collections.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

abstract class u_2 extends t_2 {
   /**
    * Adds each element in iteration order and returns the same destination object, so callers cast
    * the result back to the container they passed in; a Set destination drops duplicates through
    * its own add.
    */
   public static final Collection i(Iterable $this$copyTo, Collection destination) {
      Intrinsics.checkNotNullParameter($this$copyTo, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");

      for (Object item : $this$copyTo) {
         destination.add(item);
      }

      return destination;
   }

   public static List toList(Iterable $this$toList) {
      Intrinsics.checkNotNullParameter($this$toList, "<this>");
      // Only a Collection reports its size up front, which lets the switch pick a result without
      // iterating.
      if ($this$toList instanceof Collection) {
         switch (((Collection)$this$toList).size()) {
            case 0:
               return kotlin.collections.CollectionsKt.emptyList();
            case 1:
               // A List gives its element by get(0) without an iterator; any other one-element
               // collection yields it through iterator().next().
               return kotlin.collections.CollectionsKt.listOf($this$toList instanceof List ? ((List)$this$toList).get(0) : $this$toList.iterator().next());
            default:
               return l((Collection<?>)$this$toList);
         }
      } else {
         // The copied list goes through CollectionsKt.e, which forwards to optimizeReadOnlyList.
         return CollectionsKt.e(toMutableList($this$toList));
      }
   }

   public static final List toMutableList(Iterable $this$toMutableList) {
      Intrinsics.checkNotNullParameter($this$toMutableList, "<this>");
      return $this$toMutableList instanceof Collection ? l((Collection<?>)$this$toMutableList) : (List)i($this$toMutableList, new ArrayList<Object>());
   }

   public static final List l(Collection $this$toCollection) {
      Intrinsics.checkNotNullParameter($this$toCollection, "<this>");
      // The ArrayList constructor copies the elements, so later changes to the source do not show
      // in the result.
      return new ArrayList($this$toCollection);
   }

   public static Set toSet(Iterable $this$toSet) {
      Intrinsics.checkNotNullParameter($this$toSet, "<this>");
      if ($this$toSet instanceof Collection) {
         switch (((Collection)$this$toSet).size()) {
            case 0:
               return SetsKt.emptySet();
            case 1:
               return SetsKt.setOf($this$toSet instanceof List ? ((List)$this$toSet).get(0) : $this$toSet.iterator().next());
            default:
               // The set is presized with mapCapacity of the element count; duplicates collapse in
               // first-seen order, e.g. [a, b, a] gives {a, b}.
               return (Set)i($this$toSet, new LinkedHashSet<Object>(MapsKt.mapCapacity(((Collection)$this$toSet).size())));
         }
      } else {
         return SetsKt.optimizeReadOnlySet((Set)i($this$toSet, new LinkedHashSet<Object>()));
      }
   }

   public static List zip(Iterable $this$zip, Iterable other) {
      Intrinsics.checkNotNullParameter($this$zip, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      Iterator first = $this$zip.iterator();
      Iterator second = other.iterator();
      // Capacity is the smaller size, with 10 for any non-Collection, because pairing stops at the
      // shorter input: sizes 3 and 5 give capacity 3 and three pairs.
      List list = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault($this$zip, 10), CollectionsKt.collectionSizeOrDefault(other, 10)));

      // Stops when either side runs out; leftover elements of the longer input are never read.
      while (first.hasNext() && second.hasNext()) {
         Object left = first.next();
         Object right = second.next();
         list.add(TuplesKt.to(left, right));
      }

      return list;
   }
}
