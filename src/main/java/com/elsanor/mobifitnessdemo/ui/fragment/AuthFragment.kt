/*
 * Sign-in phone screen driven by AuthPresenter. onScreenReady asks for data, and each
 * AuthViewModel sent back through onDataLoaded sets the form, the club selector, the rules
 * checkbox and which code buttons show. Ingoing buttons read the phone and hand it, with the
 * chosen type, to the presenter; goToSmsCode then opens the code screen with that phone. Outgoing
 * buttons open the outgoing screen directly. All child screens open as modal design activities for
 * a result, and onActivityResult reloads after a club change, goes on to registration when asked,
 * or finishes with RESULT_OK on success.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController

/**
 * The phone entry of sign-in: the customer picks the club and the country code, types the phone
 * and asks for a code in one of the ways the club offers. The code screen, the outgoing-contact
 * screen and the registration form open from here, and their success closes this screen too.
 */
class AuthFragment : DesignMvpFragment<AuthView, AuthPresenter>(), AuthView,
    CountrySelectionBottomSheetDialogFragment.OnFragmentListener {

    /**
     * The request codes tell results apart in onActivityResult; the code and outgoing screens
     * share REQUEST_CONFIRM, so both lead on to registration or success the same way.
     */
    companion object {
        private const val VARIANT_MAIN2 = "main2"
        /**
         * The country sheet returns this id with its choice, and only this id is acted on.
         */
        private const val DIALOG_COUNTRY = 10
        private const val REQUEST_CLUB = 1
        private const val REQUEST_CONFIRM = 2
        private const val REQUEST_REGISTRATION = 3
        // result code of the code and outgoing screens when the customer has to register
        const val RESULT_REGISTRATION_REQUIRED = 1

        fun newInstance(screen: String, bundle: Bundle? = null) = AuthFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).also { args -> bundle?.let { args.putAll(it) } }
        }
    }

    /**
     * The last model shown; link clicks read their URLs from it at click time, so they follow
     * later models.
     */
    private var model = AuthViewModel.EMPTY
    private lateinit var phoneFieldController: PhoneFieldController
    /**
     * The phone of the last code request, handed on to the code screen.
     */
    private var requestedPhone = ""

    private lateinit var authProgressBar: View
    private lateinit var authTitleView: TextView
    private lateinit var availableMethods: TextView
    private lateinit var authRegistrationContainer: View
    private lateinit var authRegistrationLinkView: TextView
    private lateinit var authFormView: View
    private lateinit var authClubField: TextView
    private lateinit var authClubViews: List<View>
    private lateinit var authPhoneField: AppPrefixedEditTextLayout
    private lateinit var authAcceptRulesCheckbox: AppIconCheckableView
    private lateinit var authRulesLinkView: TextView
    private lateinit var ingoingButtonsLayout: View
    private lateinit var outgoingButtonsLayout: View
    private lateinit var ingoingButtons: Map<String, TextView>
    private lateinit var outgoingButtons: Map<String, TextView>

    override fun getComponentName() = "authorization"

    /**
     * Only the main2 variant picks the second set of layouts; any other name, blank included, gets
     * the first.
     */
    override fun getCanvasLayoutId(variant: String) =
        if (variant == VARIANT_MAIN2) R.layout.component_auth_2_canvas else R.layout.component_auth_1_canvas

    override fun getCardsLayoutId(variant: String) =
        if (variant == VARIANT_MAIN2) R.layout.component_auth_2_cards else R.layout.component_auth_1_cards

    private fun getFormLayoutId(variant: String) =
        if (variant == VARIANT_MAIN2) R.layout.component_auth_2_form else R.layout.component_auth_1_form

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authProgressBar = view.findViewById(R.id.authProgressBar)
        authTitleView = view.findViewById(R.id.authTitleView)
        availableMethods = view.findViewById(R.id.available_methods)
        authRegistrationContainer = view.findViewById(R.id.authRegistrationContainer)
        authRegistrationLinkView = view.findViewById(R.id.authRegistrationLinkView)

        // The scroll view holds one child: the form with both rows of buttons under it.
        val inflater = layoutInflater
        val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Inflating against content with attachToRoot false gives each view LinearLayout params,
        // while the addView calls below set the order.
        authFormView = inflater.inflate(getFormLayoutId(componentInfo.variant), content, false)
        ingoingButtonsLayout = inflater.inflate(R.layout.component_auth_action_button, content, false)
        outgoingButtonsLayout = inflater.inflate(R.layout.component_outgoing_auth_action_buttons, content, false)
        content.addView(authFormView)
        content.addView(ingoingButtonsLayout)
        content.addView(outgoingButtonsLayout)
        view.findViewById<ViewGroup>(R.id.authContentContainer).addView(content.withPalette())

        // These lookups run after content was added under the root, so views from the inflated
        // form and button layouts can be found.
        authClubField = view.findViewById(R.id.authClubField)
        // listOfNotNull drops an icon the layout lacks, so a variant without one still works.
        authClubViews = listOfNotNull<View>(
            authClubField,
            view.findViewById(R.id.authClubDownIconView),
            view.findViewById(R.id.authClubIconView)
        )
        authPhoneField = view.findViewById(R.id.authPhoneField)
        authAcceptRulesCheckbox = view.findViewById(R.id.authAcceptRulesCheckbox)
        authRulesLinkView = view.findViewById(R.id.authRulesLinkView)
        ingoingButtons = mapOf(
            AuthTypes.SMS to view.findViewById(R.id.ingoing_sms),
            AuthTypes.CALL to view.findViewById(R.id.ingoing_call),
            AuthTypes.WHATSAPP to view.findViewById(R.id.ingoing_whatsapp)
        )
        outgoingButtons = mapOf(
            AuthTypes.OUTGOING_CALL to view.findViewById(R.id.outgoing_call),
            AuthTypes.OUTGOING_TELEGRAM to view.findViewById(R.id.outgoing_telegram),
            AuthTypes.OUTGOING_WHATSAPP to view.findViewById(R.id.outgoing_whatsapp)
        )

        // The controller applies the country mask to the prefix and the field and answers the
        // emptiness, validity and digits checks in readPhone.
        phoneFieldController = PhoneFieldController(authPhoneField.getPrefixView(), authPhoneField.getFieldView())
        authPhoneField.onPrefixClickListener = { showSelectCountry() }
        authClubField.setOnClickListener {
            // The club list answers to REQUEST_CLUB; only RESULT_OK reloads the data.
            startDesignClubList(isChangeClub = true, requestCode = REQUEST_CLUB)
        }
        // Ticking only informs the presenter; the buttons become enabled when a model with
        // rulesAccepted comes back.
        authAcceptRulesCheckbox.checkedChangeListener = { presenter.setRuledAccepted(it) }
        authRulesLinkView.text = getString(R.string.auth_accept_rules)
        authRulesLinkView.setOnClickListener { activity?.startDesignWeb(model.rulesUrl) }
        authRegistrationLinkView.text = getString(R.string.auth_registration_link)
        authRegistrationLinkView.setOnClickListener { activity?.startDesignWeb(model.registrationUrl) }
        // Ingoing types go through the presenter, with the phone read at click time.
        ingoingButtons.forEach { (type, button) -> button.setOnClickListener { requestCode(type) } }
        outgoingButtons.forEach { (type, button) ->
            button.text = getString(getOutgoingTitleId(type))
            // Outgoing types skip the presenter; with a bad phone, readPhone has already shown a
            // snackbar and nothing opens.
            button.setOnClickListener { readPhone()?.let { goToOutgoingAuth(type, it) } }
        }
    }

    /**
     * OUTGOING_CALL and any unknown type share the phone title.
     */
    private fun getOutgoingTitleId(type: String) = when (type) {
        AuthTypes.OUTGOING_TELEGRAM -> R.string.register_outgoing_telegram
        AuthTypes.OUTGOING_WHATSAPP -> R.string.register_outgoing_whatsapp
        else -> R.string.register_outgoing_phone
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Every load ends in onDataLoaded; the same call reloads after a club change.
        presenter.loadData()
    }

    override fun onDataLoaded(model: AuthViewModel) {
        this.model = model
        // The typed digits are kept unless the country mask really changed.
        if (model.phoneMaskChanged || phoneFieldController.phoneMask != model.phoneMask) {
            phoneFieldController.update(model.phoneMask)
        }
        // Only the two form states show the form; any other state, such as state_no_variants,
        // hides it together with the club selector.
        val hasForm = model.viewState == "state_form_ingoing" || model.viewState == "state_form_outgoing"
        val typeIds = model.authTypes.types.map { it.id }

        authProgressBar.isVisible = model.loading
        authTitleView.text = model.title
        authFormView.isVisible = hasForm
        // The club selector also hides when the model marks a single club.
        authClubViews.forEach { it.isVisible = hasForm && !model.singleClub }
        // The club field shows the model title, the same text as the heading.
        authClubField.text = model.title
        // A blank rules URL hides both the checkbox and its link.
        authAcceptRulesCheckbox.isVisible = model.rulesUrl.isNotBlank()
        authRulesLinkView.isVisible = model.rulesUrl.isNotBlank()
        authAcceptRulesCheckbox.isChecked = model.rulesAccepted
        authRegistrationContainer.isVisible = model.registrationUrl.isNotBlank()
        // The message about missing ways waits until loading has ended.
        availableMethods.isVisible = model.viewState == "state_no_variants" && !model.loading
        availableMethods.text = spellingResHelper.getString(R.string.message_no_auth_types)

        ingoingButtonsLayout.isVisible = model.viewState == "state_form_ingoing"
        outgoingButtonsLayout.isVisible = model.viewState == "state_form_outgoing"
        // Buttons need accepted rules and no load in progress, so rules accepted during a load
        // still leave them disabled; a type absent from the model hides its button in either row.
        val enabled = model.rulesAccepted && !model.loading
        (ingoingButtons + outgoingButtons).forEach { (type, button) ->
            button.isVisible = type in typeIds
            button.isEnabled = enabled
        }
        // Ingoing titles come from the model and go empty for an absent type; outgoing titles stay
        // as set in onViewCreated.
        ingoingButtons.forEach { (type, button) ->
            button.text = model.authTypes.types.firstOrNull { it.id == type }?.title.orEmpty()
        }
    }

    /**
     * Returns the phone digits, or null after telling the customer what is wrong with the field.
     */
    private fun readPhone(): String? {
        // Emptiness is checked first, so a blank field gets the required message rather than the
        // invalid one.
        return when {
            phoneFieldController.isEmptyData() -> { showSnackbar(R.string.phone_is_required); null }
            !phoneFieldController.isValid() -> { showSnackbar(R.string.error_invalid_phone); null }
            else -> phoneFieldController.getPhoneOnlyDigits()
        }
    }

    private fun requestCode(type: String) {
        val phone = readPhone() ?: return
        // The phone is stored before the request so that goToSmsCode can pass the same phone on.
        requestedPhone = phone
        presenter.recoverAccount(phone, type)
    }

    private fun showSelectCountry() {
        // The sheet is shown without a tag; the choice returns through onSingleChoiceDialogResult
        // carrying DIALOG_COUNTRY.
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY)
            .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, isoCode: String) {
        // Only the presenter is told here; the field changes when a model brings a new mask.
        if (dialogId == DIALOG_COUNTRY) presenter.setCountryCode(isoCode)
    }

    override fun goToSmsCode() {
        // Without an activity nothing opens, as in the other navigation methods.
        val activity = activity ?: return
        // The code screen gets requestedPhone, not the field's current text, which may have
        // changed since.
        startActivityForResult(
            DesignActivity.createDesignIntent(
                activity, "sms_confirmation", isModal = true,
                components = mapOf("sms_confirmation" to ConfirmSmsFragment.withParams(phone = requestedPhone))
            ), REQUEST_CONFIRM
        )
    }

    /**
     * Opens the outgoing-contact screen for the chosen way (authUrl is its type) and the phone.
     */
    override fun goToOutgoingAuth(authUrl: String, phone: String) {
        val activity = activity ?: return
        // The outgoing screen reads the type and the phone from these keys.
        val params = Bundle().apply {
            putString(AuthOutgoingFragment.PARAM_METHOD, authUrl)
            putString(AuthOutgoingFragment.PARAM_PHONE, phone)
        }
        startActivityForResult(
            DesignActivity.createDesignIntent(
                activity, "outgoing_authorization", isModal = true,
                components = mapOf("outgoing_authorization" to params)
            ), REQUEST_CONFIRM
        )
    }

    override fun onAuthSuccess(isSingleAuth: Boolean) {
        // RESULT_OK tells the starter of this screen that sign-in succeeded.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Examples: the club list with RESULT_OK reloads; the code screen with
        // RESULT_REGISTRATION_REQUIRED opens registration; the code, outgoing or registration
        // screen with RESULT_OK finishes; anything else, such as a cancel, does nothing.
        when {
            requestCode == REQUEST_CLUB && resultCode == Activity.RESULT_OK -> presenter.loadData()
            requestCode == REQUEST_CONFIRM && resultCode == RESULT_REGISTRATION_REQUIRED -> {
                // Whichever screen answered under REQUEST_CONFIRM, its result intent is read with
                // ConfirmSmsFragment's helper and handed to the registration form.
                val activity = activity ?: return
                startActivityForResult(
                    DesignActivity.createDesignIntent(
                        activity, "registration", isModal = true,
                        components = mapOf("registration" to RegistrationFragment.withCard(ConfirmSmsFragment.getExtraData(data)))
                    ), REQUEST_REGISTRATION
                )
            }
            (requestCode == REQUEST_CONFIRM || requestCode == REQUEST_REGISTRATION) && resultCode == Activity.RESULT_OK ->
                onAuthSuccess(true)
        }
    }
}
