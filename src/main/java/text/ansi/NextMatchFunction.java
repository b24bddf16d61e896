/*
 * A step function that takes one AnsiMatchResult and returns the next match of the same pattern in
 * the same input, or null if there is none.
 */
package text.ansi;

import com.google.android.gms.internal.ads.q51;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NextMatchFunction extends FunctionReferenceImpl implements Function1 {
  /**
   * The shared instance that writeAnsiOutput passes as the step of its match sequence.
   */
  public static final NextMatchFunction instance = new NextMatchFunction();

  public NextMatchFunction() {
    super(1, AnsiMatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);
  }

  @Override
  public final Object invoke(Object ansiMatchResult) {
    AnsiMatchResult p0 = (AnsiMatchResult) ansiMatchResult;
    q51.j(p0,"p0");
    Matcher matcher = p0.matcher;
    // After an empty match the search moves one character further, since find would otherwise
    // return the same spot forever; a match at 3 to 3 restarts at 4, while one at 2 to 5 restarts
    // at 5.
    int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
    CharSequence input = p0.input;
    AnsiMatchResult nextResult = null;
    // find throws for an index beyond the input length, so past the end null is returned instead.
    if (nextIndex <= input.length()) {
      // A fresh matcher leaves the previous result's matcher and its positions untouched.
      Matcher nextMatcher = matcher.pattern().matcher(input);
      q51.i(nextMatcher, "matcher.pattern().matcher(input)");
      if (nextMatcher.find(nextIndex)) {
        nextResult = new AnsiMatchResult(nextMatcher, input);
      }
    }
    return nextResult;
  }
}
