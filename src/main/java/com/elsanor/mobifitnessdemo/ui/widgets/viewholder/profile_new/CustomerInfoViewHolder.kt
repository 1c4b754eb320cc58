/*
 * Fills the profile card with a customer's name, club, phone, cards, documents and referral codes,
 * taken from dataProvider for the bound position. Click listeners are wired once in init and pass
 * dataPosition, or nothing, to the optional callbacks. On each bind, applyPosition decides which
 * rows are shown. Resource strings come from itemView's resources, except the club pass title,
 * which goes through spellingResHelper.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * Card with basic info about client
 * */
class CustomerInfoViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> ProfileNewViewModel.CustomerInfo,
    private val phoneFormatter: ((phone: String) -> String)? = null,
    private val onInfoClickListener: ((position: Int) -> Unit)? = null,
    private val onCardClickListener: ((position: Int) -> Unit)? = null,
    private val onDocumentsClickListener: ((position: Int) -> Unit)? = null,
    private val onReferralCodeClickListener: ((position: Int) -> Unit)? = null,
    private val onReferralCodeShareClickListener: (() -> Unit)? = null,
    private val onActivateGiftCertificate: (() -> Unit)? = null,
    private val onUserRecurrents: (() -> Unit)? = null,
    private val spellingResHelper: SpellingResHelper
) : SimpleRecyclerViewHolder(view) {

    private val profileAccountLayout: View = view.findViewById(R.id.profileAccountLayout)
    private val profileNameView: TextView = view.findViewById(R.id.profileNameView)
    private val profileClubView: TextView = view.findViewById(R.id.profileClubView)
    private val profilePhoneView: TextView = view.findViewById(R.id.profilePhoneView)
    private val profileCardView: TextView = view.findViewById(R.id.profileCardView)
    private val profileDocumentsButton: TextView = view.findViewById(R.id.profileDocumentsButton)
    private val profilePromoCodeContainer: View =
        view.findViewById(R.id.profile_referral_code_container)
    private val promoCode: TextView = view.findViewById(R.id.referral_code)
    private val promoCodeTitle: TextView = view.findViewById(R.id.referral_code_title)
    private val promoCodeForFriends: TextView = view.findViewById(R.id.referral_code_for_friends)
    private val sharePromoCodeButton: View = view.findViewById(R.id.share_icon)
    private val promoCodeButton: View = view.findViewById(R.id.referral_code_linear)
    private val documentDivider: View = view.findViewById(R.id.document_divider)
    private val cardDivider: View = view.findViewById(R.id.card_divider)
    private val phoneIcon: View = view.findViewById(R.id.profilePhoneIconView)
    private val giftCertificateButton: View = view.findViewById(R.id.gift_certificate_button)
    private val userRecurrents: View = view.findViewById(R.id.user_recurrents)

    init {
        // The account and card rows get a click listener only when their callback is given. The
        // other buttons always get one, which calls its callback only if that callback is
        // non-null.
        onInfoClickListener?.let { accountClick ->
            profileAccountLayout.setOnClickListener {
                accountClick.invoke(dataPosition)
            }
        }
        onCardClickListener?.let { cardClick ->
            profileCardView.setOnClickListener {
                cardClick.invoke(dataPosition)
            }
        }
        profileDocumentsButton.setOnClickListener {
            onDocumentsClickListener?.invoke(dataPosition)
        }
        promoCodeButton.setOnClickListener {
            onReferralCodeClickListener?.invoke(dataPosition)
        }
        sharePromoCodeButton.setOnClickListener {
            onReferralCodeShareClickListener?.invoke()
        }

        giftCertificateButton.setOnClickListener {
            onActivateGiftCertificate?.invoke()
        }

        userRecurrents.setOnClickListener {
            onUserRecurrents?.invoke()
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider(position)
        profileNameView.text = data.name
        profileClubView.text = data.club
        // An empty phone string hides both the icon and the number.
        phoneIcon.visibility = if (data.phone.isNotEmpty()) View.VISIBLE else View.GONE
        profilePhoneView.visibility = if (data.phone.isNotEmpty()) View.VISIBLE else View.GONE
        // With no phoneFormatter, the text is set to null.
        profilePhoneView.text = phoneFormatter?.invoke(data.phone)
        profileDocumentsButton.visibility = if (data.hasDocuments) View.VISIBLE else View.GONE
        documentDivider.visibility = if (data.hasDocuments) View.VISIBLE else View.GONE
        giftCertificateButton.visibility = if (data.giftCertificateEnable) View.VISIBLE else View.GONE
        userRecurrents.visibility = if (data.hasRecurrentSettings) View.VISIBLE else View.GONE
        // Cards count only when card display is enabled and at least one card exists, but a
        // temporary pass alone also shows the row. For example, isCardEnabled false with one card
        // and no temporary pass hides it.
        val hasCards = (data.isCardEnabled && data.cards.isNotEmpty()) || data.temporaryPass
        cardDivider.visibility = if (hasCards) View.VISIBLE else View.GONE
        profileCardView.visibility = if (hasCards) View.VISIBLE else View.GONE

        // Picks the label in this order: more than one card, or one card with a temporary pass,
        // gives the my-cards title. A single card alone shows that card's value. A temporary pass
        // with no cards shows the club pass title, and any other case is empty. The text is set
        // even when the row is hidden.
        profileCardView.text = when {
            data.cards.size > 1 -> itemView.resources.getString(R.string.my_cards_title)
            data.cards.size == 1 && !data.temporaryPass -> data.cards.first().card
            data.cards.size == 1 && data.temporaryPass -> itemView.resources.getString(R.string.my_cards_title)
            data.temporaryPass -> spellingResHelper.getString(R.string.club_pass_title)
            else -> ""
        }

        val codes = data.referralCodes
        // The container shows for one or more codes and hides when the list is empty.
        val codesVisibility = if (codes.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        profilePromoCodeContainer.visibility = codesVisibility
        // Exactly one code shows its value, its title and the share button. Several codes show
        // only the for-friends caption instead.
        if (codes.size == 1) {
            promoCode.text = codes.first().code
            promoCode.visibility = View.VISIBLE
            promoCodeTitle.text = codes.first().title
            promoCodeTitle.visibility = View.VISIBLE
            sharePromoCodeButton.visibility = View.VISIBLE
        } else if (codes.size > 1) {
            promoCodeForFriends.text = itemView.resources.getString(R.string.promo_codes_for_friends)
            promoCodeForFriends.visibility = View.VISIBLE
        }
    }
}
