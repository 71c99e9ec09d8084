package com.app.theme2021

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The app's start, with Robolectric as its host (not one of the tests): Launcher opens as Android
 * opens it, with the catalog from the stub server; prints what the screen shows and saves
 * target/launcher.png. Run with: mvn test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {

    @Test
    fun start() {
        val activity = launch()
        // Its result is ignored: the screen is printed and saved even if no catalog arrived.
        idleUntil { titles(activity).isNotEmpty() }
        idleUntil(20) { false } // lets the thumbnails arrive
        println("Downloads: " + activity.findViewById<TextView>(R.id.app_downloads).text)
        titles(activity).forEach { println("Theme: $it") }
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // Relative to the working directory, the project root under mvn.
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/launcher.png")
    }

}
