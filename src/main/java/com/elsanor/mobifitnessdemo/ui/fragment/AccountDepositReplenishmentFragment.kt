/*
 * Lets the user type an amount to top up an account deposit and go on to a payment form. Each edit
 * is parsed to a Float and sent to AccountDepositReplenishmentPresenter. The presenter returns a
 * DepositReplenishmentViewModel through onDataLoaded, and that model enables the pay button and
 * may rewrite the field. The pay button calls presenter.selectPayment, which is expected to lead
 * to navigateToPayment, and finishWithResult reports the outcome to the calling activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.DecimalDigitsInputFilter
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.toFloatNumberOrZero

class AccountDepositReplenishmentFragment : DesignMvpFragment<AccountDepositReplenishmentView, AccountDepositReplenishmentPresenter>(), AccountDepositReplenishmentView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = AccountDepositReplenishmentFragment().apply {
            val args = DesignFragment.getArgBundle(screen)
            // putAll runs after the screen arguments are built, so a key in the extra bundle that
            // matches one from getArgBundle overwrites it.
            bundle?.let {
                args.putAll(it)
            }
            arguments = args
        }
    }

    override fun getComponentName() = "profile_account_deposit_replenish"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_deposit_replenishment_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_account_deposit_replenishment_cards

    private lateinit var accountDepositReplenishmentActionButton: AppMaterialButton
    private lateinit var accountDepositReplenishmentValueField: AppMaterialEditText4

    /**
     * Starts as EMPTY so navigateToPayment can read paymentAllowed before the first onDataLoaded.
     */
    private var model: DepositReplenishmentViewModel = DepositReplenishmentViewModel.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper().setLifecycleOwner(this).setFragment(this)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        accountDepositReplenishmentActionButton = rootView.findViewById(R.id.accountDepositReplenishmentActionButton)
        accountDepositReplenishmentValueField = rootView.findViewById(R.id.accountDepositReplenishmentValueField)

        initViewsListeners()
    }

    private fun initViewsListeners() {
        accountDepositReplenishmentActionButton.setOnClickListener { presenter.selectPayment() }

        val decimalDigitsInputFilter = DecimalDigitsInputFilter()
        // The input filter restricts what can be typed before the text watcher ever parses it.
        accountDepositReplenishmentValueField.filters = decimalDigitsInputFilter.inArray()
        accountDepositReplenishmentValueField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun beforeTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {}
            // Fires on every change, including those made by setText in onDataLoaded, so
            // programmatic updates are reported back to the presenter as well.
            override fun afterTextChanged(editable: Editable) {
                presenter.setAmount(enteredValue)
            }
        })
    }

    /**
     * Parsed fresh from the field on each read rather than cached, so it always matches the
     * current text.
     */
    private val enteredValue: Float
        get() = accountDepositReplenishmentValueField.text.toString().toFloatNumberOrZero()

    override fun onScreenReady() {
        super.onScreenReady()
        accountDepositReplenishmentValueField.requestFocus()
        // The focus request comes first so the field is active when data arrives; with no
        // arguments or no id, an empty string is passed.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataLoaded(data: DepositReplenishmentViewModel) {
        model = data
        // The button state follows each model, so a disallowed amount disables payment at once.
        accountDepositReplenishmentActionButton.isEnabled = model.paymentAllowed

        // Rewriting the text would trigger afterTextChanged and another setAmount, so the field is
        // changed only when its parsed value differs from the model. For example, a field reading
        // 12.5 against a model amount of 12.5 is left as typed. The cursor is then moved to the
        // end of the new text.
        if (enteredValue != model.amount.toFloat()) {
            val amount = model.amount.toString()
            accountDepositReplenishmentValueField.setText(amount)
            accountDepositReplenishmentValueField.setSelection(amount.length)
        }
    }

    override fun navigateToPayment(paramId: String) {
        // Checked again here because the call can come from the presenter, not only from the
        // enabled button.
        if (model.paymentAllowed) {
            activity?.let { startDesignPaymentForm(it, paramId) }
        }
    }

    override fun finishWithResult(success: Boolean) {
        val result = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // When detached, neither the result nor finish is applied.
        activity?.apply {
            setResult(result)
            finish()
        }
    }
}
