/* Compile-only stand-in for a Play-services Tasks type that app/tasks (Crashlytics code with no caller) names. */
package tasks;

public abstract class TaskCompletionSource {
    public abstract void setResult(Object result);

    public abstract void setException(Exception exception);
}
