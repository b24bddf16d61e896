/*
 * Copies a finished task's outcome into a TaskCompletionSource: a success sets its result, and a
 * failure sets its exception. Both modes take the same path, and onComplete returns null in every
 * case.
 */
package app.tasks;

import java.util.Objects;

import tasks.CompletionCallback;
import tasks.TaskCompletionSource;
import tasks.TaskResult;

public final class TaskResultContinuation implements CompletionCallback {
    public final int mode;
    public final TaskCompletionSource completionSource;

    public TaskResultContinuation(int i, TaskCompletionSource taskCompletionSource) {
        mode = i;
        completionSource = taskCompletionSource;
    }

    @Override
    public final Object onComplete(TaskResult taskResult) {
        TaskCompletionSource taskCompletionSource = completionSource;
        switch (mode) {
            case 0:
                // requireResult is read only after isSuccessful is true, and requireException only
                // when it is false.
                if (taskResult.isSuccessful()) {
                    taskCompletionSource.setResult(taskResult.requireResult());
                    return null;
                } else {
                    Exception requireException = taskResult.requireException();
                    // If requireException returns null, a NullPointerException is thrown here and
                    // the source is left unset.
                    Objects.requireNonNull(requireException);
                    taskCompletionSource.setException(requireException);
                    return null;
                }
            default:
                if (taskResult.isSuccessful()) {
                    taskCompletionSource.setResult(taskResult.requireResult());
                    return null;
                } else {
                    Exception requireException2 = taskResult.requireException();
                    Objects.requireNonNull(requireException2);
                    taskCompletionSource.setException(requireException2);
                    return null;
                }
        }
    }
}
