/*
 * Shows the purchase screen for a service modifier such as a freeze or guest pass. Button taps
 * become BuyServiceModifierViewAction values sent to the presenter. The presenter pushes back view
 * states, which are drawn onto the binding, and view events such as a purchase request. A purchase
 * event launches PaymentFormActivity with a string parameter, and only a RESULT_OK reply closes
 * the host activity with RESULT_OK. The binding exists only between onViewCreated and
 * onDestroyView, so states that arrive outside that span are dropped.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.databinding.ComponentBuyServiceModifierCanvasBinding
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ModifierIntentType
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.applyInfoBarStyle
import com.elsanor.mobifitnessdemo.ui.utils.applyIsolatedViewGroupStyle

class BuyServiceModifierFragment :
    DesignMvpFragment<BuyServiceModifierView, BuyServiceModifierPresenter>(), BuyServiceModifierView {

    companion object {
        fun newInstance(screenName: String) = BuyServiceModifierFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    /**
     * This is nullable and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var binding: ComponentBuyServiceModifierCanvasBinding? = null
    /**
     * It is registered in a field initializer, which meets the Activity Result API's rule that
     * registration happens before the fragment is created.
     */
    private val paymentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(object : ActivityResultContract<String, Boolean>() {

            override fun createIntent(context: Context, input: String): Intent =
                PaymentFormActivity.createIntent(requireContext(), input)

            // Any other result code, including RESULT_CANCELED, counts as a failure and leaves
            // this screen open.
            override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
                resultCode == Activity.RESULT_OK
        }) { isPaymentSuccessful ->
            if (isPaymentSuccessful) {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = ComponentBuyServiceModifierCanvasBinding.bind(view)
        // This returns without styling when the root view carries no ComponentInfo tag.
        component.applyCardStyleIfRequired()
        component.quantityActionMinus.setOnClickListener {
            presenter.onViewAction(BuyServiceModifierViewAction.Decrement)
        }
        component.quantityActionPlus.setOnClickListener {
            presenter.onViewAction(BuyServiceModifierViewAction.Increment)
        }
        component.actionCommit.setOnClickListener {
            presenter.onViewAction(BuyServiceModifierViewAction.Commit)
        }
        component.sectionHeaderTitle.text =
            spellingResHelper.getString(R.string.buy_modifier_header_hint_title).uppercase()
        // The label is inserted into the freeze hint's format string.
        val myFreezesLabel = getString(R.string.my_freezings)
        component.hintMessage.text =
            getString(R.string.buy_modifier_freeze_hint_message, myFreezesLabel)
        // The binding is stored only after all setup, so states applied later find a fully
        // prepared view.
        binding = component
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewEvent(viewEvent: BuyServiceModifierViewEvent) {
        when (viewEvent) {
            is BuyServiceModifierViewEvent.NavigateToPurchase -> {
                paymentLauncher.launch(viewEvent.param)
            }
        }
    }

    override fun applyViewState(viewState: BuyServiceModifierViewState) {
        // When the view is gone, the binding is null and the state is ignored.
        binding?.applyState(viewState)
    }

    @SuppressLint("SetTextI18n")
    fun ComponentBuyServiceModifierCanvasBinding.applyState(
        state: BuyServiceModifierViewState
    ) {
        (activity as? BaseActivity)?.setTitle(getTitleForModifierType(state.type))
        modifierTitle.text = state.modifier?.title
        // A missing modifier, or one with selectionQuantity false, hides both step buttons, but
        // the current quantity is still shown.
        val showQuantityControls = state.modifier?.selectionQuantity ?: false
        quantityEditorTitle.text = getQuantityTitleForModifierType(state.type)
        quantityActionMinus.isVisible = showQuantityControls
        quantityActionPlus.isVisible = showQuantityControls
        quantityEditorValue.text = state.quantity.toString()
        // A null moneyFormat gives empty text instead of the word "null".
        priceSummaryValue.text = state.moneyFormat?.format(state.totalPrice).orEmpty()
        hintContainer.isVisible = state.type == ServiceModifierType.FREEZE
        // The relation banner appears only for SHOPPING intent with a non-empty related service
        // title. Any other case, such as SHOPPING with a null title, hides it with GONE, which
        // frees its layout space.
        val displayRelationTitle = state.intentType == ModifierIntentType.SHOPPING
        val relatedServiceTitle = state.relatedService?.title
        if (displayRelationTitle && !relatedServiceTitle.isNullOrEmpty()) {
            topNotificationMessage.text = getString(
                R.string.buy_modifier_relation_message,
                relatedServiceTitle
            )
            topNotificationMessage.setVisibility(View.VISIBLE)
        } else {
            topNotificationMessage.setVisibility(View.GONE)
        }
    }

    /**
     * Null or unlisted types give null text.
     */
    private fun getQuantityTitleForModifierType(type: ServiceModifierType?) = when (type) {
        ServiceModifierType.FREEZE -> getString(R.string.buy_modifier_quantity_freeze_summary_title)
        ServiceModifierType.GUEST_PASS -> getString(R.string.buy_modifier_quantity_guest_pass_summary_title)
        else -> null
    }

    override fun getComponentName() = "profile_modifier_buy"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_buy_service_modifier_canvas

    private fun getTitleForModifierType(type: ServiceModifierType?) =
        when (type) {
            ServiceModifierType.FREEZE -> getString(R.string.service_modifier_for_freeze_title)
            ServiceModifierType.GUEST_PASS -> getString(R.string.service_modifier_for_guest_pass_title)
            else -> null
        }


    private fun ComponentBuyServiceModifierCanvasBinding.applyCardStyleIfRequired() {
        // The info bar and header get small_padding, while the hint container uses the style
        // helper's default padding.
        val componentInfo = root.getTag(R.id.component_info_tag_key) as? ComponentInfo ?: return
        val cardPalette = ColorStyler.paletteProvider(root.context).paletteByType(componentInfo.paletteType)
        val isCard = componentInfo.isCard
        topNotificationMessage.applyInfoBarStyle(isCard, cardPalette, R.dimen.small_padding)
        headerContainer.applyIsolatedViewGroupStyle(isCard, cardPalette, R.dimen.small_padding)
        hintContainer.applyIsolatedViewGroupStyle(isCard, cardPalette)
    }
}
