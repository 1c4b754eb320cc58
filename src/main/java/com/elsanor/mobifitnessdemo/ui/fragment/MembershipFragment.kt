/*
 * A membership-request form screen that collects names, phone, promo code, comment, club and
 * preferred time, then hands the trimmed values to the presenter. The presenter drives it through
 * two calls. onDataLoaded fills empty fields and shows or hides the promo and rules groups.
 * onFormSent shows a success alert whose dismissal finishes the host activity. Club and time are
 * picked in another activity and in a time-picker dialog, and their results return through
 * onActivityResult and onTimePickerResult. Every text or checkbox change recomputes the send
 * button's enabled state from phone validity and the rules checkbox.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.SimpleTextWatcher

import org.joda.time.DateTime

class MembershipFragment : DesignMvpFragment<BecomeMemberView, BecomeMemberPresenter>(),
    BecomeMemberView,
    CountrySelectionBottomSheetDialogFragment.OnFragmentListener,
    TimePickerDialogFragment.OnFragmentListener {

  /**
   * Replaced wholesale by each onDataLoaded call; the fields read from it are the latest presenter
   * data.
   */
  private var model = BecomeMemberViewModel()
  private lateinit var phoneFieldController: PhoneFieldController

  lateinit var membershipLastNameField: EditText
  lateinit var membershipFirstNameField: EditText
  lateinit var membershipMiddleNameField: EditText
  lateinit var membershipCommentField: EditText
  lateinit var membershipPhoneField: AppPrefixedEditTextLayout
  lateinit var membershipPromoCodeField: EditText
  lateinit var membershipClubField: AppUnderlinedTextView
  lateinit var membershipTimeField: TextView
  lateinit var membershipSendButton: Button
  lateinit var membershipAcceptRulesCheckbox: AppIconCheckableView
  lateinit var membershipRulesLinkView: TextView

  lateinit var membershipPromoCodeGroup: View
  lateinit var membershipAcceptRulesGroup: View

  /**
   * Stays null until the user confirms a time in the picker, in which case sendForm passes null
   * instead of epoch millis.
   */
  private var selectedTime: DateTime? = null

  /**
   * Must run before any other use of the lateinit views below; touching one earlier throws
   * UninitializedPropertyAccessException.
   */
  private fun initView(view: View) {
    membershipFirstNameField = view.findViewById(R.id.membershipFirstNameField)
    membershipLastNameField = view.findViewById(R.id.membershipLastNameField)
    membershipMiddleNameField = view.findViewById(R.id.membershipMiddleNameField)
    membershipPromoCodeGroup = view.findViewById(R.id.membershipPromoCodeGroup)
    membershipAcceptRulesGroup = view.findViewById(R.id.membershipAcceptRulesGroup)
    membershipPromoCodeField = view.findViewById(R.id.membershipPromoCodeField)
    membershipPhoneField = view.findViewById(R.id.membershipPhoneField)
    membershipCommentField = view.findViewById(R.id.membershipCommentField)
    membershipClubField = view.findViewById(R.id.membershipClubField)
    membershipTimeField = view.findViewById(R.id.membershipTimeField)
    membershipSendButton = view.findViewById(R.id.membershipSendButton)
    membershipAcceptRulesCheckbox = view.findViewById(R.id.membershipAcceptRulesCheckbox)
    membershipRulesLinkView = view.findViewById(R.id.membershipRulesLinkView)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView(view)
    // Built after initView because it wraps the prefix and input views of the phone layout.
    phoneFieldController = PhoneFieldController(
        membershipPhoneField.getPrefixView(),
        membershipPhoneField.getFieldView()
    )

    // textWatcher is a property initializer, so it already exists here; each edit in any of these
    // fields re-runs updateButtonState.
    membershipPromoCodeField.addTextChangedListener(textWatcher)
    membershipLastNameField.addTextChangedListener(textWatcher)
    membershipFirstNameField.addTextChangedListener(textWatcher)
    membershipMiddleNameField.addTextChangedListener(textWatcher)
    membershipCommentField.addTextChangedListener(textWatcher)
    membershipPhoneField.getFieldView().addTextChangedListener(textWatcher)

    membershipPhoneField.onPrefixClickListener = { showSelectCountry() }
    membershipClubField.setOnClickListener { onSelectClubClicked() }
    membershipTimeField.setOnClickListener { onSelectTimeClicked() }
    membershipSendButton.setOnClickListener { sendForm() }
    membershipAcceptRulesCheckbox.checkedChangeListener = { updateButtonState() }
    membershipRulesLinkView.setOnClickListener {
      // If the fragment is detached, activity is null and nothing opens.
      activity?.startDesignWeb(franchisePrefs.loyaltyRulesUrl)
    }
  }

  private fun showSelectCountry() {
    CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY)
        .show(childFragmentManager, null)
  }

  /**
   * Results carrying any other request code are ignored.
   */
  override fun onSingleChoiceDialogResult(requestCode: Int, isoCode: String) {
    if (requestCode == DIALOG_COUNTRY) presenter.setCountryCode(isoCode)
  }

  /**
   * Names are not checked here; sendForm rejects missing last name, first name or phone
   * separately.
   */
  private fun updateButtonState() {
    membershipSendButton.isEnabled =
        phoneFieldController.isValid()
            && membershipAcceptRulesCheckbox.isChecked
  }

  private val textWatcher = object : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
      updateButtonState()
    }
  }

  private fun onSelectClubClicked() {
    startDesignClubList(true, requestCode = REQUEST_SELECT_CLUB)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_SELECT_CLUB && resultCode == Activity.RESULT_OK) {
      // A result without a club id still reaches the presenter, as 0L.
      val clubId = ClubListActivity.getClubIdFromData(data) ?: 0L
      presenter.setClub(clubId)
    }
  }

  private fun onSelectTimeClicked() {
    val selectedTime = selectedTime
    // With no earlier choice, the picker opens at 18:00; otherwise it reopens at the previously
    // chosen hour and minute.
    val hourOfDay = selectedTime?.hourOfDay()?.get() ?: 18
    val minuteOfHour = selectedTime?.minuteOfHour()?.get() ?: 0
    // The dialog gets request code 0, and onTimePickerResult does not check the code it receives.
    TimePickerDialogFragment.newInstance(0, hourOfDay, minuteOfHour)
        .show(childFragmentManager, "")
  }

  override fun onTimePickerResult(requestCode: Int, hour: Int, minute: Int) {
    // Keeps the date of the earlier choice, or today's date on the first pick, and zeroes seconds
    // and millis. For example, choosing 9 and 5 yields today at 09:05:00.000.
    selectedTime = (selectedTime ?: DateTime.now()).withTime(hour, minute, 0, 0)
    membershipTimeField.text = selectedTime?.toString("HH:mm") ?: ""
  }

  /**
   * The club hint is set before loading so the field shows it until onDataLoaded supplies a title.
   */
  override fun onScreenReady() {
    super.onScreenReady()
    membershipClubField.hint = spellingResHelper.getString(R.string.club)
    presenter.loadData()
  }

  override fun onDataLoaded(data: BecomeMemberViewModel) {
    model = data
    membershipClubField.text = model.clubTitle
    // Only empty fields are filled, so text the user already typed survives a reload.
    if (membershipLastNameField.text.isEmpty())
      membershipLastNameField.setText(model.lastName)
    if (membershipFirstNameField.text.isEmpty())
      membershipFirstNameField.setText(model.firstName)
    if (membershipMiddleNameField.text.isEmpty())
      membershipMiddleNameField.setText(model.middleName)
    // The mask is applied before the stored phone is inserted, and the phone is inserted only if
    // the field holds no data yet.
    phoneFieldController.update(data.phoneMask)
    if (phoneFieldController.isEmptyData()) phoneFieldController.setPhone(data.customerPhone)
    // When there is no rules URL, the rules group is hidden and the box is checked, so the button
    // then depends on the phone alone.
    val hasRules = !model.loyaltyRulesUrl.isBlank()
    membershipPromoCodeGroup.isVisible = model.hasReferralProgram
    membershipAcceptRulesGroup.isVisible = hasRules
    if (!hasRules) membershipAcceptRulesCheckbox.isChecked = true
  }

  private fun sendForm() {
    val lastName = membershipLastNameField.text.toString().trim()
    val firstName = membershipFirstNameField.text.toString().trim()
    val middleName = membershipMiddleNameField.text.toString().trim()
    val phone = phoneFieldController.getPhoneOnlyDigits()
    val promoCode = membershipPromoCodeField.text.toString().trim()
    val comment = membershipCommentField.text.toString().trim()
    // Trimming makes whitespace-only names count as empty; middle name, promo code and comment are
    // optional and may be sent empty.
    if (lastName.isEmpty() || firstName.isEmpty() || phone.isEmpty()) {
      showSnackbar(R.string.become_member_form_all_fields_required_message)
      return
    }
    // The argument order puts the comment before the phone, which differs from the order the
    // values were read above.
    presenter.sendForm(
      lastName,
      firstName,
      middleName,
      comment,
      phone,
      promoCode,
      selectedTime?.millis
    )
  }

  override fun onFormSent() {
    // If the fragment is already detached, no alert is shown.
    val context = context ?: return
    val alert = AlertDialogFragment.AlertDialogBuilder(context)
        .setRequestCode(REQUEST_ALERT_SUCCESS)
        .setMessage(R.string.feedback_sent_message)
        .setPositiveButtonText(R.string.ok)
        .build()
    // Closing the alert in any way finishes the hosting activity, which ends the flow.
    alert.setOnDismissHandler {
      alert.activity?.finish()
    }
    alert.show(childFragmentManager, "")
  }

  override fun getCanvasLayoutId(variant: String): Int =
      R.layout.component_membership_canvas

  override fun getCardsLayoutId(variant: String): Int =
      R.layout.component_membership_cards

  override fun getComponentName(): String = "membership"

  companion object {
    /**
     * Used to filter the single-choice dialog result in onSingleChoiceDialogResult.
     */
    private const val DIALOG_COUNTRY = 10

    /**
     * These codes tell apart the club-list activity result and the success alert.
     */
    private const val REQUEST_SELECT_CLUB = 1
    private const val REQUEST_ALERT_SUCCESS = 2

    /**
     * Builds the argument bundle from the screen name through DesignFragment.getArgBundle.
     */
    fun newInstance(screenName: String): MembershipFragment =
        MembershipFragment().apply { arguments = DesignFragment.getArgBundle(screenName) }
  }
}
