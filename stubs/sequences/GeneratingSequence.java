/*
 * Alias the code builds: Kotlin's generator sequence (kotlin.sequences.SequencesKt.generateSequence): the seed's
 * value, then each next value from the previous one, until one is null.
 */
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratingSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public GeneratingSequence(Function0<? extends T> seed, Function1<? super T, ? extends T> next) {
        sequence = SequencesKt.generateSequence(seed, next);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
