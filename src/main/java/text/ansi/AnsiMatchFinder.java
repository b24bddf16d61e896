/*
 * Supplies the first match of an AnsiPattern in a string and seeds the generating sequence that
 * writeAnsiOutput walks. invoke searches from startIndex and returns an AnsiMatchResult, or null
 * when nothing is found.
 */
package text.ansi;

import com.google.android.gms.internal.ads.q51;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Finds the first match at or after startIndex.
public final class AnsiMatchFinder extends Lambda implements Function0 {
  public AnsiMatchFinder(AnsiPattern pattern, String input, int startIndex) {
    super(0);
    this.pattern = pattern;
    this.input = input;
    this.startIndex = startIndex;
  }

  public final AnsiPattern pattern;

  public final CharSequence input;

  public final int startIndex;

  @Override
  public final Object invoke() {
    AnsiPattern pattern = this.pattern;
    CharSequence input = this.input;
    int startIndex = this.startIndex;
    q51.j(input, "input");
    // A new matcher is built on each call, so repeated invokes give the same first match.
    Matcher matcher = pattern.pattern.matcher(input);
    q51.i(matcher, "nativePattern.matcher(input)");
    return matcher.find(startIndex) ? new AnsiMatchResult(matcher, input) : null;
  }
}
