/*
 * Registers a new customer in a sequence of steps. The presenter loads the form model, the
 * CustomerFieldsHelper renders the scheme's fields, and the continue button sends the checked
 * fields together with an optional card passed in the arguments. After the presenter reports
 * success, the push token update is scheduled. The welcome screen, when enabled, is opened for a
 * result. The activity finishes with RESULT_OK either right away or when the welcome screen
 * returns. The model stored in onDataLoaded is what decides that branch.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.CustomerFieldsHelper
import javax.inject.Inject

/**
 * The form a new customer fills in after the code is confirmed; the fields follow the franchise's
 * customer scheme. A registered customer sees the welcome screen when the franchise has one, and
 * the screen closes with RESULT_OK.
 */
class RegistrationFragment : DesignMvpFragment<RegistrationFormView, RegistrationFormPresenter>(),
    RegistrationFormView, DatePickerDialogFragment.OnFragmentListener, SingleChoiceDialogFragment.OnFragmentListener {

    companion object {
        /**
         * Argument key written by withCard and read in register.
         */
        private const val PARAM_CARD = "param_card"
        private const val REQUEST_WELCOME = 1

        /**
         * The extra bundle is copied over the screen arguments with putAll, so any key it shares
         * with them replaces the screen's value. Pass withCard(card) here to preset the card.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = RegistrationFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).also { args -> bundle?.let { args.putAll(it) } }
        }

        /**
         * A null card is stored as a null string value, and register turns that into an empty
         * string.
         */
        fun withCard(card: String?): Bundle = Bundle().apply { putString(PARAM_CARD, card) }
    }

    @Inject
    lateinit var serviceManager: ServiceManager

    /**
     * The default model has the welcome block at whatever RegistrationFormViewModel sets;
     * onDataLoaded replaces it before any registration can succeed.
     */
    private var model = RegistrationFormViewModel()
    private lateinit var customerFieldsHelper: CustomerFieldsHelper

    private lateinit var registrationContinueButton: View
    private lateinit var registrationPersonalTitle: View
    private lateinit var registrationPersonalContainer: View
    private lateinit var registrationPassportTitle: View
    private lateinit var registrationPassportContainer: View

    override fun getComponentName() = "registration"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_registration_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_registration_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registrationContinueButton = view.findViewById(R.id.registrationContinueButton)
        registrationPersonalTitle = view.findViewById(R.id.registrationPersonalTitle)
        registrationPersonalContainer = view.findViewById(R.id.registrationPersonalContainer)
        registrationPassportTitle = view.findViewById(R.id.registrationPassportTitle)
        registrationPassportContainer = view.findViewById(R.id.registrationPassportContainer)
        // Created once the section views are found; the dialog callbacks at the end use it.
        customerFieldsHelper = CustomerFieldsHelper(this, view)
        registrationContinueButton.setOnClickListener { register() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(model: RegistrationFormViewModel) {
        this.model = model
        // Fields are filled first, because the section flags below are read from the helper after
        // updateData.
        customerFieldsHelper.updateData(model.customerScheme, model.customer)
        val hasPersonal = customerFieldsHelper.hasPersonalFields
        registrationPersonalTitle.isVisible = hasPersonal
        registrationPersonalContainer.isVisible = hasPersonal
        val hasPassport = customerFieldsHelper.hasPassportFields
        registrationPassportTitle.isVisible = hasPassport
        registrationPassportContainer.isVisible = hasPassport
    }

    private fun register() {
        // Nothing is sent while a field fails its check; the field shows the error.
        if (!customerFieldsHelper.checkFields()) return
        // Without a card in the arguments, an empty string is sent as the card.
        presenter.register(arguments?.getString(PARAM_CARD).orEmpty(), customerFieldsHelper.getCustomerWithFieldsData())
    }

    override fun onRegisterSuccess() {
        // The new account gets this device's push token.
        serviceManager.schedulePushMessagingTokenUpdate(null)
        // When the fragment is detached, the token update is still scheduled but no screen is
        // opened and nothing finishes.
        val activity = activity ?: return
        if (model.isWelcomeBlockEnabled) {
            // The welcome screen is opened as a modal for a result, and REQUEST_WELCOME lets
            // onActivityResult recognise its return.
            startActivityForResult(
                DesignActivity.createDesignIntent(activity, NavigationActionInfo.WELCOME_SCREEN, isModal = true),
                REQUEST_WELCOME
            )
        } else {
            finishWithSuccess()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The customer is registered whatever the welcome screen returns.
        if (requestCode == REQUEST_WELCOME) finishWithSuccess()
    }

    private fun finishWithSuccess() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, dayOfMonth: Int) {
        // The helper routes the picked date to the field that dialogId names.
        customerFieldsHelper.handleDatePickerResult(dialogId, year, month, dayOfMonth)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, which: Int) {
        // which is the chosen index, applied by the helper to the gender field that dialogId
        // names.
        customerFieldsHelper.handleGenderPickerResult(dialogId, which)
    }
}
