/*
 * Binds one shopping list item row: applyData fetches the item for its section and item index from
 * contentProvider, sets the title, builds a price subtitle and toggles the recurrent marker. Every
 * amount passes through moneyFormatProvider, and taps report the section and item indices.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import java.util.Locale

class ItemViewHolder(
        private val contentProvider: (section: Int, item: Int) -> ShoppingListViewModel.Item,
        private val moneyFormatProvider: (price: Float) -> String,
        onItemClickListener: ((section: Int, item: Int) -> Unit),
        itemView: View) : SimpleSectionViewHolder(itemView) {

    private val titleView = itemView.findViewById<TextView>(R.id.shoppingListItemTitleView)
    private val subtitleView = itemView.findViewById<TextView>(R.id.shoppingListItemSubtitleView)
    private val recurrentContainer = itemView.findViewById<View>(R.id.shopping_list_item_recurrent_container)

    init {
        // The indices are read when the row is clicked, not when the listener is created, so a
        // recycled holder reports its latest binding.
        itemView.setOnClickListener {
            onItemClickListener(sectionPosition, sectionItemPosition)
        }
    }

    override fun applyData(position: Int, itemPosition: Int) {
        super.applyData(position, itemPosition)
        val contentItem = contentProvider(sectionPosition, sectionItemPosition)
        titleView.setTextOrHide(contentItem.title)
        // Price-type items show a fixed string and no amount; recurrent items with dependent SKUs
        // show both prices, so formatted values 100 and 50 give "100 + 50 (" plus the lowercased
        // entrance-fee label and ")"; other items show the formatted price alone.
        val priceText: String? = if (contentItem.hasPriceTypes) {
            itemView.context.getString(R.string.price_types_available)
        } else {
            if (contentItem.isRecurrent) {
                val dependentSkuIds = contentItem.dependentSkuIds
                if (dependentSkuIds != null && dependentSkuIds.isNotEmpty()) {
                    val prefix = itemView.resources.getString(R.string.entrance_fee)
                    // Locale.ROOT keeps the lowercasing independent of the device locale.
                    moneyFormatProvider(contentItem.price) + " + " + moneyFormatProvider(contentItem.getDependentPrice()) + " (" + prefix.toLowerCase(Locale.ROOT) + ")"
                } else {
                    moneyFormatProvider(contentItem.price)
                }
            } else {
                moneyFormatProvider(contentItem.price)
            }
        }
        subtitleView.setTextOrHide(priceText)
        recurrentContainer.visibility = if (contentItem.isRecurrent) View.VISIBLE else View.GONE
    }
}
