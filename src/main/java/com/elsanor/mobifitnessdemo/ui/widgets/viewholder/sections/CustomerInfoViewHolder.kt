/*
 * Binds one customer entry into a list row: title and subtitle text, a reserved marker, and the
 * selected state on the row and its texts. Clicks report the holder's dataPosition to the supplied
 * listener. The row background pairs the base card colour with the palette's button background, so
 * toggling isSelected in applyData changes the background as well as the text.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.ViewUtils

class CustomerInfoViewHolder(
        view: View,
        private val onClickListener: (Int) -> Unit,
        override val cardAwareProvider: CardAwareProvider?
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val titleView = view.findViewById<TextView>(R.id.scheduleItemAccountRelativeTitleView)
    private val subtitleView = view.findViewById<TextView>(R.id.scheduleItemAccountRelativeSubTitleView)
    private val reservedView = view.findViewById<View>(R.id.scheduleItemAccountRelativeReservedView)

    /**
     * Read once per holder from the palette of the view's context; it is the second colour handed
     * to the background state list.
     */
    private val selectedColor = ColorStyler.paletteProvider(itemView.context).palette.buttonBackground

    init {
        // dataPosition is read when the click happens, so the reported index follows the latest
        // bind rather than the position at construction.
        view.setOnClickListener { onClickListener(dataPosition) }
    }

    override fun getBackgroundColor(provider: CardAwareProvider): Any =
            super.getBackgroundColor(provider).let {
                // The base colour must be an Int; any other value throws ClassCastException here.
                ViewUtils.getColorStateList(it as Int, selectedColor)
            }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        // Data that is not CustomerInfo stops after the base bind and leaves these views as they
        // were.
        val customerInfo = data as? CourseDetailsViewState.CustomerInfo ?: return
        titleView.isSelected = customerInfo.isSelected
        titleView.text = customerInfo.title
        subtitleView.isSelected = customerInfo.isSelected
        // The default customer shows the my_account string instead of its own subtitle.
        subtitleView.text = if (customerInfo.isDefaultCustomer) {
            itemView.context.getString(R.string.my_account)
        } else {
            customerInfo.subtitle
        }
        reservedView.visibility = if (customerInfo.reserved) View.VISIBLE else View.GONE
        itemView.isSelected = customerInfo.isSelected
    }

}
