/*
 * Shows three fixed screenshots from assets as pages and reports taps with the page position. Each
 * page's root view is also its key object, which isViewFromObject and destroyItem rely on.
 */
package com.app.theme2021

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

class ViewAdapter(private val onTapped: (position: Int) -> Unit) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
                LayoutInflater.from(container.context)
                        .inflate(R.layout.image, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image)
        // Positions 0 to 2 load screen_1.webp through screen_3.webp, matching getCount.
        imageView.loadFromAsset("screen/screen_${position + 1}.webp")
        imageView.setOnClickListener { onTapped(position) }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any) = `object` == view

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
            container.removeView(`object` as View)

    override fun getCount() = 3

}
