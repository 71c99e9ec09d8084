/*
 * Backs a grid of thumbnails. updateList replaces the whole list and triggers a redraw. getView
 * reuses rows through a ViewHolder kept in each view's tag; the holder sizes the image once and
 * binds the title and thumbnail for each position.
 */
package com.app.theme2021

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

class GridAdapter(
        private val layoutInflater: LayoutInflater
) : BaseAdapter() {

    private val itemList = mutableListOf<Item>()

    fun updateList(items: List<Item>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * A row is inflated and tagged only when no convertView is offered. In both cases the holder
     * in the tag is rebound to the current item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
            (convertView ?: layoutInflater.inflate(R.layout.item_grid, parent, false).apply {
                tag = ViewHolder(this)
            }).apply { (tag as ViewHolder).bind(getItem(position)) }

    override fun getItem(position: Int) = itemList[position]

    /**
     * Ids come from each item's time, so two items with the same timestamp share an id.
     */
    override fun getItemId(position: Int) = itemList[position].time

    override fun getCount() = itemList.size

    companion object {

        class ViewHolder(itemView: View) {

            private val text = itemView.findViewById<TextView>(R.id.item_text)
            private val image = itemView.findViewById<ImageView>(R.id.item_image)

            init {
                // The image is a third of the screen wide and 1.775 times that tall: a 1080 px
                // screen gives 360 by 639.
                val width = itemView.context.resources.displayMetrics.widthPixels / 3
                image.layoutParams.width = width
                image.layoutParams.height = (width * 1.775f).toInt()
            }

            fun bind(item: Item) {
                text.text = item.title
                image.load(item.thumb)
            }

        }

        /**
         * Unless a value is given, time is the clock reading when the item is built.
         */
        data class Item(
            val title: String = "",
            val thumb: String,
            val pname: String,
            val dlCount: Int = 500,
            val time: Long = System.currentTimeMillis()
        )

    }

}
