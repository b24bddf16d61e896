/* Compile-only stand-in for the Crashlytics executor helper app/tasks/TaskAwaiter (no caller) names: one named thread. */
package coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ViewBindings {
    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, name));
    }
}
