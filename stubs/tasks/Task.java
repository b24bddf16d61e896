/* Compile-only stand-in for a Play-services Tasks type that app/tasks (Crashlytics code with no caller) names. */
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public boolean canceled;

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract boolean isFailed();

    public abstract Exception getErrorMessage();
}
