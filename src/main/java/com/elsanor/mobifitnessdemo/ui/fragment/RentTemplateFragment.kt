/*
 * Shows a rental booking form where the user picks a service, resources and time slots, then
 * commits the rent or goes to payment. The fragment serves as the presenter's view. The presenter
 * pushes a RentTemplateViewState through onDataLoaded into the inner ViewBinding, which updates
 * loading, price, the hall summary and the three property rows. Taps on the form go back to the
 * presenter or to the navigation helpers. ViewBinding exists only between onViewCreated and
 * onDestroyView, so any state that arrives outside that window is dropped. A successful payment
 * result or finishWithSuccess closes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.navigateRentHallDetails
import com.elsanor.mobifitnessdemo.ui.common.navigateRentResourcesSelection
import com.elsanor.mobifitnessdemo.ui.common.navigateRentServiceSelection
import com.elsanor.mobifitnessdemo.ui.common.navigateRentSlotsSelection
import com.elsanor.mobifitnessdemo.ui.common.navigateRentTemplateDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.wrapInCard
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentHallSummaryViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils

class RentTemplateFragment : DesignMvpFragment<RentTemplateView, RentTemplatePresenter>(), RentTemplateView,
    AlertDialogFragment.AlertDialogListener {

    override fun getComponentName() = "rental_hall_card"

    /**
     * The same canvas layout is returned whatever variant is passed.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_create_fragment_canvas

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. The contract turns the String id into a
     * PaymentFormActivity intent and counts only RESULT_OK as success. A cancel or any other
     * result code gives false and leaves the screen open.
     */
    private val paymentLauncher = registerForActivityResult(object : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent {
            return PaymentFormActivity.createIntent(requireContext(), input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }) { isSucceeded ->
        if (isSucceeded) {
            // On success, RESULT_OK is passed on to whoever started the host activity, which then
            // closes. When the fragment is detached, activity is null and nothing happens.
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    /**
     * Nullable because it holds view references. It is set in onViewCreated and cleared in
     * onDestroyView, so no views are retained after the view is destroyed.
     */
    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(data: RentTemplateViewState) {
        // The safe call makes state updates that arrive while no view exists into no-ops.
        viewBinding?.applyState(data)
    }

    /**
     * paramId becomes the input that the contract's createIntent passes to PaymentFormActivity.
     */
    override fun navigateToPayment(paramId: String) {
        paymentLauncher.launch(paramId)
    }

    /**
     * Ends the same way as a successful payment callback: RESULT_OK, then finish. It does nothing
     * when detached.
     */
    override fun finishWithSuccess() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun navigateToLogin() {
        requireActivity().startDesignAuth()
    }

    override fun navigationToSelectResources() {
        navigateRentResourcesSelection()
    }

    override fun navigateToSelectSlots() {
        navigateRentSlotsSelection()
    }

    override fun informAboutServiceRequirement() {
        // The Toast is shown only while a context is attached.
        context?.let {
            Toast.makeText(it, R.string.rent_template_error_service_is_required, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This fragment shows only one alert dialog, so requestCode is not checked. Confirming clears
     * every selection through the presenter.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        presenter.clearAll()
    }

    /**
     * Cancelling the reset keeps all current selections.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    /**
     * Asks for confirmation before clearing the whole form. The dialog goes on
     * childFragmentManager with no tag.
     */
    private fun showResetDialog() {
        AlertDialogFragment.AlertDialogBuilder(requireContext())
            .setMessage(requireContext().resources.getString(R.string.dialog_reset_rent_confirmation_message))
            .setPositiveButtonText(R.string.ok)
            .setNegativeButtonText(R.string.cancel)
            .build()
            .show(childFragmentManager, null)
    }

    /**
     * Looks up every view once, wires the click handlers and applies the card or flat styling. It
     * also serves as the CardAwareProvider for the hall summary holder, reporting all corners
     * rounded and the card tint for every position.
     */
    inner class ViewBinding(val root: View) : CardAwareProvider {
        private val contentView = root.findViewById<View>(R.id.rent_content_frame)
        private val progressView = root.findViewById<View>(R.id.progress_indicator)

        private val resetButton: TextView = root.findViewById(R.id.rent_template_action_reset)
        private val showSummaryButton: TextView = root.findViewById(R.id.rent_template_action_details)

        private val createRentButton = root.findViewById<View>(R.id.action_commit)
        private val selectedPriceLayout: View = root.findViewById(R.id.summary_frame)
        private val selectedPriceText: TextView = root.findViewById(R.id.rent_cost)

        private val propertiesHeader: AppFrameLayout =
            root.findViewById(R.id.rent_create_selected_properties_header)
        private val propertiesHeaderText: TextView = root.findViewById(R.id.section_header_title)
        /**
         * The holder gets this binding as its card provider, and its about action opens the hall
         * details.
         */
        private val rentInfoViewHolder: RentHallSummaryViewHolder =
            root.findViewById<View>(R.id.rent_create_hall_summary).run {
                RentHallSummaryViewHolder(
                    view = this,
                    cardAwareProvider = this@ViewBinding,
                    spellingResHelper = spellingResHelper,
                    onAboutClick = { navigateRentHallDetails() })
            }

        private val paletteProvider = ColorStyler.paletteProvider(root.context)
        /**
         * The palette is chosen by the component's palette type. isCardDesign then decides which
         * margins, card wrapping and header tint are applied.
         */
        private val palette = paletteProvider.paletteByType(componentInfo.paletteType)
        private val isCardDesign = componentInfo.isCard
        private val backgroundCardTint = palette.backgroundCard

        /**
         * The four lookup tables are keyed by RentProperty and filled once in init from the
         * preview layout. They are stored as read-only copies.
         */
        private val propertiesLayoutMap: Map<RentProperty, View>
        private val propertiesTitlesMap: Map<RentProperty, TextView>
        private val propertiesValuesMap: Map<RentProperty, TextView>
        private val propertiesResetButtonsMap: Map<RentProperty, View>

        init {
            // Starts disabled until the first applyState sets it from isCommitAllowed.
            createRentButton.isEnabled = false
            createRentButton.setOnClickListener { presenter.createRent() }

            resetButton.setOnClickListener { showResetDialog() }
            showSummaryButton.setOnClickListener { navigateRentTemplateDetails() }

            propertiesHeaderText.text =
                spellingResHelper.getString(R.string.rent_template_services_section_title).uppercase()
            // The header tint value differs between card and flat designs.
            propertiesHeader.setBackgroundTintEnum(palette, if (isCardDesign) 3 else 6)

            val propertyLayoutsMap = mutableMapOf<RentProperty, View>()
            val propertyTitlesMap = mutableMapOf<RentProperty, TextView>()
            val propertyValuesMap = mutableMapOf<RentProperty, TextView>()
            val propertyResetButtonsMap = mutableMapOf<RentProperty, View>()

            // These five lists are parallel: index i in each one refers to the same property. For
            // example, index 1 pairs RESOURCE with R.id.resource_layout, its title string,
            // onSelectResourcesClicked and clearResources. Adding a property means adding an entry
            // to every list in the same position, or the indexing below goes out of range.
            val properties = listOf(
                RentProperty.SERVICE,
                RentProperty.RESOURCE,
                RentProperty.SLOT,
            )

            val propertyPreviewLayoutIds = listOf(
                R.id.service_layout,
                R.id.resource_layout,
                R.id.slots_layout,
            )

            val propertyTitles = listOf(
                R.string.service,
                R.string.screen_rent_select_resource_title,
                R.string.screen_rent_selection_slots_title,
            )

            // Service selection navigates directly. Resources and slots go through the presenter
            // instead of navigating here.
            val callbacks = listOf<() -> Unit>({ navigateRentServiceSelection() },
                { presenter.onSelectResourcesClicked() },
                { presenter.onSelectSlotsClicked() })

            val resetActions = listOf<() -> Unit>(
                { presenter.clearService() },
                { presenter.clearResources() },
                { presenter.clearSlots() },
            )

            root.findViewById<View>(R.id.rent_create_properties_preview).run {
                properties.forEachIndexed { index, rentProperty ->
                    val layout = findViewById<View>(propertyPreviewLayoutIds[index])
                    layout.setOnClickListener { callbacks[index].invoke() }

                    propertyLayoutsMap[rentProperty] = layout
                    propertyTitlesMap[rentProperty] = layout.findViewById<TextView>(R.id.title).apply {
                        // The title text and the value hint use the same string. An empty row
                        // therefore shows the name as a hint, while updatePropertyPreview hides
                        // the title.
                        text = getString(propertyTitles[index])
                    }
                    propertyValuesMap[rentProperty] = layout.findViewById<TextView>(R.id.value).apply {
                        hint = getString(propertyTitles[index])
                    }
                    propertyResetButtonsMap[rentProperty] = layout.findViewById<View>(R.id.action_clear).apply {
                        setOnClickListener { resetActions[index].invoke() }
                    }
                }

                // The vals are assigned inside run, which Kotlin allows in init because run is
                // inline. toMap freezes the mutable builders.
                propertiesLayoutMap = propertyLayoutsMap.toMap()
                propertiesTitlesMap = propertyTitlesMap.toMap()
                propertiesValuesMap = propertyValuesMap.toMap()
                propertiesResetButtonsMap = propertyResetButtonsMap.toMap()
            }

            // In card design, the summary holder is styled as position 0 and given card margins.
            // The properties preview is wrapped in a card with all corners rounded and the card
            // tint.
            if (isCardDesign) {
                rentInfoViewHolder.onPositionChanged(rentInfoViewHolder.itemView, 0, this)
                rentInfoViewHolder.itemView.applyCardMargins(start = root.context.resources.getDimensionPixelSize(R.dimen.base_padding), end = root.context.resources.getDimensionPixelSize(R.dimen.base_padding), bottomMargin = root.context.resources.getDimensionPixelSize(R.dimen.small_padding))

                root.findViewById<View>(R.id.rent_create_properties_preview).wrapInCard(
                    corners = CardAwareProvider.Corners.ALL_CORNERS,
                    bgColor = backgroundCardTint
                )
                root.findViewById<View>(R.id.rent_create_properties_preview).applyCardMargins(topMargin = root.context.resources.getDimensionPixelSize(R.dimen.small_padding), start = root.context.resources.getDimensionPixelSize(R.dimen.base_padding))

                propertiesHeader.applyCardMargins(start = root.context.resources.getDimensionPixelSize(R.dimen.base_padding))
            }

            // The shadow is tinted with the palette background in both designs.
            root.findViewById<View>(R.id.rent_template_summary_shadow).backgroundTintList =
                ColorStateList.valueOf(palette.background)
        }

        fun applyState(state: RentTemplateViewState) {
            // While loading, the progress indicator shows and both the content and the commit
            // button are hidden. Once loaded, the button's enabled state follows isCommitAllowed.
            progressView.isVisible = state.isLoading
            contentView.isVisible = !state.isLoading

            createRentButton.isEnabled = state.isCommitAllowed
            createRentButton.isVisible = !state.isLoading

            selectedPriceLayout.isVisible = state.isPriceAvailable
            // When moneyFormat is null, the price text is empty even if isPriceAvailable keeps the
            // layout visible.
            selectedPriceText.text = state.moneyFormat?.let {
                getString(
                    R.string.rent_template_summary_total_price_template, it.format(state.totalPrice)
                )
            } ?: ""

            rentInfoViewHolder.applyState(state.rentItemInfo, state.moneyFormat)

            // The service row is always visible. It counts as empty when the service or its id is
            // null or blank, even if a title exists.
            updatePropertyPreview(
                RentProperty.SERVICE,
                isEmpty = state.service?.id.isNullOrEmpty(),
                isAvailable = true,
                isVisible = true,
                state.service?.title ?: "",
            )

            // The resources row is shown only when resourcesUsed is exactly true; null counts as
            // hidden.
            updatePropertyPreview(
                RentProperty.RESOURCE,
                isEmpty = state.resources.isNullOrEmpty(),
                isAvailable = state.isResourceSelectionAllowed,
                isVisible = state.rentItemInfo.resourcesUsed == true,
                state.resources?.joinToString(", ") { it.title } ?: "",
            )

            updatePropertyPreview(
                RentProperty.SLOT,
                isEmpty = state.slots.isNullOrEmpty(),
                isAvailable = state.isSlotSelectionAllowed,
                isVisible = true,
                state.slots?.joinToString(", ") {
                    // Each slot becomes date, start and end. The end is the start plus length
                    // minutes: a 10:00 slot with length 90 passes 11:30 as the end to
                    // formatScheduleTime. Slots are joined with ", ".
                    root.context.getString(R.string.rent_details_date_template,
                        it.dateTime.toString("dd.MM.yy"),
                        TimeUtils.formatScheduleTime(it.dateTime),
                        TimeUtils.formatScheduleTime(it.dateTime.plusMinutes(it.length)))
                } ?: "",
            )
        }

        /**
         * The summary is always written into the value field. When the property is empty, the
         * title and clear button are hidden so only the hint shows.
         */
        private fun updatePropertyPreview(
            property: RentProperty,
            isEmpty: Boolean,
            isAvailable: Boolean,
            isVisible: Boolean,
            summary: String,
        ) {
            propertiesLayoutMap[property]?.isVisible = isVisible
            propertiesValuesMap[property]?.text = summary

            propertiesTitlesMap[property]?.isVisible = !isEmpty
            propertiesResetButtonsMap[property]?.isVisible = !isEmpty
        }

        /**
         * Every position gets all corners rounded and the same card tint, whatever its index.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners =
            CardAwareProvider.Corners.ALL_CORNERS

        override fun backgroundTintColor(): Int = backgroundCardTint

        override fun isCard(position: Int): Boolean = isCardDesign
    }

    /**
     * The order matches the parallel lists in init, but those lists name each entry explicitly
     * rather than iterating values().
     */
    enum class RentProperty {
        SERVICE,
        RESOURCE,
        SLOT,
    }

    companion object {
        /**
         * The screen name is stored in the arguments bundle built by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) = RentTemplateFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

}
