/*
 * Binds one ServiceDetailsViewModel, fetched from dataProvider on every applyPosition, into a
 * membership details card. applyPosition runs five block binders in a fixed order: title, active
 * period, freeze, activate and guest visits. Each binder reads the same model snapshot and sets
 * its own views' text and visibility. The click listeners are set once in init and call their
 * handlers with no arguments, so the handlers must already know which service they act on.
 * positiveColor and negativeColor are used only to colour the status text.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService.ServiceStatus
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.utils.getStatusText
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.Utils
import org.joda.time.DateTime

class ServiceDetailsViewHolder(view: View,
                               private val dataProvider: () -> ServiceDetailsViewModel,
                               private val positiveColor: Int,
                               private val negativeColor: Int,
                               prolongHandler: () -> Unit,
                               freezesShowHandler: () -> Unit,
                               freezeHandler: () -> Unit,
                               defreezeHandler: () -> Unit,
                               activateHandler: () -> Unit,
                               guestVisitsClickHandler: () -> Unit) : SimpleRecyclerViewHolder(view) {
    /**
     * Read once from resources and reused for every date this holder formats: the status end date,
     * the active period and the freeze end date.
     */
    private val datePattern = view.context.getString(R.string.date_only_short_format)
    private val titleContainer = view.findViewById<View>(R.id.profileServiceDetailsTitleContainer)
    private val headerContainer = view.findViewById<View>(R.id.header_container)
    private val titleView = view.findViewById<TextView>(R.id.profileServiceDetailsTitleView)
    private val priceTypeView = view.findViewById<TextView>(R.id.profileServiceDetailsPriceTypeView)
    private val statusView = view.findViewById<TextView>(R.id.profileServiceDetailsStatusView)
    private val activePeriodContainer = view.findViewById<ViewGroup>(R.id.profileServiceDetailsActivePeriodContainer)
    private val activePeriodView = view.findViewById<TextView>(R.id.profileServiceDetailsActivePeriodView)
    private val expiresView = view.findViewById<TextView>(R.id.profileServiceDetailsExpiresView)
    private val prolongButton = view.findViewById<TextView>(R.id.profileServiceDetailsProlongButton)
    private val freezeContainer = view.findViewById<View>(R.id.profileServiceDetailsFreezeContainer)
    private val freezeTitleView = view.findViewById<TextView>(R.id.profileServiceDetailsFreezeTitleView)
    private val freezeValueView = view.findViewById<TextView>(R.id.profileServiceDetailsFreezeValueView)
    private val freezesShowButton = view.findViewById<TextView>(R.id.profileServiceDetailsShowFreezesButton)
    private val freezeButton = view.findViewById<TextView>(R.id.profileServiceDetailsFreezeButton)
    private val defreezeButton = view.findViewById<TextView>(R.id.profileServiceDetailsDefreezeButton)
    private val activateButton = view.findViewById<TextView>(R.id.profileServiceDetailsActivateButton)
    private val guestVisitsContainer = view.findViewById<View>(R.id.profileServiceDetailsGuestVisitsContainer)
    private val guestVisitsButton = view.findViewById<TextView>(R.id.profileServiceDetailsGuestVisitsButton)
    private val recurrent = view.findViewById<View>(R.id.profileServiceDetailsRecurrentContainer)

    init {
        prolongButton.setOnClickListener { prolongHandler() }
        freezesShowButton.setOnClickListener { freezesShowHandler() }
        freezeButton.setOnClickListener { freezeHandler() }
        defreezeButton.setOnClickListener { defreezeHandler() }
        activateButton.setOnClickListener { activateHandler() }
        guestVisitsButton.setOnClickListener { guestVisitsClickHandler() }
    }

    override fun applyPosition(newPosition: Int) {
        super.applyPosition(newPosition)
        // dataProvider takes no position, so every bind shows the same model whatever newPosition
        // is.
        val data = dataProvider()
        applyTitleBlock(data)
        applyActivePeriodBlock(data)
        applyFreezeBlock(data)
        applyActivate(data)
        applyGuestVisit(data)
    }

    private fun applyTitleBlock(data: ServiceDetailsViewModel) {
        titleView.setTextOrHide(data.title)

        priceTypeView.setTextOrHide(getPriceTypeText(data.priceType))

        statusView.run {
            setTextOrHide(data.status.getStatusText(itemView.context, datePattern, data.statusEndDate))
            setTextColor(getStatusColor(data.status))
        }
        // The title container is hidden only when both titleView and statusView are GONE;
        // priceTypeView does not count toward this check.
        val textViews = listOf(titleView, statusView)
        titleContainer.visibleOrGone(textViews.any { it.visibility != View.GONE })
        // The recurrent block needs both flags; a recurrent service whose title is not meant to be
        // visible stays gone.
        recurrent.visibleOrGone(data.recurrent && data.isRecurrentTitleVisible)
    }

    /**
     * A blank priceType, whether empty or only whitespace, yields "" for setTextOrHide; any other
     * value is placed into the template.
     */
    private fun getPriceTypeText(priceType: String): String = when (priceType.isBlank()) {
        true -> ""
        else -> itemView.context.getString(R.string.price_type_template, priceType)
    }

    /**
     * Only ACTIVE gets positiveColor; every other status, including NOT_ACTIVE, gets
     * negativeColor.
     */
    private fun getStatusColor(status: ServiceStatus) = when (status) {
        ServiceStatus.ACTIVE -> positiveColor
        else -> negativeColor
    }


    private fun applyActivePeriodBlock(data: ServiceDetailsViewModel) {
        val context = itemView.context
        // A null value maps to -1, so null and 0 both hide the period and expiry views. For
        // example, 3 shows both views, with the expiry text built from getDays(3).
        val endsWithinDays = data.endsWithinDays ?: -1
        val isTimeToExpireVisible = endsWithinDays > 0
        activePeriodView.visibleOrGone(isTimeToExpireVisible)
        expiresView.visibleOrGone(isTimeToExpireVisible)
        // Text is written only when the views are shown, so hidden views keep the text from an
        // earlier bind.
        if (isTimeToExpireVisible) {
            activePeriodView.text = getActivePeriodText(data.startDate, data.endDate)
            expiresView.text = getDaysLeftText(endsWithinDays)
        }

        // Prolong takes priority over buy; when neither action is available the text is empty and
        // the button stays hidden.
        val prolongButtonText = when {
            data.isProlongAvailable -> context.getString(R.string.membership_prolong_button)
            data.isBuyAvailable -> context.getString(R.string.buy_more)
            else -> ""
        }
        prolongButton.run {
            // The button also stays hidden while the service can be canceled, even when there is
            // text for it.
            visibleOrGone(prolongButtonText.isNotBlank() && !data.canBeCanceled)
            text = prolongButtonText
        }

        // Shown when any child view placed inside the container is visible
        activePeriodContainer.visibleOrGone(
                listOf(activePeriodView, expiresView, prolongButton).any {
                    // The lookup by id checks that a view with that id sits inside the container's
                    // hierarchy. The view must be VISIBLE to count; INVISIBLE does not count.
                    activePeriodContainer.findViewById<View>(it.id) != null && it.visibility == View.VISIBLE
                }
        )
    }

    /**
     * Returns the active label, then an optional " from" part and an optional " till" part, each
     * added only for a non-null date. With both dates null, only the label is returned.
     */
    private fun getActivePeriodText(from: DateTime?, until: DateTime?): String {
        val context = itemView.context
        return StringBuilder().apply {
            append(context.getString(R.string.active_service_status_active))
            if (from != null) {
                append(" ")
                val date = from.toString(datePattern)
                append(context.getString(R.string.service_kit_active_from_template_short, date))
            }
            if (until != null) {
                append(" ")
                val date = until.toString(datePattern)
                append(context.getString(R.string.service_kit_active_extension_till_template, date))
            }
        }.toString()
    }

    private fun getDaysLeftText(daysLeft: Int): String {
        val context = itemView.context
        val daysString = Utils.getDays(context, daysLeft)
        return context.getString(R.string.service_kit_valid_days_template, daysString)
    }

    private fun applyFreezeBlock(data: ServiceDetailsViewModel) {
        // When freezing is disabled, the early return below leaves the buttons, header and freeze
        // texts as they were set by the previous bind.
        freezeContainer.visibleOrGone(data.freezeDetails.isEnabled)

        if (!data.freezeDetails.isEnabled) return

        freezesShowButton.visibleOrGone(data.freezeDetails.isShowFreezesActionEnabled)
        freezeButton.visibleOrGone(data.freezeDetails.isFreezeActionEnabled)
        defreezeButton.visibleOrGone(data.freezeDetails.isUnfreezeActionEnabled)
        headerContainer.visibleOrGone(data.freezeDetails.isSummaryShown)

        freezeTitleView.run {
            val context = itemView.context
            text = StringBuilder().apply {
                if (data.freezeDetails.isActive) {
                    // A null statusEndDate puts an empty date into the activated-title template.
                    val statusEndDate = data.statusEndDate?.toString(datePattern) ?: ""
                    val activeTitle = context.getString(R.string.membership_freeze_activated_title_template, statusEndDate)
                    append(activeTitle)
                    // The newline separates the activated title from the freeze title; trim()
                    // removes it when total is 0 and nothing follows.
                    appendLine()
                }
                // freezeValueView is toggled from inside the title builder. For available=2 and
                // total=5, the value is built from the template with 2 and getDays(5); a total of
                // 0 or less hides it.
                if (data.freezeDetails.total > 0) {
                    append(context.getString(R.string.membership_freeze_title))
                    freezeValueView.run {
                        val value = context.getString(R.string.membership_freeze_value_template,
                                data.freezeDetails.available,
                                Utils.getDays(context, data.freezeDetails.total))
                        text = value
                        visible()
                    }
                } else {
                    freezeValueView.gone()
                }
            }.trim()
        }
    }

    private fun applyActivate(data: ServiceDetailsViewModel) {
        // The activate button needs permission and a NOT_ACTIVE status; any other status hides it
        // even when activation is allowed.
        val isActivateVisible = data.isActivateAllowed && data.status == ServiceStatus.NOT_ACTIVE
        activateButton.visibleOrGone(isActivateVisible)
    }

    private fun applyGuestVisit(data: ServiceDetailsViewModel) {
        val context = itemView.context
        guestVisitsContainer.visibleOrGone(data.isGuestVisitAllowed)
        // The button text is set even while the container is hidden. A positive count selects the
        // plural form and also fills in the number; 0 or a negative count shows the "gone" string
        // instead.
        guestVisitsButton.text = when (data.guestVisitLeft > 0) {
            true -> context.resources.getQuantityString(R.plurals.membership_guest_visits_left, data.guestVisitLeft, data.guestVisitLeft)
            else -> context.getString(R.string.membership_guest_visit_gone)
        }
    }

}
