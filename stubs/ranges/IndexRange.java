/* Alias the code uses: Kotlin's kotlin.ranges.IntRange (first..last) under an invented name, with its fields read directly. */
package ranges;

import kotlin.ranges.IntRange;

public final class IndexRange {
    public static final IndexRange EMPTY = new IndexRange(IntRange.Companion.getEMPTY().getFirst(), IntRange.Companion.getEMPTY().getLast());

    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
