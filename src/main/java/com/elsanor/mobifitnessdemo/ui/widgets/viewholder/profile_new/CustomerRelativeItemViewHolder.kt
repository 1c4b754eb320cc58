/*
 * Shows one of the customer's relatives, with name, relationship and any debt, from dataProvider.
 * Taps anywhere on the row are reported with dataPosition.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerRelativeItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> ProfileNewViewModel.CustomerRelative,
    onClickListener: (position: Int) -> Unit,
    private val moneyFormatProvider: (number: Number) -> String,
) : SimpleRecyclerViewHolder(view) {

    private val iconView: ImageView = view.findViewById(R.id.customerIconView)
    private val titleView: TextView = view.findViewById(R.id.customerTitleView)
    private val subtitleView: TextView = view.findViewById(R.id.customerSubtitleView)
    private val debtView: TextView = view.findViewById(R.id.customerDebtView)


    init {
        view.setOnClickListener {
            onClickListener.invoke(dataPosition)
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider.invoke(position)

        // Only a debt above zero counts, so zero or a negative amount hides the debt line.
        val hasDebt = data.debt.toFloat() > 0f

        setTextOrHide(titleView, data.name)
        subtitleView.text = data.relationship
        debtView.visibility = if (hasDebt) View.VISIBLE else View.GONE
        if(hasDebt) {
            // The label is the debt title, a space, and the amount from moneyFormatProvider. The
            // text is written only when the line is visible.
            debtView.text = itemView.context.getString(R.string.debt_title) + " ${moneyFormatProvider(data.debt)}"
        }
    }

}
