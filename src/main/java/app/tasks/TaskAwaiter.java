/*
 * Blocks the caller for up to four seconds while waiting on a task, then returns its result or
 * throws according to the task's final state.
 */
package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import callbacks.FragmentLauncherCallback;
import coroutines.ViewBindings;
import tasks.Task;

public abstract class TaskAwaiter {
	/**
	 * Completion listeners run on this executor rather than on the waiting thread.
	 */
	public static final ExecutorService executor = ViewBindings.newExecutor("awaitEvenIfOnMainThread task continuation executor");

	public static Object awaitTask(Task task) throws InterruptedException, TimeoutException {
		CountDownLatch latch = new CountDownLatch(1);
		task.addOnCompleteListener(executor, new FragmentLauncherCallback(12, latch));
		// The await result is not used. After the wait, the task's state alone picks the outcome,
		// and a task still running at that point yields a TimeoutException.
		latch.await(4L, TimeUnit.SECONDS);
		if (task.isSuccessful()) {
			return task.getResult();
		} else if (task.canceled) {
			throw new CancellationException("Task is already canceled");
		} else if (task.isFailed()) {
			throw new IllegalStateException(task.getErrorMessage());
		} else {
			throw new TimeoutException();
		}
	}
}
