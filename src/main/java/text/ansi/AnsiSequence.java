/*
 * Holds an input string, a start index, a limit and a step function over ranges. It hands
 * iteration to AnsiSequenceIterator, which receives the whole sequence.
 */
package text.ansi;

import com.google.android.gms.internal.ads.q51;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class AnsiSequence implements Sequence {
  public final CharSequence input;

  public final int start;

  public final int limit;

  /**
   * Stored as a plain Function2, although the constructor accepts only a NextRangeFunction.
   */
  public final Function2 nextFunction;

  public AnsiSequence(String input, int start, int limit, NextRangeFunction nextFunction) {
    q51.j(input, "input");
    this.input = input;
    this.start = start;
    this.limit = limit;
    this.nextFunction = nextFunction;
  }

  @Override
  public final Iterator iterator() {
    return new AnsiSequenceIterator(this);
  }
}
