/*
 * Shows a list of payment variants for the screen whose parameter id comes from the fragment
 * arguments, and passes the chosen variant's type to the presenter. The list is built by a
 * range-based adapter with a header row, one row per item and a footer row; the three layouts
 * depend on the palette. The presenter pushes a whole new model through onDataChanged, which swaps
 * the shared model field, updates the agreement and progress views and rebinds the list. A
 * selection goes through only after the debt and offer agreement checks pass. The presenter then
 * either opens deposit selection or finishes the activity with a result.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSelectPaymentDeposit
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class PaymentFormSelectingVariantFragment :
    DesignMvpFragment<PaymentFormSelectingVariantView, PaymentFormSelectingVariantPresenter>(),
    PaymentFormSelectingVariantView {

    override fun getComponentName(): String = "payment_choose_type"
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_payment_form_selecting_variant
    }

    private lateinit var paymentFormSelectingVariantRecyclerView: RecyclerView
    private lateinit var paymentFormSelectingVariantProgressBar: View
    private lateinit var paymentFormDebtAgreementContainer: View
    private lateinit var paymentDebtAgreementCheckView: AppIconCheckableView
    private lateinit var paymentFormOfferAgreementContainer: View
    private lateinit var paymentOfferAgreementCheckView: AppIconCheckableView
    private lateinit var descriptionOfferAgreementTextView: View
    /**
     * Starts as EMPTY so the adapter's count lambdas can run before data arrives. It is replaced
     * whole in onDataChanged, and the adapter reads it lazily on every rebind.
     */
    var model = PaymentFormSelectingVariantViewModel.EMPTY
    /**
     * Holds the header, item and footer layout ids, in that order, matching the three ranges in
     * createRanges.
     */
    private lateinit var layoutIds: Triple<Int, Int, Int>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the adapter is attached, because the holder factories read this
        // lateinit field.
        layoutIds = createLayoutIds()
        initViews(view)
        paymentFormSelectingVariantRecyclerView.adapter = RangesRecyclerAdapter(createRanges())
    }

    private fun initViews(view: View) = view.run {
        paymentFormSelectingVariantRecyclerView = findViewById(R.id.paymentFormSelectingVariantRecyclerView)
        paymentFormSelectingVariantProgressBar = findViewById(R.id.paymentFormSelectingVariantProgressBar)
        paymentFormDebtAgreementContainer = findViewById(R.id.paymentFormDebtAgreementContainer)
        paymentDebtAgreementCheckView = findViewById(R.id.paymentDebtAgreementCheckView)
        paymentFormOfferAgreementContainer = findViewById(R.id.paymentFormOfferAgreementContainer)
        paymentOfferAgreementCheckView = findViewById(R.id.paymentOfferAgreementCheckView)
        descriptionOfferAgreementTextView = findViewById(R.id.descriptionOfferAgreementTextView)
        // Only the description text opens the agreement link; the check view next to it handles
        // its own checked state.
        descriptionOfferAgreementTextView.setOnClickListener {
            openOfferAgreementLink()
        }
    }

    /**
     * The "cards" palette wraps the items in card header and footer layouts. Any other palette,
     * including an unset one, puts empty-space layouts around the canvas-style items.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> {
        return if (paletteName == "cards")
            Triple(
                R.layout.design_base_list_item_header_cards,
                R.layout.component_payment_form_selecting_variant_list_item_cards,
                R.layout.design_base_list_item_footer_cards
            )
        else
            Triple(
                R.layout.design_base_empy_space,
                R.layout.component_payment_form_selecting_variant_list_item_canvas,
                R.layout.design_base_empy_space
            )
    }

    /**
     * Row counts add up across the ranges in order. With 3 items the list has 1 + 3 + 1 = 5 rows.
     * With no items the header and footer also report 0, so the list is empty.
     */
    private fun createRanges() = listOf(
        RangesRecyclerAdapter.RangeItem(
            condition = { if (model.items.isEmpty()) 0 else 1 },
            factory = { parent, viewType ->
                SimpleRecyclerViewHolder(createView(layoutIds.first, parent))
            }
        ),
        RangesRecyclerAdapter.RangeItem(
            condition = { model.items.size },
            factory = { parent, viewType ->
                PaymentVariantViewHolder(
                    view = createView(layoutIds.second, parent),
                    dataProvider = { model.items[it] },
                    moneyFormatProvider = { model.moneyFormat?.format(it) ?: "" },
                    clickListener = ::onVariantSelected
                )
            }
        ),
        RangesRecyclerAdapter.RangeItem(
            condition = { if (model.items.isEmpty()) 0 else 1 },
            factory = { parent, viewType ->
                SimpleRecyclerViewHolder(createView(layoutIds.third, parent))
            }
        )
    )

    /**
     * Inflates without attaching, because the RecyclerView attaches the view itself. The view then
     * goes through withPalette before it is returned.
     */
    private fun createView(@LayoutRes layoutId: Int, viewGroup: ViewGroup) = layoutInflater
        .inflate(layoutId, viewGroup, false)
        .withPalette()

    /**
     * The checks run in order. For a recurrent model, a "card" variant needs the debt agreement
     * checked. Any variant needs the offer agreement checked when an offer URL exists. For
     * example, if the model is recurrent, the type is "card" and the debt box is unchecked, a
     * snackbar appears and the presenter is never called.
     */
    fun onVariantSelected(position: Int): Unit = model.items[position].run {
        val isSelectedTypeCard = type == "card"
        if (model.isRecurrent && isSelectedTypeCard && !paymentDebtAgreementCheckView.isChecked) {
            showSnackbar(R.string.payment_debt_agreement_select_variant_error)
            return
        }
        val checkOfferAgreement = model.offerAgreementUrl.isNotEmpty()
        if (checkOfferAgreement && !paymentOfferAgreementCheckView.isChecked) {
            showSnackbar(R.string.payment_offer_agreement_select_variant_error)
            return
        }
        presenter.selectType(type)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // When the arguments or the parameter id are missing, an empty string is passed to the
        // presenter.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onDataChanged(data: PaymentFormSelectingVariantViewModel) {
        model = data
        // The debt agreement is shown only once loading has finished, at least one variant exists
        // and the payment is recurrent.
        paymentFormDebtAgreementContainer.isVisible =
            (!model.isLoading && model.items.isNotEmpty() && model.isRecurrent)
        paymentFormSelectingVariantProgressBar.isVisible = model.isLoading
        // Re-setting the same adapter forces the list to rebuild its views
        paymentFormSelectingVariantRecyclerView.adapter = paymentFormSelectingVariantRecyclerView.adapter
        // Uses the same rule as onVariantSelected, so the offer checkbox is visible exactly when
        // it is required.
        paymentFormOfferAgreementContainer.isVisible = data.offerAgreementUrl.isNotEmpty()
    }

    override fun navigateToSelectingDeposit(paramId: String) {
        activity?.startDesignSelectPaymentDeposit(paramId)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun finishWithResult(isSuccess: Boolean) {
        activity?.let {
            it.setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    private fun openOfferAgreementLink() {
        activity?.startDesignWeb(url = model.offerAgreementUrl, title =  getString(R.string.activity_title_agreement))
    }

    companion object {

        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ): PaymentFormSelectingVariantFragment {
            // Extra bundle entries are copied after the screen arguments, so any key they share
            // with the screen bundle replaces the screen value.
            return PaymentFormSelectingVariantFragment().apply {
                arguments = DesignFragment.getArgBundle(screen)
                if (bundle != null) arguments?.putAll(bundle)
            }
        }

    }

    /**
     * Holds no item data itself. Each bind and click asks the providers for the current position,
     * so the holder always reflects the latest model.
     */
    class PaymentVariantViewHolder(
        view: View,
        private val dataProvider: (Int) -> PaymentFormSelectingVariantViewModel.Item,
        private val moneyFormatProvider: (Number) -> String,
        private val clickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val iconView: ImageView =
            view.findViewById(R.id.paymentFormSelectingVariantListItemIconView)
        private val titleView: TextView =
            view.findViewById(R.id.paymentFormSelectingVariantListItemTitleView)
        private val subtitleView: TextView =
            view.findViewById(R.id.paymentFormSelectingVariantListItemSubtitleView)

        init {
            // Reads dataPosition when the click happens, not when the listener is set, so reused
            // holders report the row they currently show.
            itemView.setOnClickListener { clickListener(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val data = dataProvider(position)
            // Disabled variants are greyed out to half opacity and are marked as not enabled.
            itemView.isEnabled = data.enabled
            itemView.alpha = if (data.enabled) 1f else 0.5f
            // A type outside the four known ones maps to icon resource 0 and an empty title.
            iconView.setImageResource(getIconResId(data.type))
            titleView.text = getTitle(data.type)
            subtitleView.setTextOrHide(getSubtitle(data))
        }

        @DrawableRes
        private fun getIconResId(type: String) = when (type) {
            "account" -> R.drawable.ic_money_outline_black_24dp
            "card" -> R.drawable.ic_card_outline_black_24dp
            "debt" -> R.drawable.ic_payment_in_debt_black_24dp
            "bonus" -> R.drawable.ic_points_outline_black_24dp
            else -> 0
        }

        private fun getTitle(type: String) = when (type) {
            "account" -> getString(R.string.payment_variant_account)
            "card" -> getString(R.string.payment_variant_card)
            "debt" -> getString(R.string.payment_variant_debt)
            "bonus" -> getString(R.string.payment_variant_bonus)
            else -> ""
        }

        /**
         * A disabled item always shows the not-enough-funds text, whatever its type. An "account"
         * item with several deposits asks the user to pick one; otherwise it shows its formatted
         * balance, or an empty string when the model has no money format. A "bonus" item truncates
         * its balance, so 12.7 gives the plural form for 12. Every other type gets an empty
         * subtitle.
         */
        private fun getSubtitle(data: PaymentFormSelectingVariantViewModel.Item) = when {
            !data.enabled -> getString(R.string.payment_not_enough_funds)
            data.type == "account" -> {
                if (data.hasMany)
                    getString(R.string.payment_deposit_selection)
                else
                    moneyFormatProvider(data.balance)
            }
            data.type == "bonus" -> {
                itemView.resources.getQuantityString(
                    R.plurals.points,
                    data.balance.toInt(),
                    data.balance.toInt()
                )
            }
            else -> ""
        }

        /**
         * Resolves strings through the item view's context, because the holder has no fragment
         * reference.
         */
        private fun getString(@StringRes textRes: Int): String = itemView.context.getString(textRes)
    }
}
