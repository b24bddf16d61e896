/* Compile-only stand-in for a Play-services Tasks type that app/tasks (Crashlytics code with no caller) names. */
package tasks;

public interface CompletionCallback {
    Object onComplete(TaskResult taskResult);
}
