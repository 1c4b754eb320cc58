/*
 * Renders a user's card or club pass in a list. applyData casts the bound data to
 * UserCardsViewState.Item and hands it to applyState, which picks icon, title and card-number
 * visibility from the item's type string. An optional click callback receives the data position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.user_card

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserCardsViewState
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class UserCardsViewHolder(view: View,
                          override val cardAwareProvider: CardAwareProvider,
                          private val onViewClick: ((position: Int) -> Unit)? = null,
                          private val spellingResHelper: SpellingResHelper
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val icon = view.findViewById<View>(R.id.icon)
    private val title = view.findViewById<TextView>(R.id.title)
    private val ownerName = view.findViewById<TextView>(R.id.card_owner_name)
    private val cardNumber = view.findViewById<TextView>(R.id.card_number)

    init {
        if (onViewClick != null) {
            // dataPosition is read at click time, so the callback gets the current binding's
            // position.
            view.setOnClickListener { onViewClick(dataPosition) }
        }
    }

    fun applyState(data: UserCardsViewState.Item) {
        icon.visibility = if (data.type == "PASS") View.VISIBLE else View.GONE
        val resources = itemView.resources
        // Only "CARD" uses the plain resource; "PASS" and any other type take the title from
        // spellingResHelper.
        title.text = if (data.type == "CARD") {
            resources.getString(R.string.my_card_title)
        } else {
            spellingResHelper.getString(R.string.club_pass_title)
        }
        ownerName.text = data.owner
        cardNumber.text = data.cardNumber
        // A pass hides the card number and shows the icon; every other type does the reverse.
        cardNumber.visibility = if (data.type != "PASS") View.VISIBLE else View.GONE
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        val item = data as? UserCardsViewState.Item
        // Data that is not an Item leaves every view as it was.
        if (item != null) {
            applyState(item)
        }
    }
}
