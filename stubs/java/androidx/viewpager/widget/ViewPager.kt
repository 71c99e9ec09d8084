// Stand-in for androidx.viewpager.widget.ViewPager, which no registry this project reaches serves:
// it holds every page of its adapter and shows the one at currentItem; no swiping.
package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val pages = mutableListOf<Any>()

    var offscreenPageLimit = 1

    var adapter: PagerAdapter? = null
        set(value) {
            field = value
            // Builds every page; androidx builds only those near currentItem.
            value?.let { for (position in 0 until it.getCount()) pages.add(it.instantiateItem(this, position)) }
            showCurrent()
        }

    var currentItem = 0
        set(value) {
            field = value
            showCurrent()
        }

    private fun showCurrent() {
        val page = pages.getOrNull(currentItem)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (page != null && adapter!!.isViewFromObject(child, page)) VISIBLE else GONE
        }
    }

}
