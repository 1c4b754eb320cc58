/*
 * Binds one deposit row of the profile list: each bind reads a ProfileNewViewModel.Deposit for the
 * position from dataProvider and fills the icon, title and balance. Bonus deposits show a point
 * count, and every other type goes through moneyFormatProvider.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class DepositItemViewHolder(view: View,
                            private val dataProvider: (Int) -> ProfileNewViewModel.Deposit,
                            private val onClickListener: (Int) -> Unit,
                            private val moneyFormatProvider: (Number) -> String) : SimpleRecyclerViewHolder(view) {

    private val iconView: ImageView = view.findViewById(R.id.depositIconView)
    private val titleView: TextView = view.findViewById(R.id.depositTitleView)
    private val balanceView: TextView = view.findViewById(R.id.depositBalanceView)

    init {
        // Registered once per holder. dataPosition is read when the tap happens, so a recycled
        // holder reports the row it currently shows.
        view.setOnClickListener { onClickListener(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider(position)

        titleView.setTextOrHide(data.title)
        iconView.setImageResource(getIconRes(data.type))
        balanceView.text = getBalanceText(data.balance, data.type)
        // Set on every bind because holders are reused. Without it, one row's enabled state would
        // carry over to the next row.
        itemView.isEnabled = data.isSelectEnabled
    }

    private fun getIconRes(type: String): Int {
        return if (type == "bonus") R.drawable.ic_points_outline_black_24dp
        else R.drawable.ic_money_outline_black_40dp
    }

    private fun getBalanceText(balance: Float, type: String): String {
        return if (type == "bonus") {
            // The plural form uses the truncated integer, so 12.5 picks the form for 12. Whole
            // values print with no decimals and others with one. For example, 12.0 gives "12" and
            // 12.5 gives "12.5". format uses the default locale, so the decimal separator can
            // differ.
            val text = itemView.resources.getQuantityString(R.plurals.points_only_text, balance.toInt())
            (if (balance % 1 == 0f) "%.0f".format(balance) else "%.1f".format(balance)) + " $text"
        } else {
            moneyFormatProvider(balance)
        }
    }
}
