package app.common;

import android.app.Activity;
import android.content.Intent;

/** Restarts the app: the activity is started afresh in a new task and the current one finishes. */
public final class AppRestarter {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
