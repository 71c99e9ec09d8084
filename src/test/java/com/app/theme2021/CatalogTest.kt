/*
 * Checks how Launcher loads its theme catalog. Each JSON entry becomes a GridAdapter item through
 * toItem. The catalog is fetched from CatalogServer off the main thread, and its result fills the
 * grid, the header's download count and AppWidget's PNAME and IACTION, and is saved to app.cache.
 * Results are posted to the main looper from other threads, so every check polls with idleUntil.
 * When the device is offline or the server fails, the cache fills the grid. Installed theme
 * packages are left out, and a tapped cell opens its store page.
 */
package com.app.theme2021

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prinotia.flower.launcher.themes2021.Launcher
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    /**
     * Getters, not stored values, so each read uses the current test's application and its
     * external cache directory.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val cacheFile get() = File(app.externalCacheDir, "app.cache")

    @Test
    fun toItemReadsEveryKeyAndThrowsWithoutOne() {
        val json = JSONObject("""{"title": "Autumn", "thumb": "http://t/a.webp", "pack": "com.example.a", "dl_count": 12, "time": 34}""")
        assertEquals(GridAdapter.Companion.Item("Autumn", "http://t/a.webp", "com.example.a", 12, 34), json.toItem())
        json.remove("dl_count")
        // With dl_count removed, toItem throws instead of filling in a default, so every key is
        // required.
        assertThrows(JSONException::class.java) { json.toItem() }
    }

    @Test
    fun onlineCatalogFillsGridHeaderAndCache() {
        // These static fields can keep values from an earlier test, so they are emptied here; only
        // then do the checks below prove the download set them.
        AppWidget.PNAME = ""
        AppWidget.IACTION = ""
        val activity = launch()
        // The catalog arrives from another thread, so the grid is empty until the looper runs the
        // posted result.
        assertTrue(idleUntil { titles(activity).isNotEmpty() })
        assertEquals(listOf("Autumn", "Ocean", "Blossom"), titles(activity))
        assertEquals("5000 +", activity.findViewById<TextView>(R.id.app_downloads).text.toString())
        assertEquals("com.example.launcher", AppWidget.PNAME)
        assertEquals("com.example.launcher.APPLY_THEME", AppWidget.IACTION)
        // The cache must hold the server's response byte for byte, because the offline path reads
        // it back as a catalog.
        assertEquals(File("stubs/catalog/themes2021.json").readText(), cacheFile.readText())
        // The header fills the first row, so child 3 is the first theme cell; this places the
        // header in a three-column row.
        val cell = grid(activity).getChildAt(3)
        assertEquals("Autumn", cell.findViewById<TextView>(R.id.item_text).text)
        val thumb = cell.findViewById<ImageView>(R.id.item_image)
        // The thumbnail is fetched asynchronously, so the test waits until the cell shows the
        // served image's pixel color.
        assertTrue(idleUntil { (thumb.drawable as BitmapDrawable).bitmap.getPixel(1, 1) == 0xFFEF6C00.toInt() })
    }

    @Test
    fun installedThemeIsLeftOut() {
        // Ocean's pack is installed before launch, so its entry must be dropped from the grid.
        install("com.example.theme.ocean")
        val activity = launch()
        assertTrue(idleUntil { titles(activity).isNotEmpty() })
        assertEquals(listOf("Autumn", "Blossom"), titles(activity))
    }

    @Test
    fun offlineOrFailedCatalogComesFromCacheElseGridStaysEmpty() {
        setOnline(false)
        val uncached = launch()
        // Ten polls that never succeed simply give any load about a second to finish before the
        // grid is checked.
        idleUntil(10) { false }
        assertEquals(emptyList<String>(), titles(uncached))
        // The cache uses the server's shape, a top-level "themes" array of entries.
        cacheFile.writeText("""{"themes": [{"title": "Cached", "thumb": "http://t/c.webp", "pack": "com.example.c", "dl_count": 7, "time": 1}]}""")
        val cached = launch()
        assertTrue(idleUntil { titles(cached) == listOf("Cached") })

        // Online, but the server answers with an error: the cache fills the grid all the same.
        setOnline(true)
        // launch() would reset themes.url through CatalogServer.start, so the failing address is
        // set here and the activity is built directly.
        System.setProperty("themes.url", "http://127.0.0.1:${CatalogServer.PORT}/missing.json")
        val failed = Robolectric.buildActivity(Launcher::class.java).setup().get()
        assertTrue(idleUntil { titles(failed) == listOf("Cached") })
    }

    @Test
    fun tappedCellOpensItsThemesStorePage() {
        val activity = launch()
        val grid = grid(activity)
        // More than four children means the header row plus at least two theme cells.
        assertTrue(idleUntil { grid.childCount > 4 })
        grid.performItemClick(grid.getChildAt(4), 4, 0)
        assertEquals("market://details?id=com.example.theme.ocean", shadowOf(activity).nextStartedActivity.dataString)

        // No store app takes market: links, so the store's web page opens.
        val web = "https://play.google.com/store/apps/details?id=com.example.theme.ocean"
        // With activity checking on, a start that nothing resolves throws, so the market: link
        // fails and only the web address below can open.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
        })
        grid.performItemClick(grid.getChildAt(4), 4, 0)
        assertEquals(web, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun leavingTheScreenStopsTheLoad() {
        CatalogServer.start()
        val controller = Robolectric.buildActivity(Launcher::class.java).create()
        val grid = grid(controller.get())
        // The activity is destroyed right after create, while the download is still in flight.
        controller.destroy()
        assertTrue(idleUntil { cacheFile.exists() })
        idleUntil(5) { false }
        // The download still finishes and writes the cache, but after the extra wait the adapter
        // has no items, so the destroyed screen is never filled.
        assertEquals(0, grid.originalAdapter.count)
    }

}
