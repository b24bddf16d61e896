/* Alias the code calls: Kotlin's kotlin.collections.CollectionsKt.joinTo with its default arguments. */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T, A extends Appendable> A joinTo(Iterable<T> items, A buffer, CharSequence separator) {
        return CollectionsKt.joinTo(items, buffer, separator, "", "", -1, "...", null);
    }
}
