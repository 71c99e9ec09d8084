/*
 * Extension helpers for the adapters: they turn a JSON object into a grid item, load images into
 * ImageViews through Picasso from assets or URLs, check connectivity and installed packages, and
 * force icons on popup menus. The helpers don't depend on each other. The two checks turn any
 * exception into false.
 */
@file:JvmName("GridAdapterKt")

package com.app.theme2021

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.ImageView
import android.widget.PopupMenu
import com.squareup.picasso.Picasso
import org.json.JSONObject

/**
 * Every field is required; a missing key or a wrong type makes the getters throw JSONException.
 */
fun JSONObject.toItem(): GridAdapter.Companion.Item {
    val title = getString("title")
    val thumb = getString("thumb")
    val pname = getString("pack")
    val dlCount = getInt("dl_count")
    val time = getLong("time")
    return GridAdapter.Companion.Item(title, thumb, pname, dlCount, time)
}

fun ImageView.loadBlur(path: String) =
        Picasso.with(this.context)
                .load("file:///android_asset/$path")
                .transform(BlurTransformation(this.context))
                .into(this)

fun ImageView.loadFromAsset(path: String) =
        Picasso.with(this.context)
                .load("file:///android_asset/$path")
                .into(this)

fun ImageView.load(url: String) =
        Picasso.with(this.context)
                .load(url)
                .placeholder(R.drawable.placeholder)
                .into(this)

@Suppress("deprecation")
fun Context.isOnline(): Boolean {
    // A null service or no active network counts as offline. The exception from !! on a null
    // manager is caught as well.
    return try {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = manager!!.activeNetworkInfo
        networkInfo != null && networkInfo.isConnected
    } catch (ex: Exception) {
        false
    }
}

fun Context.isAppInstalled(appPackageName: String) =
        try {
            // getPackageInfo throws when the package is not installed, and that becomes false.
            packageManager.getPackageInfo(
                    appPackageName,
                    PackageManager.GET_META_DATA
            )
            true
        } catch (ex: Exception) {
            false
        }

@Suppress("UsePropertyAccessSyntax", "all")
fun PopupMenu.showIconForcefully() {
    try {
        // Reads the menu's private mPopup helper by reflection and calls setForceShowIcon(true) on
        // it. If the field or method is missing, the error is printed and the menu shows without
        // forced icons.
        val popup = PopupMenu::class.java.getDeclaredField("mPopup")
        popup.setAccessible(true)
        val menu = popup.get(this)
        val classPopupHelper = Class.forName(menu.javaClass.name)
        val setForceIcons = classPopupHelper.getMethod(
            "setForceShowIcon", Boolean::class.java
        )
        setForceIcons.invoke(menu, true)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
