/*
 * Builds the rows of the server stats screen as a coroutine body and appends them to stats. The
 * rows are the public IP, the local IP, the configured port and the installed Minecraft version,
 * followed by placeholder rows if the PHP server process is running. It then hides the progress
 * indicator, shows the button on viewModel.binding, and notifies statsAdapter so the list redraws.
 */
package app.serverstats

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import app.console.PhpConsole
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.peltavik.pmmpplugins.R
import java.io.File
import java.util.Properties
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServerStatsCollector(
    private val chart: LineChart,
    private val stats: MutableList<Statistic>,
    private val viewModel: StatsFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch block StatsFragment hands to d_2.A. */
    constructor(chart: LineChart, stats: MutableList<Statistic>, viewModel: StatsFragment, completion: Continuation<*>?) :
        this(chart, stats, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val ctx = chart.context ?: return
        stats.add(Statistic(ctx.getString(R.string.publicip), viewModel.viewModel.value.loadPublicIp()))
        val localip = chart.context.getString(R.string.localip)
        val vm = viewModel.viewModel.value
        // ConnectivityManager.activeNetwork exists from API 23, so older devices fall back to the
        // address of the Wi-Fi connection.
        val localValue = if (Build.VERSION.SDK_INT >= 23) {
            val cm = (vm.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val active = cm.activeNetwork
            val linkProps = cm.getLinkProperties(active)
            // Keep IPv4 addresses only
            val addresses = linkProps?.linkAddresses?.filter { address ->
                !address.toString().contains(":")
            }
            // The filtered list prints as "[a, b]", and stripping the brackets leaves "a, b" when
            // there are two IPv4 addresses. With no active network or no link properties, the list
            // is null and prints "null", which becomes 0.0.0.0.
            addresses.toString()
                .replace("[", "")
                .replace("]", "")
                .replace("null", "0.0.0.0")
        } else {
            val wm = vm.appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ip = wm.connectionInfo.ipAddress
            // ipAddress packs the octets low byte first, so 0x0501A8C0 gives 192.168.1.5.
            String.format(
                "%d.%d.%d.%d",
                ip and 0xff,
                (ip shr 8) and 0xff,
                (ip shr 16) and 0xff,
                (ip shr 24) and 0xff
            )
        }
        stats.add(Statistic(localip, localValue))

        // The port is read from the server-port key in this properties file; when the file is
        // absent, the row shows the notsetup string.
        val config = File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/server.properties")
        val port: String = if (config.exists()) {
            val props = Properties()
            config.bufferedReader().use { r -> props.load(r) }
            props.getProperty("server-port")
        } else {
            vm.appContext.getString(R.string.notsetup)
        }
        stats.add(Statistic("Port", port))

        val version = try {
            // A missing package throws NameNotFoundException and a null versionName fails the !!;
            // both cases end up as "Not installed".
            vm.appContext.packageManager?.getPackageInfo("com.mojang.minecraftpe", 0)?.versionName!!
        } catch (e: java.lang.Exception) {
            "Not installed"
        }
        stats.add(Statistic("MCPE version", version))

        (viewModel.binding!!.progressIndicator as CircularProgressIndicator).visibility = View.GONE
        (viewModel.binding!!.button as MaterialButton).visibility = View.VISIBLE
        // running stays false when phpProcess is null, because the ?. call then skips exitValue,
        // and also when the process has already exited.
        var running = false
        try {
            // exitValue() throws while the process is still running
            PhpConsole.phpProcess?.exitValue()
        } catch (illegalThreadState: IllegalThreadStateException) {
            running = true
        }
        // Only a running server gets these six rows, each added with an empty value.
        if (running) {
            stats.add(Statistic("Server software", ""))
            stats.add(Statistic("Players online", ""))
            stats.add(Statistic("Memory usage", ""))
            stats.add(Statistic("Network Upload / Download", ""))
            stats.add(Statistic("TPS", ""))
            stats.add(Statistic("Server load", ""))
        }
        viewModel.statsAdapter.notifyDataSetChanged()
    }
}
