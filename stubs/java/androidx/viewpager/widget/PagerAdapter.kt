// Stand-in for androidx.viewpager.widget.PagerAdapter, which no registry this project reaches
// serves: only the members that the app's ViewAdapter overrides.
package androidx.viewpager.widget

import android.view.View
import android.view.ViewGroup

abstract class PagerAdapter {

    /**
     * Abstract here; open in androidx.
     */
    abstract fun instantiateItem(container: ViewGroup, position: Int): Any

    abstract fun isViewFromObject(view: View, `object`: Any): Boolean

    abstract fun destroyItem(container: ViewGroup, position: Int, `object`: Any)

    abstract fun getCount(): Int

}
