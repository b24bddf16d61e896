/*
 * Lists recorded exit reasons: a null package, pid 0 and max 0 mean this app, every process and no
 * limit.
 */
package app.tasks;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessExitHistory {

	public static List historicalExitReasons(ActivityManager ctx) {
		return ctx.getHistoricalProcessExitReasons(null, 0, 0);
	}
}
