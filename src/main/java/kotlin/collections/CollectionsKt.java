package kotlin.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Facade forwarding to the collection helper parts.
 */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    /**
     * Adds all elements of the given elements to this collection.
     */
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Returns true only if the collection changed.
        return CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    /**
     * Returns the size of this iterable if it is known, or the specified default value otherwise.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultValue) {
        // Uses the real size when the iterable is a Collection, otherwise defaultValue.
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, defaultValue);
    }

    /**
     * Creates a string from all the elements separated using separator and using the given prefix and postfix.
     */
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object handler) {
        // Bridge for Kotlin default arguments: each set bit in mask means the matching parameter
        // takes its default.
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit,
                truncated, transform, mask, handler);
    }

    /**
     * Returns a list containing the specified element.
     */
    public static <T> List<T> listOf(T element) {
        // The returned list holds exactly one element and cannot be resized.
        return CollectionsKt__CollectionsJVMKt.listOf(element);
    }

    /**
     * Returns the single element, or throws an exception if the collection is empty
     * or has more than one element.
     */
    public static <T> T single(Iterable<? extends T> iterable) {
        // Throws on an empty iterable and on one with more than one element.
        return CollectionsKt___CollectionsKt.single(iterable);
    }

    /**
     * Returns a list containing all elements.
     */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.toList(iterable);
    }

    /**
     * Returns a set containing all elements.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Duplicates collapse, and iteration order follows first occurrence.
        return CollectionsKt___CollectionsKt.toSet(iterable);
    }
}
