package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import setup.NotificationSetup;

/** The notification channel the running server's foreground notification is posted on (API 26 and up). */
@RequiresApi(26)
public final class ChannelFactory {
    public static NotificationChannel create() {
        return new NotificationChannel(NotificationSetup.prepare(), "Server", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configure(NotificationChannel channel) {
        channel.setDescription("Shown while the server runs");
    }
}
