/*
 * Collects a card-freeze request made of a start date and an end date, chosen in date-picker
 * dialogs, plus a name, a phone number and an optional card number, and passes them to the
 * presenter. onViewCreated binds the views and builds the PhoneFieldController, which validation,
 * sending and data loading all use, so it must run first. onScreenReady sets both dates to their
 * minimums, which depend on franchisePrefs.minFreezeDays. A newly picked start date may push the
 * end date forward. Loaded customer data fills only fields that are still blank, and a successful
 * send closes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import org.joda.time.DateTime

class ProfileOldFreezeFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView,
    DatePickerDialogFragment.OnFragmentListener {
    companion object {
        /**
         * Request codes go into each dialog and come back in onTimePickerResult, which uses them
         * to tell which date was picked.
         */
        private const val REQUEST_DIALOG_START_DATE = 1
        private const val REQUEST_DIALOG_END_DATE = 2

        fun newInstance(screenName: String): ProfileOldFreezeFragment {
            return ProfileOldFreezeFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    private lateinit var profileOldFreezeTitleView: TextView
    private lateinit var profileOldFreezePeriodFromDateFieldView: TextView
    private lateinit var profileOldFreezePeriodToDateFieldView: TextView
    private lateinit var profileOldFreezeNameField: EditText
    private lateinit var profileOldFreezePhoneField: AppPrefixedEditTextLayout
    private lateinit var profileOldFreezeCardField: EditText
    private lateinit var profileOldFreezeSendButton: View
    private lateinit var phoneFieldController: PhoneFieldController

    /**
     * One listener instance is shared by every EditText that initFocusListener finds in the view
     * tree.
     */
    private val focusListener = ClearErrorListener()

    /**
     * Both dates hold "now" only until onScreenReady replaces them with the computed minimums.
     */
    private var startDate: DateTime = DateTime.now()
    private var endDate: DateTime = DateTime.now()

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        initView(view)
        phoneFieldController = PhoneFieldController(
            profileOldFreezePhoneField.getPrefixView(),
            profileOldFreezePhoneField.getFieldView()
        )
        initFocusListener(view)
        initViewListeners()
    }

    private fun initView(view: View) {
        profileOldFreezeTitleView = view.findViewById(R.id.profileOldFreezeTitleView)
        profileOldFreezePeriodFromDateFieldView =
            view.findViewById(R.id.profileOldFreezePeriodFromDateFieldView)
        profileOldFreezePeriodToDateFieldView =
            view.findViewById(R.id.profileOldFreezePeriodToDateFieldView)
        profileOldFreezeNameField = view.findViewById(R.id.profileOldFreezeNameField)
        profileOldFreezePhoneField = view.findViewById(R.id.profileOldFreezePhoneField)
        profileOldFreezeCardField = view.findViewById(R.id.profileOldFreezeCardField)
        profileOldFreezeSendButton = view.findViewById(R.id.profileOldFreezeSendButton)
    }

    /**
     * Walks the whole view tree recursively. The takeIf turns a zero child count into null, so
     * leaf views and empty groups end the recursion.
     */
    private fun initFocusListener(view: View) {
        if(view is EditText){
            view.onFocusChangeListener = focusListener
        }
        if ((view as? ViewGroup)?.childCount?.takeIf { it != 0 } != null) {
            (0 until view.childCount).forEach { index ->
                view.getChildAt(index).let {
                    initFocusListener(it)
                }
            }
        }
    }

    private fun initViewListeners() {
        profileOldFreezePeriodFromDateFieldView.setOnClickListener { onStartFieldClicked() }
        profileOldFreezePeriodToDateFieldView.setOnClickListener { onEndFieldClicked() }
        profileOldFreezeSendButton.setOnClickListener { onSendButtonClicked() }
    }

    private fun onStartFieldClicked() {
        showChooseDate(REQUEST_DIALOG_START_DATE, time=startDate,minDate = getMinStartDate())
    }

    private fun onEndFieldClicked() {
        val minDays = franchisePrefs.minFreezeDays ?: 0
        // When there is no minimum, or it is zero or less, the dialog gets an empty message.
        // Otherwise the template is filled with the day text from Utils.getDays.
        val message = if (minDays <= 0) "" else getString(R.string.minimum_freeze_days_template,Utils.getDays(context,minDays))
        showChooseDate(REQUEST_DIALOG_END_DATE, message, time = endDate,minDate = getMinEndDate())
    }

    /**
     * Only the year, month and day of time reach the dialog, so any time of day is dropped.
     */
    private fun showChooseDate(request: Int, message: String = "", time: DateTime, minDate: DateTime) {
        DatePickerDialogFragment.newInstance(
            request,
            message,
            time.year,
            time.monthOfYear,
            time.dayOfMonth,
            minDate,
            null
        )
            .show(childFragmentManager,null)
    }

    override fun onTimePickerResult(
        request: Int,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // Starts from today with seconds removed, then replaces the year, month and day in that
        // order. Joda clamps the day when the month changes, for example from 31 January to
        // February, so the day set last is applied to a valid month.
        val time = TimeUtils.getDateWithoutSeconds(DateTime.now())
            .withYear(year)
            .withMonthOfYear(month)
            .withDayOfMonth(day)

        when (request) {
            REQUEST_DIALOG_START_DATE ->{
                // The start is normalized to midnight of the picked day.
                startDate = time.withTimeAtStartOfDay()
                val minDays = franchisePrefs.minFreezeDays
                // The end is moved forward only when a positive minimum exists and the current end
                // falls short of it. An end that is already later is kept.
                if(minDays!=null && minDays>0 && endDate.isBefore(getMinEndDate()))
                    endDate=getMinEndDate()
            }
            // last second of the chosen day
            REQUEST_DIALOG_END_DATE -> endDate = time.plusDays(1).withMillisOfDay(0).plusSeconds(-1)
        }
        updateDateTime()
    }

    private fun onSendButtonClicked() {
        // Validation has already marked the failing fields with errors, so nothing is sent.
        if (!checkFields()) return

        val name = profileOldFreezeNameField.text.toString().trim()
        val phone = phoneFieldController.getPhoneOnlyDigits()
        val cardNumber = profileOldFreezeCardField.text.toString().trim()

        presenter.sendSuspendCardForm(cardNumber, name, phone, startDate, endDate)
    }

    private fun checkFields(): Boolean {
        // Each Triple pairs a field, its error string and its check. Every failing check sets its
        // error, not just the first one, and the result is true only when none fail. The card
        // field is not checked.
        return listOf(
            Triple(
                profileOldFreezeNameField,
                R.string.your_name_is_required
            ) { profileOldFreezeNameField.text.isNotBlank() },
            Triple(
                profileOldFreezePhoneField.getFieldView(),
                R.string.phone_is_required
            ) { phoneFieldController.isValid() }
        ).filter { !it.third() }.onEach { it.first.error = getString(it.second) }.isEmpty()
    }

    override fun onFormSent() {
        // If the fragment is no longer attached to an activity, nothing happens.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        profileOldFreezeNameField.filters = ViewUtils.nameFilter
        val isCardEnabled = franchisePrefs.customerScheme.isCardEnabled
        profileOldFreezeCardField.visibility=if(isCardEnabled)View.VISIBLE else View.GONE
        // Order matters here: getMinEndDate reads startDate, so the start must be set first.
        startDate=getMinStartDate()
        endDate=getMinEndDate()
        val minDays = franchisePrefs.minFreezeDays ?: 0
        profileOldFreezeTitleView.visibility = if(minDays >0 )View.VISIBLE else View.GONE
        // The title text is set even when the title is hidden.
        profileOldFreezeTitleView.text = getString(R.string.minimum_freeze_days_template,minDays.toString())
        updateDateTime()
    }

    private fun getMinStartDate(): DateTime {
        // Returns tomorrow at midnight, so the earliest start is always the next day.
        return DateTime.now().plusDays(1).withTimeAtStartOfDay()
    }

    private fun getMinEndDate(): DateTime {
        val minDays = franchisePrefs.minFreezeDays ?: 0
        // Example: with a start of 10 March 00:00 and minDays 14, this gives 24 March 00:00, then
        // 23 March 23:59:59, then 23 March 00:00. With minDays 1 it returns the start day itself.
        return DateTime(startDate).plusDays(minDays).plusSeconds(-1).withTimeAtStartOfDay()
    }

    private fun updateDateTime() {
        profileOldFreezePeriodFromDateFieldView.text = startDate.formatDate()
        profileOldFreezePeriodToDateFieldView.text = endDate.formatDate()
    }

    /**
     * Joda pattern giving the short weekday, the day number and the short month name.
     */
    private fun DateTime.formatDate() = toString("EEE, d MMM")

    override fun onDataLoaded(data: FormViewModel) {
        // Only blank fields are filled, so text the user already typed survives a reload.
        if (profileOldFreezeNameField.text.isBlank()) {
            profileOldFreezeNameField.setText(data.customer.name)
        }
        if (profileOldFreezeCardField.text.isBlank()) {
            profileOldFreezeCardField.setText(data.customer.primaryCard)
        }
        // The mask is applied before isEmptyData is checked and before the stored phone is set.
        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData()) {
            phoneFieldController.setPhone(data.customer.phone)
        }
    }

    /**
     * The same layout is returned for every variant; the same holds for the cards layout below.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_old_freeze_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_old_freeze_cards
    }

    override fun getComponentName(): String {
        return "profile_old_freeze"
    }
}
