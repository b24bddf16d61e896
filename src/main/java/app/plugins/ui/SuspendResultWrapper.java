/*
 * Continuation that records a resumed result and re-enters com.bumptech.glide.d_2.a with itself.
 */
package app.plugins.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultWrapper extends ContinuationImpl {
	public Object result;
	public int label;

	public SuspendResultWrapper(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of label and keeps its lower bits.
		this.label |= Integer.MIN_VALUE;
		return com.bumptech.glide.d_2.a(null, this);
	}
}
