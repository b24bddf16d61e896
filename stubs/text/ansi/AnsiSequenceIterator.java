/*
 * Stand-in type, only so the unused library copy AnsiSequence compiles: the iterator of Kotlin's internal
 * DelimitedRangesSequence. Nothing iterates an AnsiSequence; this one yields no ranges.
 */
package text.ansi;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AnsiSequenceIterator implements Iterator {
    public final AnsiSequence sequence;

    public AnsiSequenceIterator(AnsiSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
