/*
 * A started, unbound foreground service that runs the server. Each start replaces its
 * high-performance Wi-Fi lock, creates the notification channel on Android O and later, shows a
 * running notification and launches ServerOutputLoop over a new PhpConsole on the IO dispatcher.
 * onDestroy calls f_2.Q and releases the Wi-Fi lock if held.
 */
package com.peltavik.pmmpplugins

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.console.CoroutineErrorHandler
import app.console.PhpConsole
import app.console.ServerOutputLoop
import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.ChannelFactory
import setup.NotificationSetup

class srvservice : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
    override fun onDestroy() {
        f_2.Q(applicationContext)
        // Releasing only a held lock avoids the under-lock exception a reference-counted WifiLock
        // throws.
        if(wifiLock?.isHeld == true){
            wifiLock!!.release()
        }
    }
    var wifiLock: WifiManager.WifiLock? = null
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // High-performance mode keeps Wi-Fi from sleeping while the server runs. A lock from an
        // earlier start is released before it is replaced.
        if(wifiLock?.isHeld == true){
            wifiLock!!.release()
        }
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "preventWifiDisable")
        wifiLock?.acquire()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSetup.prepare()
            val channel = ChannelFactory.create()
            ChannelFactory.configure(channel)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this@srvservice,"def")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle("PocketServer is running.")
        builder.setPriority(0)
        // Becomes a foreground service with notification id 1 before the server loop is launched.
        startForeground(1,builder.build())
        val pf = PhpConsole(applicationContext)
        Log.e("esfsfsdf","rgdfg")
        CoroutineScope(Dispatchers.IO + CoroutineErrorHandler(0)).launch { ServerOutputLoop(pf) }
        // The system will not restart the service after killing it; a new startService call is
        // needed.
        return START_NOT_STICKY
    }
}
