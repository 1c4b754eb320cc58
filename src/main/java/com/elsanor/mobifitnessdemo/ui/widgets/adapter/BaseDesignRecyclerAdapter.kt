/*
 * Base adapter that inflates item views from subclass layouts and can wrap them in a card.
 * Subclasses choose a layout per view type and build their holders from createDesignView. That
 * method inflates the layout, wraps it in the wrapper layout when card design is on, and applies
 * the palette if one is given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

abstract class BaseDesignRecyclerAdapter(
    val isCardDesign: Boolean = false,
    val paletteProvider: ColorStyler.PaletteProvider? = null
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    fun createDesignView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(getLayoutId(viewType), parent, false)
        // A layout whose root is already a CardView is not wrapped again.
        return if (isCardDesign && itemView !is CardView) {
            val wrapper =
                inflater.inflate(getWrapperLayoutId(), parent, false) as CardView
            wrapper.addView(itemView)
            wrapper
        } else {
            itemView
        }.apply {
            // The palette is applied to the returned root, which is the wrapper when wrapping took
            // place.
            paletteProvider?.let { withPalette(it) }
        }
    }

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    @LayoutRes
    open fun getWrapperLayoutId(): Int = R.layout.component_common_card_wrapper

    override fun onBindViewHolder(viewHolder: SimpleRecyclerViewHolder, position: Int) {
        viewHolder.applyPosition(position)
    }
}
