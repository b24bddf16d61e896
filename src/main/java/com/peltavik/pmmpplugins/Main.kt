/*
 * Hosts the app's main screen. On first creation it shows the management screen if the server phar
 * is already installed, and the setup screen otherwise. It then publishes its fragment manager
 * through the companion, empties the server's tmp directory and wires the bottom navigation. From
 * API 33 it asks for notification permission, and it keeps the CPU awake with a partial wake lock
 * from onCreate until onDestroy.
 */
package com.peltavik.pmmpplugins

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.console.ManagementFragment
import app.console.SetupFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import callbacks.FragmentLauncherCallback
import storage.DirectoryCleaner

class Main : AppCompatActivity() {
	var bottomNav: BottomNavigationView? = null
	private var wakeLock: PowerManager.WakeLock? = null
	companion object{
		var fragmentManager : FragmentManager?=null
		// The same manager under the name the home screen's buttons read.
		val mainFragmentManager: FragmentManager? get() = fragmentManager
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Only on a fresh start; after re-creation the fragment manager restores the fragment that
		// was shown.
		if (savedInstanceState == null) {
			if (File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/PocketMine-MP.phar").exists()) {
				val manager = supportFragmentManager
				val transaction: FragmentTransaction = manager.beginTransaction()
				transaction.replace(R.id.mainFragment, ManagementFragment())
				transaction.commit()
			} else {
				val manager = supportFragmentManager
				val transaction: FragmentTransaction = manager.beginTransaction()
				transaction.replace(R.id.mainFragment, SetupFragment())
				transaction.commit()
			}
		}
		setContentView(R.layout.appmainpage)
		// Overwritten on every onCreate, so it refers to the manager of the most recent activity
		// instance.
		Main.fragmentManager = supportFragmentManager
		DirectoryCleaner.clean(File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/tmp"))
		bottomNav = findViewById(R.id.bottomNavigationBar)
		// This runs before the listener is attached at the end of onCreate, so this selection does
		// not launch a fragment.
		bottomNav?.setSelectedItemId(R.id.software)
		if (Build.VERSION.SDK_INT >= 33) {
			ActivityCompat.requestPermissions(
				this,
					arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
				0
			)
		}
		// Held while this activity lives; onDestroy releases it, so a re-created activity holds only its own.
		wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
			PowerManager.PARTIAL_WAKE_LOCK,
			"app::nosleep"
		).apply { acquire() }
		bottomNav?.setOnItemSelectedListener(FragmentLauncherCallback(13,this))
	}
	override fun onDestroy() {
		wakeLock?.release()
		super.onDestroy()
	}
	public override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
	}}
