/*
 * Shows the price details of one shopping SKU and lets the user accept an agreement and buy it.
 * The fragment is the view half of an MVP pair: when the screen is ready it hands the param id
 * from its arguments to the presenter. The presenter pushes view models back through
 * onDataChanged, which stores the latest model and redraws the header, description, rules block
 * and buttons. Checkbox and purchase clicks go to the presenter, which may then ask the fragment
 * to open the payment form or to finish the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.databinding.ComponentShoppingSkuDetails1CanvasBinding
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.utils.applyInfoBarStyle
import com.elsanor.mobifitnessdemo.ui.utils.applyIsolatedViewGroupStyle
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingSkuPriceDetailsFragment :
    DesignMvpFragment<ShoppingSkuPriceDetailsView, ShoppingSkuPriceDetailsPresenter>(),
    ShoppingSkuPriceDetailsView {

    companion object {
        /**
         * Extra entries are merged into the base arguments with putAll, so a caller key that also
         * exists in the base bundle replaces the base value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) =
            ShoppingSkuPriceDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
            }
    }

    private var binding: ComponentShoppingSkuDetails1CanvasBinding? = null
    /**
     * Starts as a default view model so openAgreementLink and updateRulesBlock have something to
     * read before the presenter sends data; onDataChanged replaces it as a whole.
     */
    private var model = ShoppingSkuPriceDetailsViewModel()

    override fun getComponentName() = "shopping_sku_price_detail"

    override fun getCanvasLayoutId(variant: String) =
        R.layout.component_shopping_sku_details_1_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ComponentShoppingSkuDetails1CanvasBinding.bind(view).also {
            this.binding = it
        }
        binding.applyCardStyleIfRequired()
        // These three blocks are hidden once here, and onDataChanged never shows them again.
        binding.restrictionContainer.root.isGone = true
        binding.buttonsContainer.choosePriceTypeButton.isGone = true
        binding.picturesContainer.root.isGone = true
        binding.rulesContainer.apply {
            // The underline marks the agreement text as a clickable link.
            text.paint.isUnderlineText = true
            text.setOnClickListener {
                openAgreementLink()
            }
            // The checkbox only reports changes to the presenter; its shown state is set from
            // model.agreementConfirmed in updateRulesBlock.
            checkbox.checkedChangeListener = {
                presenter.setAgreementConfirmed(it)
            }
        }
        binding.buttonsContainer.purchaseButton.setOnClickListener {
            presenter.confirm()
        }
    }

    private fun openAgreementLink() {
        activity?.let {
            // Uses the agreement URL of the latest model, which is the default model's value if no
            // data has arrived yet.
            startDesignWeb(it, model.agreementUrl, getString(R.string.activity_title_agreement))
        }
    }

    // ShoppingSkuPriceDetailsView
    override fun finishWithSuccess() {
        // If the fragment is no longer attached to an activity, the result is silently dropped.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun navigateToPayment(paramId: String) {
        activity?.let {
            startDesignPaymentForm(it, paramId)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Falls back to an empty id when there are no arguments or no param id.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataChanged(data: ShoppingSkuPriceDetailsViewModel) {
        model = data
        // Without a money format the price becomes an empty string before it reaches
        // setTextOrHide.
        val price = data.moneyFormat?.format(data.price, true) ?: ""
        // Before onViewCreated the binding is null, so the model is stored but nothing is drawn.
        binding?.apply {
            headerContainer.apply {
                title.text = data.title
                subTitle.setTextOrHide(price)
            }
            descriptionContainer.apply {
                root.isVisible = data.description.isNotBlank()
                text.text = data.description
            }
            // updateRulesBlock reads the model field, so the assignment at the top of this method
            // must happen first.
            updateRulesBlock(this)
            buttonsContainer.apply {
                progressIndicator.isVisible = data.isLoading
                purchaseButton.run {
                    isEnabled = model.purchaseEnabled
                    // The button needs a non-blank id and no loading, so during loading only the
                    // progress indicator shows. Its enabled state comes separately from
                    // purchaseEnabled.
                    isVisible = data.id.isNotBlank() && !data.isLoading
                }
            }
        }
    }

    private fun updateRulesBlock(binding: ComponentShoppingSkuDetails1CanvasBinding) {
        val needVisible = model.hasAgreementLink && !model.isLoading
        binding.rulesContainer.root.isVisible = needVisible
        // When the block is hidden, its text and checkbox keep their last values.
        if (needVisible.not()) return
        binding.rulesContainer.apply {
            // With agreementConfirmNeeded true, the text asks the user to read and agree, and the
            // checkbox is shown with the confirmed state. With it false, the plain agree text
            // appears and the checkbox is hidden.
            text.setText(
                if (model.agreementConfirmNeeded) {
                    R.string.read_and_agree_with_buy_offer
                } else {
                    R.string.agree_with_buy_offer
                }
            )
            checkbox.run {
                isVisible = model.agreementConfirmNeeded
                isChecked = model.agreementConfirmed
            }
        }
    }

    private fun ComponentShoppingSkuDetails1CanvasBinding.applyCardStyleIfRequired() {
        // Styling is applied only when the root view carries a ComponentInfo tag; otherwise the
        // layout's own styling stays.
        val info = root.getTag(R.id.component_info_tag_key) as? ComponentInfo ?: return
        val palette = ColorStyler.paletteProvider(root.context).paletteByType(info.paletteType)
        val isCard = info.isCard
        topNotificationMessage.applyInfoBarStyle(isCard, palette, R.dimen.small_padding)
        headerContainer.root.applyIsolatedViewGroupStyle(isCard, palette, R.dimen.small_padding)
        descriptionContainer.root.applyIsolatedViewGroupStyle(isCard, palette)
        restrictionContainer.root.applyIsolatedViewGroupStyle(isCard, palette)
        rulesContainer.root.applyIsolatedViewGroupStyle(
            isCard, palette, R.dimen.small_padding, R.dimen.small_padding,
        )
        if (isCard) {
            // Only card mode adds an end margin of base_padding to the relation content.
            relationContainer.content.applyCardMargins(
                end = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            )
        }
    }
}
