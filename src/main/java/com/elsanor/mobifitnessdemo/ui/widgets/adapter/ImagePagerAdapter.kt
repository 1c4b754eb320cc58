/*
 * Shows a list of image strings as ViewPager pages. Each page inflates item_club_photo, applies
 * the current scaleType and lets Glide load the string into its image view with a cross-fade. A
 * page click hands the whole current list, that page's string and its position to
 * onSelectListener, if one is set.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp

class ImagePagerAdapter : PagerAdapter() {

    var onSelectListener: ((List<String>, String, Int) -> Unit)? = null
    var scaleType = ImageView.ScaleType.FIT_XY

    private var items: List<String> = emptyList()

    fun setItems(items: List<String>?) {
        // Copies the list so later changes to the caller's list don't reach the pager; null clears
        // it.
        this.items = items?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_club_photo, container, false)
        view.findViewById<ImageView>(R.id.image).let { imageView ->
            imageView.scaleType = scaleType
            GlideApp.with(imageView.context)
                .load(item)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
        view.setOnClickListener { onSelectListener?.invoke(items, item, position) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) = container.removeView(view as View)


    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so new items
     * show.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE
}
