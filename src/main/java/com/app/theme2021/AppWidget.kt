/*
 * Builds and runs a theme showcase screen. The constructor inflates the layout and attaches a
 * header holding two screenshot pagers to a three-column grid of other apps. It then reads the
 * rating preferences and calls load(). load() fetches a JSON catalog on a background thread,
 * falling back to a cached copy, and parse() fills the item list and the companion's PNAME and
 * IACTION. Back on the UI thread the grid and download count are refreshed and the rating dialog
 * may appear. The apply button hands off to another installed app, and the owning activity must
 * call destroy() and forward back presses to backPressed().
 */
package com.app.theme2021

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.startapp.sdk.adsbase.StartAppAd

import `in`.srain.cube.views.GridViewWithHeaderAndFooter

import java.io.File
import java.net.URL

import kotlin.concurrent.thread
import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AppWidget(internal val activity: Activity) {

    companion object {
        /**
         * Preference keys. KEY_APPLY_TIME and KEY_RATE_COUNT are written when the apply hand-off
         * starts, and KEY_RATE_SHOW_TIME is written when the rating dialog is shown automatically.
         * KEY_RATE_TIME is only read in this class.
         */
        const val KEY_APPLY_TIME = "ta_times"
        const val KEY_RATE_SHOW_TIME = "rp_times"
        const val KEY_RATE_TIME = "rt_times"
        const val KEY_RATE_COUNT = "rr_count"

        /**
         * Set by parse() from the catalog. Being companion members, they outlive this instance, so
         * a later AppWidget sees values from an earlier load. A blank PNAME makes actionTap() show
         * an error dialog instead of handing off.
         */
        var PNAME: String? = ""
        var IACTION: String? = ""
    }

    private val pref: SharedPreferences
    private val adapter: GridAdapter
    private var thread: Thread? = null
    private val imageView: ImageView
    private val items = mutableListOf<GridAdapter.Companion.Item>()
    /**
     * Shown as the download count until parse() finds this app's own entry in the catalog.
     */
    private var downloads = 500
    private val headerView: View
    private val downloadText: TextView

    /**
     * A tap on a header page opens the full-screen overlay at the same page. Both lambdas read
     * lateinit pagers that init assigns before any tap can happen.
     */
    private val onScreenTapped: (Int) -> Unit = {
        extraView.visibility = View.VISIBLE
        viewpagerExtra.currentItem = it
    }

    /**
     * A tap in the overlay closes it and moves the header pager to the tapped page, so both pagers
     * stay in step.
     */
    private val onScreenTappedFull: (Int) -> Unit = {
        extraView.visibility = View.GONE
        viewpager.currentItem = it
    }
    /**
     * Decided once by readPreference() in init, and cleared by markRatingPref(), so the dialog is
     * prompted automatically at most once per instance.
     */
    private var canShowPopup: Boolean
    private lateinit var viewpagerExtra: ViewPager
    private lateinit var extraView: View
    private lateinit var viewpager: ViewPager

    init {
        activity.setContentView(R.layout.layout_appwidget)
        pref = activity.getSharedPreferences("app_pref", Context.MODE_PRIVATE)

        adapter = GridAdapter(activity.layoutInflater)
        val gridView = activity.findViewById<GridViewWithHeaderAndFooter>(R.id.grid_view)
        gridView.numColumns = 3
        gridView.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long ->
            redirectApp(adapter.getItem(position))
        }

        headerView = activity.layoutInflater.inflate(R.layout.layout_appdetail, null)
        // The header takes 70% of the screen height; for example, a 2000 px display gives a 1400
        // px header.
        val headerHeight = (activity.resources.displayMetrics.heightPixels * 0.7F).toInt()
        headerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headerHeight)
        gridView.addHeaderView(headerView, null, false)
        gridView.adapter = adapter
        downloadText = headerView.findViewById(R.id.app_downloads)
        downloadText.text = "$downloads +"
        // Before Lollipop the drawable is tinted white by hand; from Lollipop on, the resource id
        // is set directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val drawable = activity.resources.getDrawable(R.drawable.ic_download)
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            downloadText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            downloadText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download, 0, 0, 0)
        }

        headerView.findViewById<Button>(R.id.button_apply).setOnClickListener {
            actionTap()
        }

        headerView.findViewById<ImageButton>(R.id.ib_more_button).setOnClickListener {
            showMenus(it)
        }

        viewpager = headerView.findViewById(R.id.pager)
        // The pager's height is only known after layout. Its width is derived from it: a height of
        // 1000 px gives 1000 / 2.027 * 1.2 ≈ 592 px. The listener removes itself, so the resize
        // runs once rather than again on each layout that setting layoutParams causes.
        headerView.rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val pagerWidth = (viewpager.height / 2.027f * 1.2f).toInt()
                viewpager.layoutParams = FrameLayout.LayoutParams(pagerWidth, viewpager.height, Gravity.CENTER_HORIZONTAL)
                headerView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        imageView = headerView.findViewById<ImageView>(R.id.image_blur)
        imageView.loadBlur("thumb.webp")

        // Three pages are kept alive on each side, and the pager opens on the second page (index
        // 1).
        viewpager.offscreenPageLimit = 3
        viewpager.adapter = ViewAdapter(onScreenTapped)
        viewpager.currentItem = 1

        extraView = activity.findViewById(R.id.extra)
        viewpagerExtra = activity.findViewById(R.id.pager_extra)
        viewpagerExtra.adapter = ViewAdapter(onScreenTappedFull)
        canShowPopup = readPreference()
        load()
    }

    private fun showMenus(anchor: View) {
        val popup = PopupMenu(activity, anchor)
        popup.inflate(R.menu.menu)
        popup.showIconForcefully()
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.share -> {
                    try {
                        val message = activity.getString(R.string.msg_template, "https://play.google.com/store/apps/details?id=" + activity.packageName)
                        val sharingIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
                        activity.startActivity(Intent.createChooser(sharingIntent, "Share..."))
                    } catch (ex: Exception) {

                    }
                }
                R.id.read -> {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://app-server.example/policy.html")))
                    } catch (ex: Exception) {

                    }
                }
                R.id.rate -> askRating()
            }
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }

    private var destroyed = false
    /**
     * Interrupts the loader thread if it is still running. The destroyed flag is what the loader
     * checks before and inside its UI-thread block, so no view is touched after this call.
     */
    fun destroy() {
        try {
            if (thread != null && thread!!.isAlive) {
                thread?.interrupt()
            }
        } catch (e: Exception) {

        }
        destroyed = true
    }

    private fun load() {

        // With items already loaded, the grid is just rebound and nothing is fetched again.
        if (items.isNotEmpty()) {
            adapter.updateList(items)

        } else {
            thread = thread {
                try {
                    val cacheFile = File(activity.externalCacheDir, "app.cache")
                    // The remote catalog is read only when online. The URL comes from the
                    // "themes.url" system property or a built-in default, and any read error
                    // yields an empty string so the cache is tried instead.
                    var content = if (activity.isOnline()) try {
                        URL(System.getProperty("themes.url", "http://203.0.113.10/themes2021.json")).readText()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    } else ""
                    // With no network content and no cache file, the thread returns early, so
                    // neither the grid refresh nor the rating prompt runs.
                    if (content.isBlank()) {
                        if (cacheFile.exists()) {
                            content = cacheFile.readText()
                        } else {
                            return@thread
                        }
                    }
                    // JSONObject is built before parse() and before writing, so malformed text
                    // throws to the outer catch and never replaces the cache. Cached content is
                    // written back unchanged.
                    if (content.isNotBlank()) {
                        parse(JSONObject(content))
                        cacheFile.writeText(content)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached even after an exception, so the grid is refreshed with whatever items
                // currently holds.
                if (destroyed) return@thread
                activity.runOnUiThread {
                    if (destroyed) return@runOnUiThread
                    adapter.updateList(items)
                    downloadText.text = "$downloads +"
                    if (canShowPopup) {
                        markRatingPref()
                    }
                }
            }
        }
    }

    /**
     * Reads two parts of the catalog separately, so a failure in the first does not stop theme
     * parsing.
     */
    internal fun parse(json: JSONObject) {
        try {
            try {
                // decode comma first
                val comma = String(Base64.decode(json.getString("comma"), Base64.DEFAULT))
                // The decoded text must split into exactly two parts. For example, "a,b" sets both
                // fields, while "a,b,c" gives three parts and is ignored, leaving the previous
                // values.
                if (comma.contains(",")) {
                    val split = comma.split(",")
                    if (split.size == 2) {
                        PNAME = split[0]
                        IACTION = split[1]
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A missing "themes" array throws before items.clear(), so the previous list survives.
            val themes: JSONArray = json.getJSONArray("themes")
            items.clear()
            for (i in 0 until themes.length()) {
                try {
                    val item = themes.getJSONObject(i).toItem()
                    // The entry for this app only supplies the download count and is not listed.
                    // Apps already installed are left out. A JSONException skips only its own
                    // entry, while any other exception ends the loop and leaves a partial list.
                    if (item.pname == activity.packageName) {
                        downloads = item.dlCount
                    } else if (!activity.isAppInstalled(item.pname)) {
                        items.add(item)
                    }
                } catch (ignored: JSONException) {
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Tries the Play Store app's market: scheme first and falls back to the web store page when
     * starting it throws.
     */
    private fun redirectApp(item: GridAdapter.Companion.Item) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.pname)))
        } catch (e: Exception) {//google play app is not installed
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.pname)))

        }

    }

    private fun actionTap() {
        // Without a target package, an online device is told to try later. Offline, the retry
        // button calls load(), which fetches again only if items is empty.
        if (PNAME.isNullOrBlank()) {
            if (activity.applicationContext.isOnline()) {
                val builder = AlertDialog.Builder(activity)
                        .setTitle(R.string.error_headline)
                        .setMessage(R.string.error_content_later)
                        .setPositiveButton(android.R.string.ok, null)
                builder.create().show()
            } else {
                val builder = AlertDialog.Builder(activity)
                        .setTitle(R.string.error_headline)
                        .setMessage(R.string.error_content_internet)
                        .setPositiveButton(R.string.tryagain) { dialog: DialogInterface, which: Int ->
                            load()

                        }
                        .setNegativeButton(R.string.btn_discard, null)
                builder.create().show()

            }


        } else {
            // Starts the IACTION action in the target package and passes this app's package name
            // as an extra. Only if that succeeds are the apply time and a zero rate count recorded
            // and all of this app's activities finished.
            val packName = PNAME!!
            if (activity.isAppInstalled(packName)) {
                try {
                    activity.startActivity(
                            Intent(IACTION)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .setPackage(packName)
                                    .putExtra("package", activity.packageName)
                    )
                    pref.edit().putLong(KEY_APPLY_TIME, System.currentTimeMillis())
                            .putInt(KEY_RATE_COUNT, 0).apply()
                    activity.finishAffinity()
                } catch (e: Exception) {

                }

            } else {
                // The target app is missing, so the user is offered its store page.
                val builder = AlertDialog.Builder(activity)
                        .setTitle(R.string.title_install_alert)
                        .setMessage(R.string.message_install_alert)
                        .setPositiveButton(R.string.btnok) { dialog: DialogInterface, which: Int ->
                            installLauncher(packName)

                        }
                        .setNegativeButton(R.string.btn_no, null)
                builder.create().show()
            }
        }
    }

    /**
     * Opens the target's store page and copies this app's package name to the clipboard. An
     * exception anywhere in the block opens the web store page instead.
     */
    private fun installLauncher(appPackageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)))

            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("package", activity.packageName)
            clipboard!!.setPrimaryClip(clip)
        } catch (anfe: Exception) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)))
        }

    }

    /**
     * Allows the prompt only after at least one apply that is later than KEY_RATE_TIME, while the
     * count is at most 3 and more than an hour has passed since the last prompt. For example, an
     * apply at T with the prompt last shown 30 minutes ago returns false, and after 2 hours it
     * returns true.
     */
    private fun readPreference(): Boolean {
        val actionTime = pref.getLong(KEY_APPLY_TIME, 0L)
        if (actionTime == 0L) {
            return false
        }
        val rateTime = pref.getLong(KEY_RATE_TIME, 0L)
        if (actionTime > rateTime) {
            if (pref.getInt(KEY_RATE_COUNT, 0) > 3) {
                return false
            } else {
                val rateShowTime = pref.getLong(KEY_RATE_SHOW_TIME, 0L)
                return System.currentTimeMillis() - rateShowTime > 3600_000 //check hour interval
            }
        }
        // The stored rate time is at or after the latest apply time.
        return false
    }

    /**
     * Clears the flag and stores the show time, which readPreference() uses to hold the next
     * automatic prompt back for at least an hour.
     */
    internal fun markRatingPref() {
        canShowPopup = false
        pref.edit().putLong(KEY_RATE_SHOW_TIME, System.currentTimeMillis())
                .apply()
        askRating()
    }

    /**
     * Also used by the menu's rate item, which shows the dialog regardless of the stored times.
     * "Later" only dismisses it.
     */
    private fun askRating() {
        val builder = AlertDialog.Builder(activity)
                .setTitle(R.string.rate_headline)
                .setMessage(R.string.rate_content)
                .setPositiveButton(R.string.ratenow) { dialog: DialogInterface, which: Int ->
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                    } catch (e: Exception) {//google play app is not installed
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))

                    }
                }
                .setNegativeButton(R.string.asklater, null)
        builder.create().show()

    }

    /**
     * Returns true when the press was used to close the overlay, and false to let the caller
     * handle it. nextInt(4) yields 0 to 3, so StartAppAd.onBackPressed runs on about one in four
     * overlay closes.
     */
    fun backPressed(): Boolean {
        if (extraView.visibility == View.VISIBLE) {
            extraView.visibility = View.GONE
            if (Random.nextInt(4) == 2)
                StartAppAd.onBackPressed(activity)
            return true
        }
        return false
    }


}
