/* Alias the code calls: Kotlin's collectionSizeOrDefault (the size of a collection, else 10) for a list's capacity. */
package collections;

import java.util.Collection;

public final class Lists {
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
