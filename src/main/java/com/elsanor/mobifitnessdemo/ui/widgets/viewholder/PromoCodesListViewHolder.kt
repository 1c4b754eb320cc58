/*
 * Binds a referral code row from the data object handed to applyData, not from a provider. After
 * the base call, data that is not a ReferralCode leaves both text views untouched. A tap on the
 * row reports dataPosition, and cardAwareProvider is held to meet the CardAwareObserver contract.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider

class PromoCodesListViewHolder(
    private val view: View,
    private val onClickListener: (Int) -> Unit,
    override val cardAwareProvider: CardAwareProvider
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val promoCode: AppTextView4 = view.findViewById(R.id.referral_code)
    private val title: AppTextView4 = view.findViewById(R.id.title)

    init {
        view.setOnClickListener { onClickListener(dataPosition) }
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        (data as? ReferralCode)?.let {
            setTextOrHide(promoCode, it.code)
            setTextOrHide(title, it.title)
        }
    }
}
