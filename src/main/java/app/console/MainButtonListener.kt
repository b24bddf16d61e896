/*
 * Dispatches clicks on the management screen by integer action: opening external pages, starting
 * or stopping the server service, swapping fragments into R.id.mainFragment, flipping night mode,
 * and falling back to a popup. The start/stop path reads the state of PhpConsole.phpProcess, then
 * either starts srvservice and shows the console, or stops the service and disables the button.
 * Stopping posts a ServerButtonUpdater with ACTION_LOAD_START three seconds later, which restores
 * the label and re-enables the button. Actions 1 and 3 first show the interstitial cached in
 * AdHolder, or start loading one. Most navigation transactions go on the back stack so Back
 * returns here.
 */
package app.console

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.appcompat.widget.AppCompatButton
import androidx.core.net.toUri
import androidx.fragment.app.FragmentTransaction
import androidx.preference.PreferenceManager
import ads.AdRequestListener
import com.bumptech.glide.PreferenceUtils
import app.serverlist.VersionListSource
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.measurement.AdHolder
import com.google.android.material.snackbar.Snackbar
import com.peltavik.pmmpplugins.Main
import com.peltavik.pmmpplugins.R
import com.peltavik.pmmpplugins.srvservice
import popup.ActionPopup
import app.serverlist.VersionManagerFragment
import app.serverstats.StatsFragment
import java.io.File

/**
 * The action code is fixed per button; each code in the when below maps to one control.
 */
class MainButtonListener(private val fragment: ManagementFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val preferences = PreferenceManager.getDefaultSharedPreferences(view.context)
                // commit() writes the flag synchronously, before the app may be left for the
                // invite page.
                preferences.edit().putBoolean("discord", true).commit()
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, "https://discord.example/invite".toUri()))
                } catch (_: ActivityNotFoundException) {
                    Snackbar.make(fragment.binding!!.coordinator, "Discord not found", 3000).show()
                }
            }

            1 -> {
                val activity = fragment.requireActivity()
                val interstitial = AdHolder.interstitialAd
                if (interstitial != null) {
                    interstitial.show(activity)
                } else {
                    // With no cached ad, a load is only started here; nothing is shown on this
                    // click.
                    InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), AdRequestListener())
                }

                // exitValue() throws while the server process is still running
                var running = true
                try {
                    // With no process at all the safe call returns null without throwing, so
                    // running becomes false and the click starts the server.
                    PhpConsole.phpProcess?.exitValue()
                    running = false
                } catch (_: IllegalThreadStateException) {
                }

                try {
                    if (!running) {
                        fragment.activity?.startService(Intent(fragment.activity, srvservice::class.java))
                        // commitAllowingStateLoss keeps the swap from throwing if state is already
                        // saved; this transaction is not added to the back stack.
                        Main.mainFragmentManager!!.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).setReorderingAllowed(true)
                            .replace(R.id.mainFragment, ConsoleFragment()).commitAllowingStateLoss()
                        // Keeps the bottom navigation selection in step with the console that was
                        // just shown.
                        fragment.bottomNav?.menu?.findItem(R.id.consolepage)?.setChecked(true)
                    } else {
                        fragment.context?.stopService(Intent(fragment.context, srvservice::class.java))
                        (fragment.binding?.startButton as AppCompatButton).text = fragment.activity?.getString(R.string.stoppingserver)
                        // Re-enabled only when the posted updater runs 3000 ms later and sets the
                        // label back to start.
                        fragment.binding?.startButton?.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed(ServerButtonUpdater(fragment, ServerButtonUpdater.ACTION_LOAD_START), 3000)
                    }
                } catch (ex: IllegalStateException) {
                    // Only logged; the button is left as it was before the failure.
                    Log.e("gdgdfg", ex.toString())
                }
                view.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.bounce_anim))
            }

            2 -> {
                // Commits only while the fragment is attached to an activity.
                if (fragment.activity != null) {
                    fragment.parentFragmentManager.beginTransaction().setReorderingAllowed(true)
                        .addToBackStack(null)
                        .replace(R.id.mainFragment, StatsFragment())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit()
                }
                view.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.bounce_anim))
            }

            3 -> {
                val activity = fragment.requireActivity()
                val interstitial = AdHolder.interstitialAd
                if (interstitial != null) {
                    interstitial.show(activity)
                } else {
                    InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), AdRequestListener())
                }

                // The shared VersionListSource is set before VersionManagerFragment is created, so
                // the new fragment reads this URL.
                VersionListSource.firstAsset = false
                VersionListSource.url = "https://api.github.com/repos/pmmp/PocketMine-MP/releases?per_page=900"
                view.startAnimation(AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.bounce_anim
                    )
                )
                fragment.parentFragmentManager.beginTransaction()?.setReorderingAllowed(true)
                    ?.addToBackStack(null)
                    ?.replace(R.id.mainFragment, VersionManagerFragment())
                    ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    ?.commit()
            }

            4 -> {
                if (fragment.context != null) {
                    try {
                        // Failures, such as no app handling the scheme, are ignored.
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, "minecraft://".toUri()))
                    } catch (_: Exception) {
                    }
                }
            }

            5 -> {
                // Unlike most other navigation actions, no bounce animation is played here.
                fragment.parentFragmentManager.beginTransaction()?.setReorderingAllowed(true)
                    ?.addToBackStack(null)
                    ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    ?.replace(R.id.mainFragment, SettingsFragment())
                    ?.commit()
            }

            6 -> {
                try {
                    // Flips the app-wide default: dark mode now gives MODE_NIGHT_NO, otherwise
                    // MODE_NIGHT_YES.
                    fragment.activity?.let { context ->
                        if (PreferenceUtils.isDarkMode(context as AppCompatActivity)) setDefaultNightMode(MODE_NIGHT_NO) else setDefaultNightMode(
                                MODE_NIGHT_YES
                            )
                    }
                } catch (_: Exception) {
                }
            }

            7 -> {
                val ops = File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/ops.txt")
                val p = File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/server.properties")

                // The editor opens only when both files exist and server.properties contains all
                // seven keys; e.g. a file without "hardcore=" makes the click do nothing, not even
                // animate.
                if (ops.exists() && p.exists()) {
                    val properties = p.readText()
                    if (properties.contains("motd=") && properties.contains("server-port=") && properties.contains("max-players=")
                        && properties.contains("view-distance=") && properties.contains("pvp=")
                        && properties.contains("hardcore=") && properties.contains("gamemode=")) {
                        fragment.parentFragmentManager.beginTransaction()?.setReorderingAllowed(true)
                            ?.addToBackStack(null)
                            ?.replace(R.id.mainFragment, PropertiesEditorFragment())
                            ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            ?.commit()
                        view.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.bounce_anim))
                    }
                }
            }

            8 -> {
                runCatching {
                    // A failure to open the page is dropped silently, but the animation still
                    // plays.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, "https://support.example/help".toUri()))
                }
                view.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.bounce_anim))
            }

            9 -> {
                runCatching {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, "https://forms.example/feedback".toUri()))
                }
            }

            10 -> {
                try {
                    // Same invite as action 0, but the preference flag is not set.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, "https://discord.example/invite".toUri()))
                } catch (_: ActivityNotFoundException) {
                    Snackbar.make(fragment.binding!!.coordinator, "Discord not found", 3000).show()
                }
                view?.startAnimation(AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.bounce_anim
                    )
                )
            }

            else -> {
                // Reached by any code above 10; the popup is created only while a context and root
                // view exist.
                if (fragment.context != null && fragment.binding?.root?.rootView != null) {
                    ActionPopup(fragment, fragment.requireContext())
                }
            }
        }
    }
}
