/*
 * Unit tests check CollectionsKt's conversions, zip and forwarding helpers against JDK lists and
 * sets. Each conversion is fed both a real collection and a bare Iterable from plain, so results
 * are checked both when the input's size can be read and when it can only be iterated.
 */
package collections.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import org.junit.Test;

public class CollectionsKtTest {
    /** An Iterable that is no Collection, so the draining branches run. */
    private static Iterable<Object> plain(Object... elements) {
        // Arrays.asList's iterator method becomes the Iterable's only method, so each iteration
        // starts afresh over the same fixed elements.
        return Arrays.asList(elements)::iterator;
    }

    @Test
    public void toListShrinksOrCopies() {
        assertEquals(List.of(), CollectionsKt.toList(new ArrayDeque<>()));
        assertEquals(List.of("a"), CollectionsKt.toList(new ArrayDeque<>(List.of("a"))));
        List<Object> many = new ArrayList<>(List.of("a", "b"));
        // The source gains "c" after copying, so the later check shows toList kept its own
        // elements rather than a view of many.
        List<?> copy = CollectionsKt.toList(many);
        many.add("c");
        assertEquals(List.of("a", "b"), copy);
        assertEquals(List.of(), CollectionsKt.toList(plain()));
        assertEquals(List.of("x"), CollectionsKt.toList(plain("x")));
        assertEquals(List.of("x", "y"), CollectionsKt.toList(plain("x", "y")));
        List<?> mutable = CollectionsKt.toMutableList(List.of("x"));
        assertTrue(mutable instanceof ArrayList);
        // toMutableList is expected to return a new list even when it is given an ArrayList.
        assertNotSame(mutable, CollectionsKt.toMutableList(mutable));
    }

    @Test
    public void toSetDropsDuplicatesInFirstSeenOrder() {
        Set<?> set = CollectionsKt.toSet(List.of("b", "a", "b", "c", "a"));
        // Copied into a list because Set equality ignores order, and the first-seen order is what
        // is checked here.
        assertEquals(List.of("b", "a", "c"), new ArrayList<>(set));
        assertEquals(Set.of(), CollectionsKt.toSet(List.of()));
        assertEquals(Set.of("a"), CollectionsKt.toSet(List.of("a")));
        assertEquals(Set.of("a"), CollectionsKt.toSet(plain("a", "a")));
        assertEquals(List.of("b", "a"), new ArrayList<>(CollectionsKt.toSet(plain("b", "a", "b"))));
    }

    @Test
    public void zipStopsAtTheShorterInput() {
        // Three numbers against five letters give three pairs, and the surplus "d" and "e" are
        // dropped.
        List<?> pairs = CollectionsKt.zip(List.of(1, 2, 3), plain("a", "b", "c", "d", "e"));
        assertEquals(List.of(new Pair<>(1, "a"), new Pair<>(2, "b"), new Pair<>(3, "c")), pairs);
    }

    @Test
    public void forwardingMembersDoWhatTheirDelegatesSay() {
        assertEquals(List.of(1, 2), CollectionsKt.listOf(1, 2));
        assertEquals(3, CollectionsKt.collectionSizeOrDefault(List.of(1, 2, 3), 10));
        // plain has no size to read, so the default 10 comes back.
        assertEquals(10, CollectionsKt.collectionSizeOrDefault(plain(1), 10));
        List<Object> target = new ArrayList<>(List.of(1));
        assertTrue(CollectionsKt.h(target, List.of(2, 3)));
        assertFalse(CollectionsKt.h(target, List.of()));
        assertEquals(List.of(1, 2, 3), target);
        assertEquals(List.of(), CollectionsKt.e(new ArrayList<>()));
        assertEquals(List.of(1), CollectionsKt.e(new ArrayList<>(List.of(1))));
        assertSame(target, CollectionsKt.e(target));
        assertThrows(ArithmeticException.class, CollectionsKt::f);
    }
}
