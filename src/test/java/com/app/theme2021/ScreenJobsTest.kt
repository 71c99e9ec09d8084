/*
 * Checks what Launcher does on user actions: opening a preview full screen and closing it with
 * back, and the Apply button's outcomes, which depend on AppWidget.PNAME and whether that package
 * is installed. It also covers the overflow menu's share, policy and rate items, the rating
 * prompt's timing rules in app_pref, and BlurTransformation. Most tests go offline so that the
 * catalog, which would overwrite PNAME and IACTION, does not load. Dialogs are read through the
 * latest AlertDialog, and taps are followed by idling the main looper.
 */
package com.app.theme2021

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file where the app keeps its apply time, rating count and rating times.
     */
    private val pref get() = app.getSharedPreferences("app_pref", Context.MODE_PRIVATE)
    /**
     * A getter, so each read returns the newest dialog, not the one shown first.
     */
    private val dialog get() = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Sets the launcher fields as a downloaded catalog would; installed decides whether that
     * package exists on the device.
     */
    private fun knowLauncher(installed: Boolean) {
        AppWidget.PNAME = "com.example.launcher"
        AppWidget.IACTION = "com.example.launcher.APPLY_THEME"
        if (installed) install("com.example.launcher")
    }

    @Test
    fun previewOpensFullScreenAndBackClosesIt() {
        setOnline(false)
        val activity = launch()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        val extra = activity.findViewById<View>(R.id.extra)
        val pagerExtra = activity.findViewById<ViewPager>(R.id.pager_extra)
        // Tapping small page 1 opens the full-screen view at that same page.
        tap(pager.getChildAt(1))
        assertEquals(View.VISIBLE, extra.visibility)
        assertEquals(1, pagerExtra.currentItem)
        pagerExtra.currentItem = 2
        // Tapping a full-screen page closes the view, and the small pager moves to that page, here
        // 2.
        tap(pagerExtra.getChildAt(2))
        assertEquals(View.GONE, extra.visibility)
        assertEquals(View.VISIBLE, pager.getChildAt(2).visibility)

        tap(pager.getChildAt(2))
        // The first back press only closes the full-screen view; the second finishes the activity.
        activity.onBackPressed()
        assertEquals(View.GONE, extra.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun applyWithoutKnownLauncherAsksToTryAgain() {
        // An empty PNAME means no launcher is known, and while offline Apply shows the internet
        // error with a Discard button.
        AppWidget.PNAME = ""
        setOnline(false)
        val activity = launch()
        val apply = activity.findViewById<Button>(R.id.button_apply)
        tap(apply)
        val offline = dialog
        assertEquals(activity.getString(R.string.error_content_internet), shadowOf(offline).message)
        assertEquals(activity.getString(R.string.btn_discard), offline.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        setOnline(true)
        // The positive button retries the catalog load, which now succeeds because the device is
        // back online.
        tap(offline.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(idleUntil { titles(activity).isNotEmpty() })

        // PNAME is emptied again after the load, so Apply still finds no launcher; online, the
        // message asks to try later instead.
        AppWidget.PNAME = ""
        tap(apply)
        assertEquals(activity.getString(R.string.error_content_later), shadowOf(dialog).message)
    }

    @Test
    fun applyHandsTheThemeToTheInstalledLauncher() {
        setOnline(false)
        knowLauncher(installed = true)
        // A count of 5 before Apply lets the test see it reset to 0 afterwards.
        pref.edit().putInt(AppWidget.KEY_RATE_COUNT, 5).apply()
        val activity = launch()
        tap(activity.findViewById(R.id.button_apply))
        // Apply starts an activity with the launcher's action and package, naming this app in the
        // "package" extra, then finishes.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.launcher.APPLY_THEME", intent.action)
        assertEquals("com.example.launcher", intent.`package`)
        assertEquals(activity.packageName, intent.getStringExtra("package"))
        assertTrue(pref.getLong(AppWidget.KEY_APPLY_TIME, 0) > 0)
        assertEquals(0, pref.getInt(AppWidget.KEY_RATE_COUNT, -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun applyWithoutTheLauncherOffersToInstallIt() {
        setOnline(false)
        knowLauncher(installed = false)
        val activity = launch()
        tap(activity.findViewById(R.id.button_apply))
        assertEquals(activity.getString(R.string.title_install_alert), shadowOf(dialog).title)
        // Agreeing to install opens the launcher's store page and copies this app's package name
        // to the clipboard.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals("market://details?id=com.example.launcher", shadowOf(activity).nextStartedActivity.dataString)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(activity.packageName, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun menuSharesShowsPolicyAndRates() {
        setOnline(false)
        val activity = launch()
        tap(activity.findViewById<ImageButton>(R.id.ib_more_button))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Menu items are run through the popup's listener directly, one after another.
        val onClick = shadowOf(popup).onMenuItemClickListener

        onClick.onMenuItemClick(popup.menu.findItem(R.id.share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        // The shared text is msg_template filled with this app's store web address.
        assertEquals(activity.getString(R.string.msg_template, link),
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        onClick.onMenuItemClick(popup.menu.findItem(R.id.read))
        assertEquals("http://app-server.example/policy.html", shadowOf(activity).nextStartedActivity.dataString)

        onClick.onMenuItemClick(popup.menu.findItem(R.id.rate))
        // Rate asks first; only its positive button opens this app's store page.
        assertEquals(activity.getString(R.string.rate_headline), shadowOf(dialog).title)
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun ratingPromptFollowsAnApplyOncePerHourWhileCountIsAtMostThree() {
        fun promptsOnStart(): Boolean {
            val shown = ShadowDialog.getShownDialogs().size
            val activity = launch()
            // Waits until the grid is filled before counting dialogs, so a prompt shown during
            // start-up is counted.
            assertTrue(idleUntil { titles(activity).isNotEmpty() })
            return ShadowDialog.getShownDialogs().size > shown
        }
        val start = System.currentTimeMillis()
        // No apply time is stored, so there is no prompt.
        assertFalse(promptsOnStart())
        pref.edit().putLong(AppWidget.KEY_APPLY_TIME, start).putInt(AppWidget.KEY_RATE_COUNT, 4).apply()
        // An apply time is stored but the count is 4, above three, so there is still no prompt.
        assertFalse(promptsOnStart())
        pref.edit().putInt(AppWidget.KEY_RATE_COUNT, 3).putLong(AppWidget.KEY_RATE_TIME, start + 1).apply()
        // The count is 3, but a rate time one millisecond after the start is within the hour, so
        // it blocks the prompt.
        assertFalse(promptsOnStart())
        pref.edit().remove(AppWidget.KEY_RATE_TIME).apply()
        // Without a rate time, the prompt shows and stores its show time, which stops the next
        // launch within the hour from prompting.
        assertTrue(promptsOnStart())
        assertEquals(app.getString(R.string.rate_headline), shadowOf(dialog).title)
        assertTrue(pref.getLong(AppWidget.KEY_RATE_SHOW_TIME, 0) >= start)
        assertFalse(promptsOnStart())
    }

    @Test
    fun blurDownscalesBySamplingAndRecyclesTheSource() {
        val source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        val blur = BlurTransformation(app, 5, 4)
        val result = blur.transform(source)
        // Sampling 4 divides each side: 40 by 20 becomes 10 by 5, and the source bitmap is
        // recycled.
        assertEquals(listOf(10, 5), listOf(result.width, result.height))
        assertTrue(source.isRecycled)
        // The key names radius and sampling, so two transformations with different settings get
        // different keys.
        assertEquals("BlurTransformation(radius=5, sampling=4)", blur.key())
    }

    @Test
    fun headerShowsTheAssetThroughTheBlur() {
        setOnline(false)
        val image = launch().findViewById<ImageView>(R.id.image_blur)
        // The header image is set asynchronously, so the test waits for a drawable before reading
        // its size and one pixel.
        assertTrue(idleUntil { image.drawable != null })
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(listOf(108, 192), listOf(bitmap.width, bitmap.height))
        assertEquals(0xFF7B1FA2.toInt(), bitmap.getPixel(50, 90))
    }

}
