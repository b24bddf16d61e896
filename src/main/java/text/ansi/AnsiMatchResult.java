/*
 * Pairs a matcher that has just found a match with the text it searched, so that the next search
 * can restart on that same text.
 */
package text.ansi;

import com.google.android.gms.internal.ads.q51;

import java.util.regex.Matcher;

public final class AnsiMatchResult {
public final Matcher matcher;

public final CharSequence input;

  public AnsiMatchResult(Matcher matcher, CharSequence input) {
    q51.j(input, "input");
    this.matcher = matcher;
    this.input = input;
  }
}
