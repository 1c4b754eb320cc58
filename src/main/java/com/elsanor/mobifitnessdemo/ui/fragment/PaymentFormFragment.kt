/*
 * Renders a payment form whose state lives in the presenter. Every change arrives as a
 * PaymentFormViewModel through onDataChanged, which stores it and redraws all parts, while user
 * input goes back as presenter calls. onViewCreated binds or inflates every part before
 * initListeners wires them, so each binding exists before any listener or redraw can use it. Each
 * payment path first records its method in paymentMethod, which the later cancel, error and
 * completion reports pass to the presenter. Google Pay returns through onPaymentFinished and is
 * committed again with its token, while bank links open outside the app and report back through
 * onExternalBankPaymentSucceed.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormDebtAgreementBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormOfferAgreementBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormPartAccountDepositBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormPartBonusDepositBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormPartButtonsBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormPartCardBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormPartDebtBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormPartPromocodeBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormPartTotalBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPaymentFormResultMessageBinding
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.FieldType
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.Status
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSelectPaymentDeposit
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.utils.putParamId
import javax.inject.Inject

/**
 * The payment form: splits the price between bonuses, the account deposit and the card, takes a
 * promo code and the agreements, and pays by card page, bank app or Google Pay.
 */
class PaymentFormFragment : DesignMvpFragment<PaymentFormView, PaymentFormPresenter>(),
    PaymentFormView,
    PaymentManager.PaymentProcessor,
    SingleChoiceBottomSheetDialogFragment.OnFragmentListener {

    companion object {
        /**
         * Id of the bank-choice dialog; onSingleChoiceDialogResult checks it so that results from
         * other dialogs are ignored.
         */
        private const val DIALOG_SBP_BANKS = 1

        fun newInstance(screen: String, bundle: Bundle? = null) = PaymentFormFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    @Inject
    lateinit var paymentManager: PaymentManager

    /**
     * The last state from the presenter; click handlers read its checkbox flags and offer link, so
     * they act on what is currently shown.
     */
    private var model = PaymentFormViewModel.EMPTY
    /**
     * Null until the presenter sends a format; until then formatMoney falls back to the number's
     * toString.
     */
    private var moneyFormat: MoneyFormat? = null
    /**
     * Kept from showSbpBankList so that a position chosen in the dialog can be mapped back to its
     * bank.
     */
    private var sbpBanks: List<SbpBankInfo> = emptyList()
    /**
     * The method of the payment in progress, sent back with cancel, error and completion; null
     * until a payment starts.
     */
    private var paymentMethod: String? = null

    private lateinit var progressBar: View
    private lateinit var cardContainer: View
    private lateinit var accountContainer: View
    private lateinit var bonusContainer: View
    private lateinit var debtContainer: View
    private lateinit var debtAgreementContainer: View
    private lateinit var offerAgreementContainer: View
    private lateinit var buttonsContainer: View
    private lateinit var resultContainer: View
    private lateinit var promoCode: ComponentPaymentFormPartPromocodeBinding
    private lateinit var total: ComponentPaymentFormPartTotalBinding
    private lateinit var card: ComponentPaymentFormPartCardBinding
    private lateinit var account: ComponentPaymentFormPartAccountDepositBinding
    private lateinit var bonus: ComponentPaymentFormPartBonusDepositBinding
    private lateinit var debt: ComponentPaymentFormPartDebtBinding
    private lateinit var debtAgreement: ComponentPaymentFormDebtAgreementBinding
    private lateinit var offerAgreement: ComponentPaymentFormOfferAgreementBinding
    private lateinit var buttons: ComponentPaymentFormPartButtonsBinding
    private lateinit var result: ComponentPaymentFormResultMessageBinding

    override fun getComponentName() = "payment_mixed"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_payment_form_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_payment_form_cards

    override fun isScrollRequired() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = LayoutInflater.from(view.context)
        progressBar = view.findViewById(R.id.paymentFormProgressBar)
        // The promo code and total parts are bound to views that already exist in the layout, not
        // inflated.
        promoCode = ComponentPaymentFormPartPromocodeBinding.bind(view.findViewById(R.id.paymentFormPromoCodeContainer))
        total = ComponentPaymentFormPartTotalBinding.bind(view.findViewById(R.id.paymentFormTotalContainer))
        cardContainer = view.findViewById(R.id.paymentFormCardContainer)
        // Each remaining part is inflated into its container and attached to it, so showing or
        // hiding the container shows or hides that part.
        card = ComponentPaymentFormPartCardBinding.inflate(inflater, cardContainer as ViewGroup, true)
        accountContainer = view.findViewById(R.id.paymentFormAccountDepositContainer)
        account = ComponentPaymentFormPartAccountDepositBinding.inflate(inflater, accountContainer as ViewGroup, true)
        bonusContainer = view.findViewById(R.id.paymentFormBonusDepositContainer)
        bonus = ComponentPaymentFormPartBonusDepositBinding.inflate(inflater, bonusContainer as ViewGroup, true)
        debtContainer = view.findViewById(R.id.paymentFormDebtContainer)
        debt = ComponentPaymentFormPartDebtBinding.inflate(inflater, debtContainer as ViewGroup, true)
        debtAgreementContainer = view.findViewById(R.id.paymentFormDebtAgreementContainer)
        debtAgreement = ComponentPaymentFormDebtAgreementBinding.inflate(inflater, debtAgreementContainer as ViewGroup, true)
        offerAgreementContainer = view.findViewById(R.id.paymentFormOfferAgreementContainer)
        offerAgreement = ComponentPaymentFormOfferAgreementBinding.inflate(inflater, offerAgreementContainer as ViewGroup, true)
        buttonsContainer = view.findViewById(R.id.paymentFormButtonsContainer)
        buttons = ComponentPaymentFormPartButtonsBinding.inflate(inflater, buttonsContainer as ViewGroup, true)
        resultContainer = view.findViewById(R.id.paymentFormResultMessageContainer)
        result = ComponentPaymentFormResultMessageBinding.inflate(inflater, resultContainer as ViewGroup, true)
        // This runs after every part has been inflated into the view tree.
        view.withPalette()
        // Listeners are wired last, once all bindings are set.
        initListeners()
    }

    private fun initListeners() {
        promoCode.paymentFormPromoCodeActionView.setOnClickListener { presenter.selectPromoCode() }
        account.paymentFormAccountDepositChangeButton.setOnClickListener { presenter.selectDeposit() }
        // Each edit that parses as a number is reported; an empty field sends nothing.
        account.paymentFormAccountDepositField.addTextChangedListener(AmountWatcher { presenter.setAccountAmount(it) })
        bonus.paymentFormBonusDepositChangeButton.setOnClickListener { presenter.selectBonus() }
        bonus.paymentEnterBonus.addTextChangedListener(AmountWatcher { presenter.setBonusAmount(it) })
        debt.paymentFormDebtSwitch.setOnClickListener { presenter.toggleDebtActivated() }
        debtAgreement.paymentDebtAgreementCheckView.setOnClickListener {
            // The box sends the opposite of the model's flag rather than its own checked state;
            // onDataChanged then sets isChecked from the model.
            presenter.setDebtAgreementConfirmed(!model.debtAgreementIsChecked)
        }
        offerAgreement.paymentOfferAgreementCheckView.setOnClickListener {
            presenter.setOfferAgreementConfirmed(!model.offerAgreementIsChecked)
        }
        offerAgreement.descriptionOfferAgreementTextView.setOnClickListener {
            activity?.let { startWebExternal(it, model.offerAgreementUrl) }
        }
        // These three buttons differ only in the method string; Google Pay goes through
        // presenter.startGooglePayment instead of commit.
        buttons.paymentFormPayButton.setOnClickListener { commit("paymentGate") }
        buttons.sbpPaymentFormPayButton.root.setOnClickListener { commit("sbp") }
        buttons.paymentFormSberPayButton.root.setOnClickListener { commit("sberPay") }
        buttons.paymentFormGooglePayButton.root.setOnClickListener { presenter.startGooglePayment() }
        result.paymentFormResultCLoseButton.setOnClickListener {
            // Only SUCCESS_FINISH closes with RESULT_OK; any other status closes as canceled.
            finishWithResult(model.status == Status.SUCCESS_FINISH)
        }
    }

    private fun commit(method: String) {
        paymentMethod = method
        // No token is sent here; only the Google Pay path in onPaymentFinished commits with a
        // token.
        presenter.commit(method, null)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The form is set up before the activity check, so it loads even when Google Pay cannot be
        // checked.
        presenter.setData(getParameterId())
        val activity = activity ?: return
        // Google Pay is offered only once the wallet of the device answers that it is ready.
        if (paymentManager.createPaymentsClient(activity)) {
            // A failure is reported as not ready, so the presenter gets an answer in both cases;
            // no answer is sent if createPaymentsClient returns false.
            paymentManager.preparePlatformPay(
                onSuccess = { presenter.onGooglePayReady(it) },
                onFailure = { presenter.onGooglePayReady(false) }
            )
        }
    }

    override fun onMoneyFormatChanged(format: MoneyFormat) {
        moneyFormat = format
    }

    override fun onDataChanged(viewModel: PaymentFormViewModel) {
        model = viewModel
        val fields = viewModel.fields
        // Outside FORM status the input parts and buttons are hidden and the result message can
        // show.
        val isForm = viewModel.status == Status.FORM
        progressBar.isVisible = viewModel.isLoading
        total.paymentFormTotalAmountView.text = formatMoney(viewModel.amount)
        total.paymentFormOriginAmountView.text = formatMoney(viewModel.amountFull)
        // The original price shows only when it is higher than the total, for example 1200 against
        // 1000 after a promo code; equal amounts hide it.
        total.paymentFormOriginAmountView.isVisible = viewModel.amountFull.toFloat() > viewModel.amount.toFloat()
        total.paymentFormGiftIconView.isVisible = viewModel.isGift
        promoCode.root.isVisible = viewModel.isPromoCodeAllowed && isForm
        promoCode.paymentFormPromoCodeValueView.text = viewModel.promoCode
        promoCode.paymentFormPromoCodeActionView.isEnabled = viewModel.isPromoCodeEditable

        cardContainer.isVisible = fields.card.isPresent && isForm
        card.paymentFormCardValueField.text = formatMoney(viewModel.amountNumber(FieldType.CARD))

        accountContainer.isVisible = fields.account.isPresent && isForm
        account.paymentFormAccountDepositTitleView.text = fields.account.title
        account.paymentFormAccountDepositBalanceView.text = formatMoney(fields.account.balance)
        account.paymentFormAccountDepositChangeButton.isVisible = fields.account.canChange
        account.paymentFormAccountDepositField.isEnabled = fields.account.isEditable
        // setAmountText skips equal values, so this redraw leaves a field the user is typing in
        // untouched.
        setAmountText(account.paymentFormAccountDepositField, viewModel.amountFloat(FieldType.ACCOUNT))

        bonusContainer.isVisible = fields.bonus.isPresent && isForm
        // The bonus balance is printed as a plain number, without formatMoney.
        bonus.paymentFormBonusDepositBalanceView.text = fields.bonus.balance.toString()
        bonus.paymentFormBonusDepositChangeButton.isVisible = fields.bonus.hasOptions
        bonus.paymentEnterBonus.isEnabled = fields.bonus.isEditable
        setAmountText(bonus.paymentEnterBonus, viewModel.amountFloat(FieldType.BONUS))

        debtContainer.isVisible = fields.debt.isPresent && isForm
        debt.paymentFormDebtSwitch.isChecked = fields.debt.isOn
        // The debt agreement follows the recurrent flag, not the debt switch.
        debtAgreementContainer.isVisible = viewModel.recurrent && isForm
        debtAgreement.paymentDebtAgreementCheckView.isChecked = viewModel.debtAgreementIsChecked
        offerAgreementContainer.isVisible = viewModel.offerAgreementUrl.isNotEmpty() && isForm
        offerAgreement.paymentOfferAgreementCheckView.isChecked = viewModel.offerAgreementIsChecked

        buttonsContainer.isVisible = isForm
        buttons.paymentFormPayButton.isVisible = viewModel.shouldShowPayButton
        // Visibility and enabled state come from separate model values, so the button can be
        // visible but disabled.
        buttons.paymentFormPayButton.isEnabled = viewModel.isPaymentEnabled()
        buttons.paymentFormGooglePayButton.root.isVisible = viewModel.isGooglePayAllowed
        buttons.paymentFormGooglePayButton.root.isEnabled = viewModel.isGooglePayEnabled
        buttons.paymentFormSberPayButton.root.isVisible = viewModel.isSberPayAllowed
        buttons.paymentFormSberPayButton.root.isEnabled = viewModel.isSberPayEnabled
        buttons.sbpPaymentFormPayButton.root.isVisible = viewModel.isSbpPayAllowed
        buttons.sbpPaymentFormPayButton.root.isEnabled = viewModel.isSbpPayEnabled

        // An empty model shows no result message, even when its status is not FORM.
        resultContainer.isVisible = !isForm && !viewModel.isEmpty
        // Every status other than SUCCESS_FINISH shows the refused message.
        result.paymentFormResultMessageView.setText(
            if (viewModel.status == Status.SUCCESS_FINISH) R.string.purchase_snackbar_success else R.string.payment_refused
        )
    }

    /**
     * Without a format, 1500.5 is shown as "1500.5".
     */
    private fun formatMoney(number: Number): String = moneyFormat?.format(number, false) ?: number.toString()

    /**
     * Writes the amount only when it differs, so the watcher does not echo a user's own typing.
     */
    private fun setAmountText(field: EditText, amount: Float) {
        // The values are compared as numbers, so "50" against 50.0 counts as equal and is left
        // alone, while an empty field against 0.0 is rewritten to "0".
        if (field.text.toString().toFloatOrNull() != amount) {
            // Whole amounts without ".0", as the form's other amounts are shown.
            field.setText(if (amount % 1f == 0f) amount.toInt().toString() else amount.toString())
        }
    }

    override fun showSbpBankList(banks: List<SbpBankInfo>) {
        sbpBanks = banks
        // The dialog is shown without a tag; its choice comes back by dialog id through
        // onSingleChoiceDialogResult.
        SingleChoiceBottomSheetDialogFragment
            .newInstance(DIALOG_SBP_BANKS, title = getString(R.string.sbp_choose_bank), items = banks.map { it.info })
            .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, position: Int) {
        if (dialogId != DIALOG_SBP_BANKS) return
        // getOrNull ignores a position that the stored bank list does not have.
        sbpBanks.getOrNull(position)?.let { presenter.selectSbpBank(it) }
    }

    override fun startGooglePayFlow(properties: PaymentManager.PaymentProperties.GooglePay) {
        val activity = activity ?: return
        // Recorded before the flow starts, so a later cancel or error names Google Pay.
        paymentMethod = "googlePay"
        // A message from the payment manager is only shown as a snackbar; the second callback
        // argument is ignored.
        paymentManager.performPayment(activity, BaseActivity.REQUEST_CODE_PAYMENT, "googlePay", properties) { message, _ ->
            showSnackbar(message)
        }
    }

    /**
     * The card page opens in the browser; the bank returns to the app through the payment link.
     */
    override fun startWebPayFlow(primaryUrl: String, fallbackUrl: String?) {
        val activity = activity ?: return
        startWebExternal(activity, primaryUrl)
    }

    /**
     * The bank app opens by its link; without such an app the fallback page opens.
     */
    override fun startExternalBankFlow(primaryUrl: String, fallbackUrl: String?) {
        val activity = activity ?: return
        // The fallback is tried only when startWebExternal returns false for the primary link.
        if (!startWebExternal(activity, primaryUrl)) {
            startWebExternal(activity, fallbackUrl)
        }
    }

    override fun onExternalBankPaymentSucceed(resultUrl: String) {
        // The result URL is not read; completion is reported with the method recorded when the
        // payment began.
        presenter.onPaymentCompleted(paymentMethod)
    }

    override fun onPaymentFinished(resultCode: Int, data: Intent?) {
        // Cancel and error are both reported as a cancel; a token commits the payment again as
        // googlePay, this time with that token.
        paymentManager.onPaymentFinished(
            resultCode,
            data,
            onCancel = { presenter.onPaymentCanceled(paymentMethod) },
            onError = { presenter.onPaymentCanceled(paymentMethod) },
            onToken = { token -> presenter.commit("googlePay", token) }
        )
    }

    override fun navigateToEditPromoCode(promoCode: String) {
        // Opens the promo code screen with the current code as its parameter id.
        openComponent("payment_promocode_confirmation", promoCode)
    }

    override fun navigateToSelectingPaymentVariant(purchaseUid: String) {
        openComponent("payment_choose_type", purchaseUid)
    }

    override fun navigateToSelectingPaymentDeposit(purchaseUid: String) {
        activity?.startDesignSelectPaymentDeposit(purchaseUid)
    }

    /**
     * The intent holds only this component, with the parameter id in its bundle; nothing opens
     * without an activity.
     */
    private fun openComponent(component: String, paramId: String) {
        val activity = activity ?: return
        startActivity(
            DesignActivity.createDesignIntent(
                activity, component, components = mapOf(component to Bundle().putParamId(paramId))
            )
        )
    }

    override fun onPromoCodeWrong() {
        showSnackbar(R.string.payment_form_wrong_promo_code)
    }

    override fun finishWithResult(isSuccess: Boolean) {
        // The result is set before finish so that the caller receives it.
        activity?.run {
            setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Only afterTextChanged reports, once per edit, with the whole field's text.
     */
    private class AmountWatcher(private val onAmount: (Float) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Text that is not a float, such as an empty field, is dropped without calling
            // onAmount.
            s?.toString()?.toFloatOrNull()?.let(onAmount)
        }
    }
}
