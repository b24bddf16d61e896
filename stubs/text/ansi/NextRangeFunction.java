/*
 * Stand-in type, only so the unused library copy AnsiSequence compiles: the next-range lambda of Kotlin's
 * internal DelimitedRangesSequence, (text, start index) -> range or null. Nothing creates one.
 */
package text.ansi;

import kotlin.jvm.functions.Function2;

public abstract class NextRangeFunction implements Function2 {
}
