/*
 * Base view holder that records the data position it was last bound to. When the subclass
 * implements CardAwareObserver, it passes each new position to onPositionChanged. It also gives
 * subclasses helpers for setting text and for switching views between VISIBLE and GONE.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver

open class SimpleRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var dataPosition: Int = -1
        private set

    init {
        // The type test sees the runtime subclass, so card-aware holders get the palette once,
        // when they are constructed.
        if (this is CardAwareObserver) {
            itemView.withPalette(ColorStyler.paletteProvider(itemView.context))
        }
    }

    /**
     * applyPosition and applyData update dataPosition the same way and notify the observer the
     * same way, so either one can be used to bind.
     */
    open fun applyPosition(position: Int) {
        dataPosition = position
        (this as? CardAwareObserver)?.apply {
            onPositionChanged(itemView, position)
        }
    }

    open fun applyData(position: Int, item: Any? = null) {
        dataPosition = position
        (this as? CardAwareObserver)?.apply {
            onPositionChanged(itemView, position)
        }
    }

    fun <T : TextView> T.setTextOrHide(text: String? = null, sibling: View? = null): T {
        this.text = text
        // Null, empty and whitespace-only text all hide the view, so "  " gives GONE. The sibling,
        // if any, takes the same visibility, which lets a label disappear with its value.
        val visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        this.visibility = visibility
        sibling?.visibility = visibility
        return this
    }

    // The form the holders call: setTextOrHide(view, text)
    fun setTextOrHide(view: TextView, text: String?) {
        view.setTextOrHide(text)
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.visibleOrGone(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun View.setGone() = gone()

    fun View.setVisible(isVisible: Boolean) = visibleOrGone(isVisible)
}
