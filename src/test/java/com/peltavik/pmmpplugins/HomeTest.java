/*
 * Drives Main on the home screen through Robolectric and checks the home page's controls: the
 * first-run join prompt and the flag it stores, the link buttons and the intents they start, the
 * night-mode toggle and its icon, the rate popup, and the page changes made with no interstitial
 * ad held. Each test calls Device.prepare(true), builds Main through open() and waits in home()
 * for the resumed ManagementFragment before tapping. The default night mode is process-wide static
 * state that the toggle test changes, so reset() puts it back after every test.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import app.console.ConsoleFragment;
import app.console.ManagementFragment;
import app.serverlist.VersionManagerFragment;
import com.google.android.gms.internal.measurement.AdHolder;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: the home screen's Discord prompt, links, theme toggle, rate popup and ad calls. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Runs after each test, passed or failed, so a night mode left at YES or NO does not carry
     * into the next test's activity.
     */
    @After
    public void reset() throws Exception {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Device.stopServer();
    }

    private static ManagementFragment home(ActivityController<Main> controller) throws Exception {
        // Waits for the page to be both a ManagementFragment and resumed, so taps and dialog
        // checks meet a started page; the cast below relies on this wait.
        Device.waitFor(() -> Device.page(controller.get()) instanceof ManagementFragment && Device.page(controller.get()).isResumed());
        return (ManagementFragment) Device.page(controller.get());
    }

    /** Main on the home screen; the update check (job 13) is turned off so that its dialog stays away. */
    private static ActivityController<Main> open() {
        // commit() writes synchronously, so the flag is stored before setup() runs Main's
        // start-up.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("check_updates", false).commit();
        return Robolectric.buildActivity(Main.class).setup();
    }

    private static boolean discordFlag() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("discord", false);
    }

    /** The link the tap fired, after Main's own start-up requests. */
    private static String link(Main main) {
        // getNextStartedActivity removes each intent from Robolectric's queue as it returns it, so
        // a later call finds the next tap's link instead of this one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Intents without a data URI, such as those Main starts by itself, are skipped; null means
        // no link was started.
        while (intent != null && intent.getData() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void theDiscordPromptShowsOnFirstOpenAndNotAfterLater() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = open()) {
            home(controller);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertTrue(Device.texts(prompt.getWindow().getDecorView()).contains(controller.get().getString(R.string.joindiscord)));
            // Declining still stores the flag, which is what keeps the second open free of the
            // prompt.
            prompt.findViewById(R.id.dontjoin).performClick();
            assertFalse(prompt.isShowing());
            assertTrue(discordFlag());
        }
        // The shown-dialog list covers the whole test, so this count is the baseline; an equal
        // count after the second open means it showed no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        try (ActivityController<Main> controller = open()) {
            home(controller);
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void joinStoresTheFlagAndOpensTheInvite() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = open()) {
            home(controller);
            ShadowDialog.getLatestDialog().findViewById(R.id.join).performClick();
            assertTrue(discordFlag());
            assertEquals("https://discord.example/invite", link(controller.get()));
        }
    }

    @Test
    public void theLinkButtonsFireTheirIntentsAndDiscordMissingShowsTheSnackbar() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = open()) {
            Main main = controller.get();
            ManagementFragment home = home(controller);
            home.binding.help.performClick();
            assertEquals("https://support.example/help", link(main));
            // The help tap also starts an animation on the button, checked here by its being
            // non-null.
            assertNotNull(home.binding.help.getAnimation());
            home.binding.ticket.performClick();
            assertEquals("https://forms.example/feedback", link(main));
            home.binding.discordjoin.performClick();
            assertEquals("https://discord.example/invite", link(main));
            home.binding.openminecraft.performClick();
            assertEquals("minecraft://", link(main));

            // checkActivities(true) makes startActivity throw when no activity resolves the
            // intent, so this second join tap takes the not-found path that puts the snackbar text
            // in the coordinator.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            home.binding.discordjoin.performClick();
            Device.waitFor(() -> Device.texts(home.binding.coordinator).contains("Discord not found"));
        }
    }

    private static int icon(ManagementFragment home) {
        // getCreatedFromResId gives the resource the background drawable was inflated from, so the
        // icon can be compared with an R.drawable id.
        return shadowOf(home.binding.enabledisabledark.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theThemeToggleSwitchesNightModeBothWays() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = open()) {
            assertEquals(R.drawable.dark_mode_fill0_wght400_grad0_opsz48, icon(home(controller)));
            // home() is looked up again after each tap because changing the default night mode may
            // recreate Main and its fragment, leaving an earlier reference stale.
            home(controller).binding.enabledisabledark.performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(R.drawable.light_mode_fill0_wght400_grad0_opsz48, icon(home(controller)));
            home(controller).binding.enabledisabledark.performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void rateOpensItsPopup() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = open()) {
            home(controller).binding.rate.performClick();
            AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            List<String> texts = Device.texts(popup.getWindow().getDecorView());
            assertTrue(texts.contains(controller.get().getString(R.string.ratetitle)));
        }
    }

    @Test
    public void startAndVersionManagerGoOnWithNoAdLoadedAndBackReturns() throws Exception {
        Device.prepare(true);
        // Clearing the static holder makes both taps go on without an ad; the last assertion
        // checks that neither of them stored one.
        AdHolder.interstitialAd = null;
        try (ActivityController<Main> controller = open()) {
            Main main = controller.get();
            home(controller).binding.versionmanager.performClick();
            Device.waitFor(() -> Device.page(main) instanceof VersionManagerFragment && Device.page(main).isResumed());
            shadowOf(main).clickMenuItem(R.id.back);
            home(controller).binding.start.performClick();
            Device.waitFor(() -> Device.page(main) instanceof ConsoleFragment);
            // The start tap must also start the server service, identified by its component's
            // class name.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(srvservice.class.getName(), service.getComponent().getClassName());
            assertNull(AdHolder.interstitialAd);
        }
    }
}
