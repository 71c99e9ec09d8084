/*
 * Checks that Launcher's started screen has one grid header, an Apply button, a three-page preview
 * pager and a hidden full-screen view.
 */
package com.app.theme2021

import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun screenHoldsHeaderWithPreviewsAboveTheGrid() {
        val activity = launch()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        assertEquals(1, grid(activity).headerViewCount)
        assertEquals("Apply", activity.findViewById<Button>(R.id.button_apply).text)
        assertEquals(3, pager.childCount)
        // The pager keeps every page as a child and shows only the current one, so Launcher starts
        // it at page 1.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0..2).map { pager.getChildAt(it).visibility })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.extra).visibility)
    }

}
