package text.ansi;

import com.google.android.gms.internal.ads.q51;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class AnsiPattern implements Serializable {

  // Matches the body of a colour code or a line break.
  public final Pattern pattern;

  public AnsiPattern() {
    // There is no ESC here because callers strip it first. The group includes "[" and "m", so
    // callers compare against "[38;5;83m".
    Pattern pattern = Pattern.compile("\\[([\\d;]+)m|\n");
    q51.i(pattern,"compile(pattern)");
    this.pattern = pattern;
  }

  @Override
  public final String toString() {
    String string = this.pattern.toString();
    q51.i(string,"nativePattern.toString()");
    return string;
  }
}
