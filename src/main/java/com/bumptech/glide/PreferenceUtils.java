package com.bumptech.glide;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

/** Whether the activity is shown in the night (dark) theme. */
public final class PreferenceUtils {
    public static boolean isDarkMode(AppCompatActivity activity) {
        int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
