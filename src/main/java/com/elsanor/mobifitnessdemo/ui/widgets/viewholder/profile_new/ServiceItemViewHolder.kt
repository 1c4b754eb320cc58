/*
 * Binds one active service row from the ActiveService at the bound position: icon, title, price
 * type, a colored status line, balance and a recurrent-payment marker. Text and icon come from
 * extension helpers on the service data. Enabled state and clicks come from the position-keyed
 * clickEnableProvider and onClickListener supplied by the owner.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.ui.utils.getBalanceText
import com.elsanor.mobifitnessdemo.ui.utils.getIconResId
import com.elsanor.mobifitnessdemo.ui.utils.getStatusText
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ServiceItemViewHolder(view: View,
                            private val dataProvider: (Int) -> ActiveService,
                            private val clickEnableProvider: (Int) -> Boolean,
                            private val onClickListener: (Int) -> Unit,
                            private val positiveColor: Int,
                            private val negativeColor: Int,
                            private val datePattern: String) : SimpleRecyclerViewHolder(view) {

    private val iconView: ImageView = view.findViewById(R.id.serviceIconView)
    private val titleView: TextView = view.findViewById(R.id.serviceTitleView)
    private val priceTypeView: TextView = view.findViewById(R.id.servicePriceTypeView)
    private val statusTitleView: TextView = view.findViewById(R.id.serviceStatusView)
    private val balanceView: TextView = view.findViewById(R.id.serviceBalanceView)
    private val recurrent: View = view.findViewById(R.id.serviceRecurrentContainer)

    init {
        // Registered once per holder. dataPosition is read at tap time, so a recycled holder
        // reports the row it currently shows.
        itemView.setOnClickListener { onClickListener(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider(position)
        val color = if (data.isActiveStatus()) positiveColor else negativeColor
        val recurrentStatus = data.recurrentSettings?.status
        // A null status, which happens when recurrentSettings is absent, passes both checks. So a
        // recurrent service with no settings still shows the marker, while Cancelled or None hide
        // it.
        val isRecurrentStatus = recurrentStatus != RecurrentSettings.Status.Cancelled
                && recurrentStatus != RecurrentSettings.Status.None
        // Set on every bind so a reused holder doesn't keep another row's enabled state.
        itemView.isEnabled = clickEnableProvider(position)

        iconView.setImageResource(data.type.getIconResId())
        titleView.setTextOrHide(data.title)
        priceTypeView.setTextOrHide(data.priceType)
        statusTitleView.setTextOrHide(data.status.getStatusText(itemView.context, datePattern, data.statusDate, data.endDate))
        statusTitleView.setTextColor(color)
        balanceView.setTextOrHide(data.getBalanceText(itemView.context))
        // Visible only when the service is recurrent and its status is neither Cancelled nor None.
        recurrent.visibility = if (!data.recurrent || !isRecurrentStatus) View.GONE else View.VISIBLE
    }

}
