/* Compile-only stand-in for a Play-services Tasks type that app/tasks (Crashlytics code with no caller) names. */
package tasks;

public abstract class TaskResult {
    public abstract boolean isSuccessful();

    public abstract Object requireResult();

    public abstract Exception requireException();
}
