package com.app.theme2021

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import `in`.srain.cube.views.GridViewWithHeaderAndFooter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import prinotia.flower.launcher.themes2021.Launcher
import java.time.Duration

/** Opens Launcher as Android does, with the catalog served by the stub server. */
fun launch(): Launcher {
    // Started first so themes.url names the stub server before the activity is created.
    CatalogServer.start()
    return Robolectric.buildActivity(Launcher::class.java).setup().get()
}

/**
 * Runs the main looper, with its clock, until [done] holds: the catalog thread and Picasso post
 * their results to it from their own threads.
 */
fun idleUntil(tries: Int = 100, done: () -> Boolean): Boolean {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        // Real time for the catalog and Picasso threads; idleFor only moves the looper clock.
        Thread.sleep(20)
    }
    // Callers passing { false } use this as a fixed wait: 10 tries give 1 s of looper clock.
    return false
}

/** Makes the device online, on Wi-Fi, or offline, with no active network. */
fun setOnline(online: Boolean) {
    val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Offline is a null active network, not a disconnected one.
    shadowOf(manager).setActiveNetworkInfo(if (online) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
}

/** Installs a package named [packageName] on the device. */
fun install(packageName: String) {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    })
}

/** Taps [view] and runs what the tap posts to the main looper (a dialog button posts its click). */
fun tap(view: View) {
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun grid(activity: Activity): GridViewWithHeaderAndFooter = activity.findViewById(R.id.grid_view)

/**
 * Reads the wrapped adapter, so header cells are not counted.
 */
fun titles(activity: Activity) = grid(activity).originalAdapter.let { adapter ->
    (0 until adapter.count).map { (adapter.getItem(it) as GridAdapter.Companion.Item).title }
}
