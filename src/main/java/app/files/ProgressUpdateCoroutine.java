/*
 * Suspend lambda that copies a shared progress value into up to three views: a progress indicator,
 * a percent label and a count label out of 100. The views and the value live in Ref holders shared
 * with the launching code. Each run therefore shows whatever the holders contain at that moment,
 * and any view holder that is still empty is skipped.
 */
package app.files;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ProgressUpdateCoroutine extends coroutines.lambda.SuspendLambda implements functions.Function2 {
    /**
     * Ref holders let the caller set or swap the views after this object is built.
     */
    public final Ref.ObjectRef progressIndicator;
    public final Ref.IntRef progressState;
    public final Ref.ObjectRef percentText;
    public final Ref.ObjectRef countText;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh copy through create, sharing the same holders, runs its body once
        // synchronously, discards the result and returns Unit.
        ProgressUpdateCoroutine progressUpdateCoroutine = (ProgressUpdateCoroutine) create(scope, coroutines.context.Continuation.of((Continuation) completion));
        Unit unit = Unit.INSTANCE;
        progressUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o3_2.u(result);

        LinearProgressIndicator indicator = (LinearProgressIndicator) this.progressIndicator.element;
        Ref.IntRef state = this.progressState;

        // For example, a state of 42 sets the bar to 42, the percent label to "42 %" and the count
        // label to "42/100".
        if (indicator != null) {
            indicator.setProgress(state.element);
        }

        MaterialTextView percentView = (MaterialTextView) this.percentText.element;
        if (percentView != null) {
            percentView.setText(state.element + " %");
        }

        MaterialTextView countView = (MaterialTextView) this.countText.element;
        if (countView != null) {
            countView.setText(state.element + "/100");
        }

        return Unit.INSTANCE;
    }

    public ProgressUpdateCoroutine(Ref.ObjectRef progressIndicator, Ref.IntRef progressState, Ref.ObjectRef percentText, Ref.ObjectRef countText, coroutines.context.Continuation continuation) {
        super(continuation);
        this.progressIndicator = progressIndicator;
        this.progressState = progressState;
        this.percentText = percentText;
        this.countText = countText;
    }

    public ProgressUpdateCoroutine(Ref.ObjectRef progressIndicator, Ref.IntRef progressState, Ref.ObjectRef percentText, Ref.ObjectRef countText) {
        // Builds an instance with no continuation, for when the body is run directly.
        this(progressIndicator, progressState, percentText, countText, null);
    }

    /** Runs the body at once on the calling thread (PluginDownloader calls it on the main dispatcher). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final coroutines.context.Continuation create(Object scope, coroutines.context.Continuation continuation) {
        // Copies share the Ref holders themselves, so updates made through any copy are seen by
        // all of them.
        return new ProgressUpdateCoroutine(this.progressIndicator, this.progressState, this.percentText, this.countText, continuation);
    }
}
