/*
 * Renders a row of social share buttons for a screen and hands each tap to the hosting activity.
 * onViewCreated binds the views and wires every button to its integer share type. onScreenReady
 * paints with the current data and asks the presenter to load items for the activity's share type
 * and for the network names in componentInfo.sharing, which shareTypeMap converts to the same
 * integer codes. Results arrive through onDataChanged, which stores the SharingViewModel in data
 * and repaints, so data is the state that all these paths share.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.share.ShareManager

class SharingComponentFragment
    : DesignMvpFragment<SharingComponentView, SharingComponentPresenter>(), SharingComponentView {
    companion object {
        /**
         * The screen name goes into the fragment arguments through DesignFragment.getArgBundle, so
         * it survives the fragment being recreated.
         */
        fun newInstance(screen: String) =
            SharingComponentFragment().apply {
                arguments = DesignFragment.getArgBundle(screen)
            }

        /**
         * Variant keys select the layouts below; any unknown variant falls back to the row1
         * layouts.
         */
        const val VARIANT_1 = "row1"
        const val VARIANT_2 = "row2"
        const val VARIANT_3 = "row3"

        /**
         * Turns network names from the component config into the integer codes used as button
         * keys. Names not listed here are dropped by mapNotNull in shareManagerTypes, so "OK" must
         * match exactly, including case.
         */
        private val shareTypeMap = mapOf<String, Int>(
            "vk" to 0,
            "facebook" to 1,
            "twitter" to 2,
            "instagram" to 3,
            "email" to 4,
            "sms" to 5,
            "telegram" to 8,
            "OK" to 7,
            "whatsapp" to 9
        )
    }

    override fun getComponentName() = "sharing"

    override fun getCanvasLayoutId(variant: String) =
        when (variant) {
            VARIANT_1 -> R.layout.component_sharing_1_canvas
            VARIANT_2 -> R.layout.component_sharing_2_canvas
            VARIANT_3 -> R.layout.component_sharing_3_canvas
            else -> R.layout.component_sharing_1_canvas
        }

    override fun getCardsLayoutId(variant: String) =
        when (variant) {
            VARIANT_1 -> R.layout.component_sharing_1_cards
            VARIANT_2 -> R.layout.component_sharing_2_cards
            VARIANT_3 -> R.layout.component_sharing_3_cards
            else -> R.layout.component_sharing_1_cards
        }

    private lateinit var shareSocialsContainer: View
    private lateinit var titleView: TextView
    private lateinit var shareTitleIconView: View
    private lateinit var shareDivider: View
    private lateinit var descriptionView: TextView
    // Keys must match the integers in shareTypeMap, because items are matched to buttons by type
    // in getViewModelItem.
    private lateinit var shareButtonsMap: Map<Int, AppShareButton>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // initViews must run first, because this loop and updateViews read lateinit fields that it
        // assigns.
        shareButtonsMap.forEach { (type, button) ->
            button.setOnClickListener { onShareItemClicked(type) }
        }
    }

    private fun initViews(view: View) = with(view) {
        shareSocialsContainer = findViewById(R.id.shareSocialsContainer)
        titleView = findViewById(R.id.shareTitleView)
        shareTitleIconView = findViewById(R.id.shareTitleIconView)
        shareDivider = findViewById(R.id.share_divider)
        descriptionView = findViewById(R.id.shareDescriptionView)

        shareButtonsMap = mapOf<Int, AppShareButton>(
            0 to findViewById(R.id.shareVkButton),
            1 to findViewById(R.id.shareFacebookButton),
            3 to findViewById(R.id.shareInstagramButton),
            2 to findViewById(R.id.shareTwitterButton),
            8 to findViewById(R.id.shareTelegramButton),
            7 to findViewById(R.id.shareOdnoklassnikiButton),
            9 to findViewById(R.id.shareWhatsAppButton),
            4 to findViewById(R.id.shareEmailButton),
            5 to findViewById(R.id.shareSmsButton)
        )
    }

    private fun getShareButtons(): Map<Int, AppShareButton> =
        shareButtonsMap

    // If the activity does not implement ShareManager, the tap does nothing.
    private fun onShareItemClicked(shareType: Int) {
        (activity as? ShareManager)?.share(shareType)
    }

    private var data: SharingViewModel = SharingViewModel()

    override fun onScreenReady() {
        super.onScreenReady()
        updateViews()
        // updateViews runs before the load, so the layout reflects the data already held, which is
        // a fresh SharingViewModel on first show.
        presenter.loadData(shareType,shareManagerTypes)
    }

    // Resolves to -1 when the activity does not provide details, which selects the empty titles
    // below.
    private val shareType: Int
        get() = (activity as? ShareManager.DetailsProvider)?.provideShareType() ?: -1

    private val shareManagerTypes: List<Int>
        get() = componentInfo.sharing.mapNotNull { shareTypeMap[it] }

    override fun onDataChanged(data: SharingViewModel) {
        this.data = data
        updateViews()
    }

    private fun updateViews() {
        // With no items the whole fragment root is hidden and none of the child views are touched.
        view?.isVisible = data.items.isNotEmpty()

        if (view?.isVisible == true) {
            val isAppSharing = shareType == 6
            val hasReferralText = !franchisePrefs.referralText.isNullOrEmpty()
            val referralCode = accountPrefs.getSettings().customer.referralCodes.firstOrNull()
            val hasReferralCode = !referralCode?.code.isNullOrEmpty()
            if (isAppSharing) {
                // app sharing is only offered when both a referral text and a referral code exist
                shareSocialsContainer.isVisible = hasReferralText && hasReferralCode
            }
            val showBonusesSharing = data.showBonusesSharing
            // In row3 the points are kept off the buttons, but the title still uses
            // data.hasPoints. For example, with hasPoints and showBonusesSharing both true in
            // row3, the title is titleWithPoints while every button shows no points.
            val needHideSharingStuffForRow3 = (componentInfo.variant == VARIANT_3)
            val hasPoints = data.hasPoints && !needHideSharingStuffForRow3 && showBonusesSharing
            titleView.text = when {
                isAppSharing -> ""
                data.hasPoints && showBonusesSharing -> titleWithPoints
                else -> titleWithoutPoints
            }
            descriptionView.text = getString(R.string.news_share_description)
            // The description appears only when the sharing is not app sharing and data.hasPoints
            // is true, regardless of showBonusesSharing.
            descriptionView.isVisible = !isAppSharing && data.hasPoints
            titleView.isVisible = !isAppSharing
            shareTitleIconView.isVisible = !isAppSharing
            shareDivider.isVisible = !isAppSharing
            // Every bound button is reset on each repaint, so buttons whose type has no item are
            // hidden again after a data change.
            getShareButtons().forEach { (type, button) -> updateShareButton(button, getViewModelItem(type), hasPoints) }
            // Buttons switch between GONE and VISIBLE, so the container is asked to lay out again.
            shareSocialsContainer.requestLayout()
        }
    }

    // Only share types 1, 2 and 3 have titles; any other type, including -1, gets an empty string.
    private val titleWithPoints: String
        get() = when (shareType) {
            1 -> getString(R.string.news_share_text)
            2 -> getString(R.string.share_video_message)
            3 -> getString(R.string.schedule_item_share_text)
            else -> ""
        }

    private val titleWithoutPoints: String
        get() = when (shareType) {
            1 -> getString(R.string.news_share_text_no_points)
            2 -> getString(R.string.share_video_message_no_points)
            3 -> getString(R.string.schedule_item_share_text_no_points)
            else -> ""
        }


    // If several items have the same type, the first one wins.
    private fun getViewModelItem(shareType: Int): SharingViewModel.Item? {
        return data.items.firstOrNull { shareType == it.type }
    }

    // A button is hidden when it has no item, or when it is type 0 and the integer resource
    // com_vk_sdk_AppId is 0.
    private fun updateShareButton(button: AppShareButton, item: SharingViewModel.Item?, hasPoints: Boolean) {
        if (item == null) {
            button.visibility = View.GONE
        } else if (item.type == 0 && resources.getInteger(R.integer.com_vk_sdk_AppId) == 0) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            // When points are suppressed the score is 0.0, so the label and the vertical line are
            // both removed.
            val score = if (hasPoints) item.points else 0.0
            val text = Utils.formatDouble(score)
            val textPoints = if (score > 0) {
                // the plural is formatted with 0 and the digits stripped, leaving only the unit word
                val textPointsOnly = resources.getQuantityString(R.plurals.points_only_text, score.toInt(), 0)
                // For example, a score of 12.0 uses quantity 12 to pick the plural form of the
                // unit word, which is then appended after the formatted number.
                text + " " + textPointsOnly.replace("0", "")
            } else {
                ""
            }

            // The vertical line is shown only when there is a points label, so a button without
            // points has no separator.
            button.setValueText(textPoints)
            button.setVerticalLineVisible(textPoints.isNotEmpty())
        }
    }
}
