/*
 * Routes console output lines into a fragment chosen by kind. With kind 0 the fragment is a
 * ConsoleFragment: each line is logged, appended to the console's text and followed by a scroll to
 * the bottom. Other kinds accept the line and do nothing with it, and accept and onLine both end
 * in appendLine.
 */
package app.console;

import android.util.Log;
import android.widget.TextView;

import com.peltavik.pmmpplugins.databinding.ConsoleBinding;
import com.google.android.gms.internal.ads.q51;
import com.google.android.material.textview.MaterialTextView;

public final class LogLineWriter implements LineConsumer {
    public final int kind;
    public final androidx.fragment.app.y_2 fragment;

    public LogLineWriter(int kind, androidx.fragment.app.y_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void appendLine(CharSequence line) {
        switch (kind) {
            case 0: {
                q51.j(line, "line");
                String l = "ertret";
                Log.e(l, line.toString());
                // Kind 0 requires the stored fragment to be a ConsoleFragment; any other type
                // throws ClassCastException here.
                ConsoleFragment console = (ConsoleFragment) this.fragment;
                ConsoleBinding binding = console.binding;
                // When binding is null the append is skipped, but scrollToBottom still runs.
                if (binding != null) {
                    // The binding's field is cast to MaterialTextView; the text is appended after
                    // anything already shown, so earlier lines are kept.
                    TextView materialTextView = (MaterialTextView) binding.n;
                    if (materialTextView != null) {
                        materialTextView.append(line);
                    }
                }
                console.scrollToBottom();
                return;
            }
            default:
                q51.j(line, "line");
                return;
        }
    }

    /** The name the console output blocks (CharSequenceLogger, LogWriter, SpannableLogger) hand each line to. */
    public final void accept(CharSequence line) {
        onLine(line);
    }

    public final void onLine(CharSequence line) {
        switch (kind) {
            case 0:
                appendLine((CharSequence) line);
                return;
            default:
                appendLine((CharSequence) line);
                return;
        }
    }
}
