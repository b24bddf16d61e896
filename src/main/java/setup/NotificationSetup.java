package setup;

/** The server notification's channel id: "def", the channel srvservice builds its notification on. */
public final class NotificationSetup {
    public static final String CHANNEL_ID = "def";

    public static String prepare() {
        return CHANNEL_ID;
    }
}
