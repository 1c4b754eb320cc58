/*
 * Runs a profile form that gathers a name, a phone number with a country prefix and an optional
 * card, pushing each edit to the presenter and asking it to confirm once the required fields pass.
 * onViewCreated binds the views, builds the phone controller and attaches listeners, and
 * onScreenReady then asks the presenter to load data for the id in the arguments. onDataChanged
 * fills only fields that are still blank, so text the user has typed is kept. The country picker
 * is a child dialog whose choice comes back through onSingleChoiceDialogResult, matched by
 * DIALOG_COUNTRY. finishWithSuccess closes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldProlongateViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.getParamId

class ProfileOldProlongateFragment : DesignMvpFragment<ProfileOldProlongateView, ProfileOldProlongatePresenter>(),
    ProfileOldProlongateView, CountrySelectionBottomSheetDialogFragment.OnFragmentListener {

    companion object {
        /**
         * Starts from DesignFragment.getArgBundle(screen) and merges the optional bundle on top,
         * so a key present in both ends up with the bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ProfileOldProlongateFragment {
            val resfragment = ProfileOldProlongateFragment()
            val args = DesignFragment.getArgBundle(screen)
            bundle?.let { args.putAll(it) }
            resfragment.arguments = args
            return resfragment
        }
        /**
         * Request id given to the country dialog and matched on its result; results with any other
         * id are ignored.
         */
        private const val DIALOG_COUNTRY = 10
    }

    private lateinit var profileOldProlongatePhoneField: AppPrefixedEditTextLayout
    private lateinit var profileOldProlongateNameField: AppMaterialEditText4
    private lateinit var profileOldProlongateCardIcon: AppIconView
    private lateinit var profileOldProlongateCardField: AppMaterialEditText4
    private lateinit var profileOldProlongateSendButton: AppMaterialButton

    /**
     * A single listener instance shared by every EditText that initFocusListener finds in the view
     * tree.
     */
    private val focusListener = ClearErrorListener()
    private lateinit var phoneFieldController: PhoneFieldController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileOldProlongatePhoneField = view.findViewById(R.id.profileOldProlongatePhoneField)
        profileOldProlongateNameField = view.findViewById(R.id.profileOldProlongateNameField)
        profileOldProlongateCardIcon = view.findViewById(R.id.profileOldProlongateCardIcon)
        profileOldProlongateCardField = view.findViewById(R.id.profileOldProlongateCardField)
        profileOldProlongateSendButton = view.findViewById(R.id.profileOldProlongateSendButton)

        // Must exist before initListeners and checkFields run, since the phone watcher and the
        // phone validation both read it.
        phoneFieldController =
            PhoneFieldController(profileOldProlongatePhoneField.getPrefixView(), profileOldProlongatePhoneField.getFieldView())


        initFocusListener(view)
        profileOldProlongateNameField.filters = ViewUtils.nameFilter

        initListeners()
    }

    /**
     * Walks the hierarchy depth-first from the root view, so EditTexts nested inside custom
     * layouts such as the prefixed phone layout also get the listener.
     */
    private fun initFocusListener(view: View) {
        if (view is EditText) {
            view.onFocusChangeListener = focusListener
        }
        if (view is ViewGroup && view.childCount != 0) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                initFocusListener(child)
            }
        }
    }

    private fun initListeners() {

        profileOldProlongatePhoneField.onPrefixClickListener = { showSelectCountry() }
        profileOldProlongatePhoneField.getFieldView().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the controller's digits-only phone rather than the raw field text, which
                // may hold mask characters.
                presenter.setPhone(phoneFieldController.getPhoneOnlyDigits())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        profileOldProlongateNameField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed before it reaches the presenter, so "  Ann " is stored as "Ann"; the
                // card watcher below does the same.
                presenter.setName(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        profileOldProlongateCardField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setCard(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        profileOldProlongateSendButton.setOnClickListener { onSendButtonClicked() }
    }

    internal fun showSelectCountry() {

        // Shown on childFragmentManager with no tag, using DIALOG_COUNTRY as its id.
        CountrySelectionBottomSheetDialogFragment
            .newInstance(DIALOG_COUNTRY)
            .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, value: String) {
        when (dialogId) {
            DIALOG_COUNTRY -> presenter.setCountryCode(value)
        }
    }

    private fun onSendButtonClicked() {
        // The presenter is asked to confirm only after every required field passes; otherwise
        // errors are shown and nothing is sent.
        if (checkFields()) {
            presenter.confirm()
        }
    }

    private fun checkFields(): Boolean {
        // Blank covers null, empty and whitespace-only text, so "   " counts as a missing name.
        fun AppMaterialEditText4.isNameValid() = this.text?.isNotBlank() == true
        // Each entry: field, error message, validity check
        fun getInvalidFields(): List<Triple<AppMaterialEditText4, Int, () -> Boolean>> {
            return listOf(
                Triple(profileOldProlongateNameField, R.string.your_name_is_required) {
                    profileOldProlongateNameField.isNameValid()
                },
                Triple(profileOldProlongatePhoneField.getFieldView(), R.string.phone_is_required) {
                    phoneFieldController.isValid()
                }
            ).filter { !it.third() }
        }
        val invalidFields = getInvalidFields()
        // Errors are set on all invalid fields at once; fields that pass are not touched here.
        invalidFields.forEach {
            it.first.error = getString(it.second)
        }
        // Example: name empty and phone valid gives a one-entry list, an error on the name field
        // and false.
        return invalidFields.isEmpty()

    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Missing arguments or a missing id both fall back to an empty string.
        val profileID = arguments?.getParamId() ?: ""

        presenter.setData(profileID)
    }

    override fun getComponentName(): String = "profile_old_prolongate"
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_old_prolongate_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_profile_old_prolongate_cards

    override fun onDataChanged(data: ProfileOldProlongateViewModel) {
        // Only a blank field takes the model's value, so later data pushes do not overwrite text
        // already entered; the card field follows the same rule.
        if (profileOldProlongateNameField.text.isNullOrBlank()) {
            profileOldProlongateNameField.setText(data.name)
        }

        // The card icon and field share one condition: visible only when cards are enabled and the
        // model's card is not blank, otherwise GONE.
        profileOldProlongateCardIcon.visibility =
            if (data.isCardEnabled && data.card.isNotBlank()) View.VISIBLE else View.GONE
        profileOldProlongateCardField.visibility =
            if (data.isCardEnabled && data.card.isNotBlank()) View.VISIBLE else View.GONE

        if (profileOldProlongateCardField.text.isNullOrBlank()){
            profileOldProlongateCardField.setText(data.card)
        }

        // The mask is applied only when it differs from the current one, so repeated data pushes
        // do not rebuild the phone field.
        if (phoneFieldController.phoneMask != data.phoneMask) {
            phoneFieldController.update(data.phoneMask)
        }
        // The model's phone is copied in only while the controller holds no phone data.
        if (phoneFieldController.isEmptyData()) {
            phoneFieldController.setPhone(data.phone)
        }
    }

    override fun finishWithSuccess() {
        // When the fragment has no activity, activity is null and nothing happens.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
