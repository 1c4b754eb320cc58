/*
 * Collects a purchase recipient's phone, email and name, checks them, and passes them to the
 * presenter. It also shows the presenter's state and acts on its commands. onViewCreated binds the
 * views, marks the phone and email hints as required, wires the click handlers and builds a
 * PhoneFieldController from the phone layout's prefix and field views. A button tap runs
 * purchase(), which ends in presenter.selectPayment; a country picked in the bottom sheet goes to
 * presenter.setCountryCode. onScreenReady subscribes to the state stream (phone mask, loading) and
 * the command stream (errors, navigation), whose handlers use the lateinit views set in
 * onViewCreated.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.model.dto.NavigationCommand
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PurchaseRecipientViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingPurchaseRecipientFragment : DesignMvpFragment<MvpView, ShoppingPurchaseRecipientPresenter>(),
  CountrySelectionBottomSheetDialogFragment.OnFragmentListener {
  companion object {
    private const val REQUIRE_SUFFIX = " *"
    /**
     * Tag passed to the country dialog and matched in onSingleChoiceDialogResult to route its
     * result.
     */
    private const val DIALOG_COUNTRY = 10

    /**
     * The caller's bundle is merged after the base arguments, so on a duplicate key the caller's
     * value wins.
     */
    fun newInstance(screenName: String, bundle: Bundle? = null): ShoppingPurchaseRecipientFragment {
      val fragment = ShoppingPurchaseRecipientFragment()
      val args = DesignFragment.getArgBundle(screenName)
      bundle?.also { args.putAll(bundle) }
      fragment.arguments = args
      return fragment
    }
  }

  private lateinit var purchaseRecipientFormEmailField: AppMaterialEditText4
  private lateinit var purchaseRecipientFormPhoneField: AppPrefixedEditTextLayout
  private lateinit var purchaseRecipientFormNameField: AppMaterialEditText4
  private lateinit var purchaseRecipientPurchaseButton: Button
  private lateinit var purchaseRecipientProgressBar: View
  private lateinit var phoneFieldController: PhoneFieldController

  private val emailPattern = Patterns.EMAIL_ADDRESS

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    purchaseRecipientFormEmailField = view.findViewById(R.id.purchaseRecipientFormEmailField)
    purchaseRecipientFormPhoneField = view.findViewById(R.id.purchaseRecipientFormPhoneField)
    purchaseRecipientFormNameField = view.findViewById(R.id.purchaseRecipientFormNameField)
    purchaseRecipientPurchaseButton = view.findViewById(R.id.purchaseRecipientPurchaseButton)
    purchaseRecipientProgressBar = view.findViewById(R.id.purchaseRecipientProgressBar)
    addRequireHintSuffix(purchaseRecipientFormEmailField)
    addRequireHintSuffix(purchaseRecipientFormPhoneField.getFieldView())
    purchaseRecipientFormNameField.filters = ViewUtils.nameFilter
    purchaseRecipientPurchaseButton.setOnClickListener { purchase() }
    purchaseRecipientFormPhoneField.onPrefixClickListener = { showSelectCountry() }
    phoneFieldController = PhoneFieldController(
      purchaseRecipientFormPhoneField.getPrefixView(),
      purchaseRecipientFormPhoneField.getFieldView()
    )
  }

  private fun addRequireHintSuffix(textView: TextView) {
    // The safe-call comparison is true only for a non-null, non-blank hint. The endsWith check
    // keeps the suffix from doubling on a repeat call, so "Email" becomes "Email *" once.
    if (textView.hint?.isNullOrBlank() == false && !textView.hint.endsWith(REQUIRE_SUFFIX)) {
      textView.hint = "${textView.hint}$REQUIRE_SUFFIX"
    }
  }

  private fun purchase() {
    // Old errors are cleared first so only the current failure is shown.
    purchaseRecipientFormPhoneField.getFieldView().error = null
    purchaseRecipientFormEmailField.error = null
    // The phone is checked before the email, so when both are invalid only the phone error
    // appears.
    if (!phoneFieldController.isValid()) {
      purchaseRecipientFormPhoneField.getFieldView().error = getString(R.string.msg_not_entered_phone_number_of_recipient)
      return
    }
    // Null text becomes an empty string, which fails the email pattern.
    val email = purchaseRecipientFormEmailField.text?.toString() ?: ""
    if (!emailPattern.matcher(email).matches()) {
      purchaseRecipientFormEmailField.error = getString(R.string.msg_email_entered_incorrectly)
      return
    }
    val phone = phoneFieldController.getPhoneOnlyDigits()
    // The name is not validated and may be empty.
    val name = purchaseRecipientFormNameField.text?.toString() ?: ""
    val input = PurchaseRecipientViewModel.Input(name, email, phone)
    presenter.selectPayment(input)
  }

  internal fun showSelectCountry() {
    CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY)
      .show(childFragmentManager, null)
  }

  override fun onSingleChoiceDialogResult(tag: Int, isoCode: String) {
    // Results carrying any other tag are ignored.
    when (tag) {
      DIALOG_COUNTRY -> {
        presenter.setCountryCode(isoCode)
      }
    }
  }

  override fun onScreenReady() {
    super.onScreenReady()
    // Missing arguments or a missing param id give an empty string to observeState.
    val paramId = arguments?.getParamId() ?: ""
    UiLifecycleRxObserver(this, presenter.observeState(paramId), ::onDataChanged)
    UiLifecycleRxObserver(this, presenter.observeCommands(), ::onCommand)
  }

  internal fun onDataChanged(model: PurchaseRecipientViewModel) {
    // The phone mask is reapplied on every state emission.
    phoneFieldController.update(model.phoneMask)
    // The button and the progress bar are shown in turn, so the button is hidden while loading.
    purchaseRecipientPurchaseButton.visibility = if (!model.isLoading) View.VISIBLE else View.GONE
    purchaseRecipientProgressBar.visibility = if (model.isLoading) View.VISIBLE else View.GONE
  }

  internal fun onCommand(data: Any) {
    // Commands of any other type are dropped.
    when (data) {
      is Throwable -> onError(data)
      is NavigationCommand -> onNavigate(data)
    }
  }

  private fun onNavigate(command: NavigationCommand) {
    // Unknown targets, or a detached fragment with no activity, do nothing.
    when (command.target) {
      "nav_payment" -> {
        val activity = activity
        if (activity != null) activity.startDesignPaymentForm(command.paramId)
      }

      "nav_finish_success" -> {
        val activity = activity
        if (activity != null) {
          // RESULT_OK tells the launching screen that the purchase finished.
          activity.setResult(Activity.RESULT_OK)
          activity.finish()
        }
      }
    }
  }

  /**
   * The variant argument is not used; each form always returns the same recipient layout.
   */
  override fun getCanvasLayoutId(variant: String): Int = R.layout.component_purchase_recipient_canvas
  override fun getCardsLayoutId(variant: String): Int = R.layout.component_purchase_recipient_cards
  override fun getComponentName(): String = "shopping_sku_certificate_recipient"
}
