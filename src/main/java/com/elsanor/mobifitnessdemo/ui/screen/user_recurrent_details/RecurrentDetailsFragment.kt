/*
 * Shows the details of one recurring subscription and lets the user cancel it after a
 * confirmation. Once the screen is ready, the fragment reads the recurrent and customer ids from
 * its arguments and hands them to the presenter, which pushes RecurrentDetailsViewState objects
 * back through applyViewState. The view binding exists only between onViewCreated and
 * onDestroyView, so states arriving outside that window are dropped. The cancel button opens a
 * dialog, and only its positive answer sends a Cancel action to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.databinding.ComponentRecurrentDetailsCanvasBinding
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.applyInfoBarStyle
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import org.joda.time.DateTime

class RecurrentDetailsFragment :
    DesignMvpFragment<RecurrentDetailsView, RecurrentDetailsPresenter>(),
    RecurrentDetailsView, AlertDialogFragment.AlertDialogListener {

    companion object {
        const val RECURRENT_ID_PARAM = "recurrent_id_param"
        const val CUSTOMER_ID_PARAM = "customer_id_param"

        /**
         * Caller keys are copied over the base screen arguments with putAll, so a caller key with
         * the same name replaces the base value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = RecurrentDetailsFragment()
            .apply {
                arguments = DesignFragment.getArgBundle(screenName)
                    .apply {
                        bundle?.let { b -> putAll(b) }
                    }
            }
    }

    override fun getComponentName(): String {
        return "profile_recurrent_detail"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_recurrent_details_canvas
    }

    /**
     * Non-null only while the view exists; applyViewState relies on this to skip updates when
     * there is no view.
     */
    private var binding: ComponentRecurrentDetailsCanvasBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ComponentRecurrentDetailsCanvasBinding.bind(view)
        applyCardStyleIfRequired(binding)
        binding.cancelSubscriptionButton.setOnClickListener {
            AlertDialogFragment.AlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.confirm_recurrent_cancellation))
                .setMessage(getString(R.string.cancel_recurrent_description))
                .setPositiveButtonText(R.string.ok)
                .setNegativeButtonText(R.string.cancel)
                .build()
                .show(childFragmentManager, null)
        }
        // Stored only after styling and the click listener are set up, so states applied later
        // find a fully prepared view.
        this.binding = binding
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing argument is passed as an empty string rather than null.
        presenter.setData(
            arguments?.getString(RECURRENT_ID_PARAM) ?: "",
            arguments?.getString(CUSTOMER_ID_PARAM) ?: ""
        )
    }

    override fun onDestroyView() {
        // Cleared before super, so a state pushed during teardown hits the null binding and is
        // ignored.
        binding = null
        super.onDestroyView()
    }

    override fun applyViewState(viewState: RecurrentDetailsViewState) {
        binding?.applyState(viewState)
    }

    fun ComponentRecurrentDetailsCanvasBinding.applyState(
        state: RecurrentDetailsViewState
    ) {
        // While loading, only the progress view shows; isGone removes both containers from the
        // layout rather than just hiding them.
        progressView.isVisible = state.isLoading
        titleContainer.isGone = state.isLoading
        mainContainer.isGone = state.isLoading
        title.setTextOrHide(state.title)

        status.setTextOrHide(
            RecurrentSettings.Status.getStatusText(
                state.status,
                status.resources
            )
        )
        // Active and Cancelled get their own colours; any other status, including null, uses the
        // secondary text colour.
        when (state.status) {
            RecurrentSettings.Status.Active -> status.setTextColor(palette.positive)
            RecurrentSettings.Status.Cancelled -> status.setTextColor(palette.warning)
            else -> status.setTextColor(palette.textSecondary)
        }

        // Without a money format the value is null and the price row hides. With a format but no
        // price, zero is formatted and shown.
        val priceValue = state.moneyFormat?.format(state.price?.amount ?: 0f)
        priceText.setTextOrHide(priceValue)
        priceContainer.isVisible = !priceValue.isNullOrBlank()

        val dateTexts = getDateText(state)
        subscriptionStatusDateTitle.setTextOrHide(dateTexts.first)
        nextDateText.setTextOrHide(dateTexts.second)
        // The row shows if either date exists, matching the cases where getDateText returns a
        // non-empty label.
        nextDateContainer.isVisible = state.nextDate != null || state.endDate != null

        // Hidden during loading even when the subscription can be cancelled.
        hintMessage.isVisible = state.canBeCanceled && !state.isLoading

        cancelSubscriptionButton.isVisible = state.canBeCanceled
    }

    /**
     * Returns a label and a date as dd.MM.yy. nextDate wins over endDate. Example: nextDate null
     * and endDate one day before now gives the "ended" label with that end date.
     */
    private fun getDateText(state: RecurrentDetailsViewState): Pair<String, String> {
        val nextDate = state.nextDate?.toString("dd.MM.yy") ?: ""
        val endDate = state.endDate?.toString("dd.MM.yy") ?: ""
        val currentDate = DateTime.now()
        return when {
            state.nextDate == null && state.endDate == null -> "" to ""
            state.nextDate != null -> getString(R.string.recurrent_next_charge, "") to nextDate
            // An end date equal to or after now counts as still expiring rather than ended.
            state.endDate != null && state.endDate >= currentDate -> getString(R.string.recurrent_subscription_expiring, "") to endDate
            state.endDate != null && state.endDate < currentDate -> getString(R.string.recurrent_subscription_ended, "") to endDate
            else -> "" to ""
        }
    }

    /**
     * Does nothing unless the root view carries a ComponentInfo tag. Otherwise the same palette
     * and small padding style all three sections.
     */
    private fun applyCardStyleIfRequired(binding: ComponentRecurrentDetailsCanvasBinding) {
        (binding.root.getTag(R.id.component_info_tag_key) as? ComponentInfo)
            ?.also { info ->
                val palette = ColorStyler.paletteProvider(binding.root.context)
                    .paletteByType(info.paletteType)
                binding.titleContainer.applyInfoBarStyle(
                    info.isCard,
                    palette,
                    R.dimen.small_padding
                )
                binding.mainContainer.applyInfoBarStyle(
                    info.isCard,
                    palette,
                    R.dimen.small_padding
                )
                binding.hintMessage.applyInfoBarStyle(
                    info.isCard,
                    palette,
                    R.dimen.small_padding
                )
            }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
        //do nothing
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // Request code and params are ignored; any positive answer from this fragment's dialogs
        // triggers cancellation.
        presenter.onViewAction(RecurrentDetailsViewAction.Cancel)
    }
}
