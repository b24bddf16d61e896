/* Alias the code implements: Kotlin's kotlin.sequences.Sequence under an invented name. */
package sequences;

import kotlin.sequences.Sequence;

public interface LazySequence<T> extends Sequence<T> {
}
