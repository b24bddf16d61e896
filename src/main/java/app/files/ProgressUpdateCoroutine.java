package app.files;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Coroutine body that pushes the shared progress value into the indicator and both labels. Each
 * view reference may be empty and is then skipped.
 */
public final class ProgressUpdateCoroutine extends coroutines.lambda.SuspendLambda implements functions.Function2 {
    public final refs.ObjectRef progressIndicator;
    public final refs.IntRef progressState;
    public final refs.ObjectRef percentText;
    public final refs.ObjectRef countText;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given continuation and runs it at once. The body
        // always returns Unit, so nothing is awaited.
        ProgressUpdateCoroutine progressUpdateCoroutine = (ProgressUpdateCoroutine) create((coroutines.core.CoroutineScope) scope, (coroutines.context.Continuation) completion);
        base.Unit unit = base.Unit.INSTANCE;
        progressUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o3_2.u(result);

        // The references are read when the body runs, not at construction, so the latest values
        // stored by the producer are shown.
        LinearProgressIndicator indicator = (LinearProgressIndicator) this.progressIndicator.value;
        refs.IntRef state = this.progressState;

        if (indicator != null) {
            indicator.setProgress(state.value);
        }

        MaterialTextView percentView = (MaterialTextView) this.percentText.value;
        if (percentView != null) {
            // The value is shown as a share of 100. For example, 42 gives "42 %" here and "42/100"
            // below.
            percentView.setText(state.value + " %");
        }

        MaterialTextView countView = (MaterialTextView) this.countText.value;
        if (countView != null) {
            countView.setText(state.value + "/100");
        }

        return base.Unit.INSTANCE;
    }

    public ProgressUpdateCoroutine(refs.ObjectRef progressIndicator, refs.IntRef progressState, refs.ObjectRef percentText, refs.ObjectRef countText, coroutines.context.Continuation continuation) {
        super(continuation);
        this.progressIndicator = progressIndicator;
        this.progressState = progressState;
        this.percentText = percentText;
        this.countText = countText;
    }

    @Override
    public final coroutines.context.Continuation create(Object scope, coroutines.context.Continuation continuation) {
        return new ProgressUpdateCoroutine(this.progressIndicator, this.progressState, this.percentText, this.countText, continuation);
    }
}
