/*
 * Sets up the PHP console and renders console text. The constructor empties current.log, loads the
 * shared preferences and records the path of libphp.so, all held in static fields. writeAnsiOutput
 * reads those preferences, so a console must be built with a non-null context before it is called.
 * Text that does not start with an escape character is handed on unchanged. Otherwise, when the
 * noconsolecolor preference is true and the device runs API 24 or later, the recognised colour
 * codes become coloured spans; in every other case each ESC[...m code is removed.
 */
package app.console;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.android.gms.internal.ads.q51;

import settings.PreferenceKeys;
import util.PathUtils;
import callbacks.FragmentLauncherCallback;
import text.ansi.AnsiMatchFinder;
import text.ansi.AnsiMatchResult;
import text.ansi.AnsiPattern;
import text.ansi.NextMatchFunction;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import sequences.GeneratingSequence;
import android.text.Html;

import java.io.BufferedReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhpConsole {
  public static FragmentLauncherCallback sessionState;

  public static BufferedReader phpOutput;

  public static LineConsumer runtime;

  public static String libPhpPath;

  public static OutputStream phpInput;

  public static Process phpProcess;

  /**
   * Static, so it is shared by every PhpConsole and stays null until a constructor runs with a
   * non-null context.
   */
  public static SharedPreferences prefs;

  public final Context context;

  public ProcessBuilder processBuilder;

  public StringBuilder outputBuffer;

  public PhpConsole(Context context) {
    this.context = context;
    try {
      // With a null context nothing is set up and the static fields keep whatever values they
      // already had.
      if(context != null) {
        // MODE_PRIVATE without append empties any existing current.log; the stream is closed at once.
        java.io.FileOutputStream log = context.openFileOutput("current.log",Context.MODE_PRIVATE);
        q51.i(log,"context.openFileOutput(\"\u2026g\", Context.MODE_PRIVATE)");
        log.close();
        prefs = context.getSharedPreferences(PreferenceKeys.getPreferencesName(context),0);
        libPhpPath = PathUtils.concat(context.getApplicationInfo().nativeLibraryDir,"/libphp.so");
      } 
    } catch (Throwable throwable) {
      // Checked exceptions from opening or closing the log file leave the constructor unwrapped,
      // even though it declares none.
      throw rethrow(throwable);
    }
  }
  
  /**
   * Writes console output; ANSI colour codes become coloured spans when enabled, otherwise they are stripped.
   */
  public static final CharSequence writeAnsiOutput(PhpConsole console, String input) {
    Context context = console.context;
    if (!input.startsWith("\033")) {
      com.bumptech.glide.f_2.T(context,input);
    } else {
      CharSequence result;
      // Defaults to true, so colouring stays on unless the preference was saved as false.
      boolean init = prefs.getBoolean("noconsolecolor",true);
      // The Html.toHtml overload that takes flags exists only from API 24, which is why the
      // version is checked here.
      if (init && Build.VERSION.SDK_INT >= 24) {
        ArrayList<CharSequence> list = new ArrayList<CharSequence>();
        ArrayList<String> list_wrapper = new ArrayList<String>();
        // Splitting on ESC drops the escape characters, so each token begins with the code body;
        // for example, ESC[38;5;83mOK gives the token [38;5;83mOK.
        StringTokenizer tokenizer = new StringTokenizer(input,"\033");
        while (tokenizer.hasMoreTokens()) {
          String token = tokenizer.nextToken();
          q51.i(token,"tokenizer.nextToken()");
          list_wrapper.add(token);
        }  

        for(String match : list_wrapper) {
          AnsiPattern ansi = new AnsiPattern();
          q51.j(match,"input");
          if(0 < 0 || 0 > match.length())
          throw new IndexOutOfBoundsException("Start index out of bounds: " + 0 + ", input length: " + match.length());
          AnsiMatchFinder finder = new AnsiMatchFinder(ansi,match,0);
          NextMatchFunction next = NextMatchFunction.instance;
          for (Iterator iterator = new GeneratingSequence(finder, next).iterator(); iterator.hasNext();) {
            AnsiMatchResult regex = (AnsiMatchResult) iterator.next();
            Matcher matcher = regex.matcher;
            int start = matcher.start();
            int lastIndex = matcher.end();
            IntRange range = lastIndex > Integer.MIN_VALUE ? new IntRange(start,lastIndex - 1) : IntRange.Companion.getEMPTY();
            // range.getLast() + 1 equals matcher.end(), so rest is the token text after this
            // match; for [38;5;83mOK the match spans 0 to 9 and rest is OK.
            String rest = match.substring(range.getLast() + 1);
            q51.i(rest,"this as java.lang.String).substring(startIndex)");
            // Codes not listed below keep -1, which as a colour int is opaque white.
            int color = -1;
            switch (matcher.group()) {
              case "[38;5;227m":
                color = Color.rgb(255,255,51);
                break;
              case "[38;5;83m":
                color = Color.rgb(51,255,51);
                break;
              case "[38;5;203m":
                color = Color.rgb(255,51,51);
                break;
              case "[38;5;37m":
                color = Color.rgb(0,153,153);
                break;
              case "[38;5;87m":
                color = Color.rgb(51,255,255);
                break;
            }  
            // A line-break match puts its newline after the text, outside the coloured span.
            SpannableStringBuilder str = q51.b(matcher.group(),"\n") ? new SpannableStringBuilder(rest + "\n") : new SpannableStringBuilder(rest);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            str.setSpan(new ForegroundColorSpan(color),0, rest.length(), 33);
            list.add(str);
          } 
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The pieces are joined with single spaces, and the -1 limit means none are cut off.
        CollectionsKt.joinTo(list,builder," ","","",-1,"...",null);
        CharSequence charSequence = builder;
        com.bumptech.glide.f_2.T(context,Html.toHtml(builder, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE));
        result = charSequence;
      } else {
        // Used when colour is off or the API level is below 24; for example, ESC[38;5;203mErr
        // becomes Err.
        Pattern pattern = Pattern.compile("\033\\[[;\\d]*m");
        q51.i(pattern,"compile(pattern)");
        String replacedText = pattern.matcher(input).replaceAll("");
        q51.i(replacedText,"nativePattern.matcher(in\u2026).replaceAll(replacement)");
        com.bumptech.glide.f_2.T(context,replacedText);
        result = replacedText;
      } 
      return result;
    } 
    return input;
  }

  // Rethrows checked exceptions without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
