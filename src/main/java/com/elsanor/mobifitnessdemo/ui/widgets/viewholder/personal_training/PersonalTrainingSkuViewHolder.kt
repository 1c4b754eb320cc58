/*
 * Binds one purchasable item inside a training-package section. Data, divider visibility and the
 * price text all come from providers keyed by section and item. The row and its info button report
 * separate clicks with the positions read at tap time.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class PersonalTrainingSkuViewHolder(
    view: View,
    private val dataProvider: (section: Int, item: Int) -> PersonalTrainingViewModel.Skus.Item,
    private val clickListener: (section: Int, item: Int) -> Unit,
    private val infoClickListener: (section: Int, item: Int) -> Unit,
    private val isDividerVisibleProvider: (section: Int, item: Int) -> Boolean,
    private val moneyFormatProvider: (price: Float?) -> String
) : SimpleSectionViewHolder(view) {

    val title: TextView = view.findViewById(R.id.personalTrainingSkusListItemTitle)
    val price: TextView = view.findViewById(R.id.personalTrainingSkusListItemPrice)
    val info: View = view.findViewById(R.id.personalTrainingSkusListItemInfo)
    /**
     * Nullable because the inflated layout may not contain a divider; the safe call in applyData
     * then skips it.
     */
    val divider: View? = view.findViewById(R.id.personalTrainingSkusListItemDivider)

    init {
        view.setOnClickListener {
            clickListener.invoke(sectionPosition, sectionItemPosition)
        }
        info.setOnClickListener {
            infoClickListener.invoke(sectionPosition, sectionItemPosition)
        }
    }

    override fun applyData(section: Int, item: Int) {
        super.applyData(section, item)
        val data = dataProvider.invoke(section, item)
        title.text = data.title
        // The price view is hidden only when the price is null. moneyFormatProvider is still
        // called with that null, and the resulting text is set on the hidden view.
        price.isVisible = data.price != null
        price.text = moneyFormatProvider.invoke(data.price)
        divider?.isVisible = isDividerVisibleProvider.invoke(section, item)
    }

}
