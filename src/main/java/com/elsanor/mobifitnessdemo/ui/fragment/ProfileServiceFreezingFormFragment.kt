/*
 * Runs a freeze request form for one service: the presenter supplies the model, the two date
 * fields open pickers bounded by that model, and picked dates go back to the presenter. Every
 * change comes back through onDataChanged, which stores the model and redraws titles, dates, the
 * instruction and the button state from it. The order matters: the pickers read the stored model,
 * so no picker opens before the first data arrives. The send button asks the presenter to freeze,
 * and onFreezeSuccess closes the activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.utils.isZero
import org.joda.time.DateTime

class ProfileServiceFreezingFormFragment :
    DesignMvpFragment<ProfileServiceFreezingFormView, ProfileServiceFreezingFormPresenter>(),
    ProfileServiceFreezingFormView, DatePickerDialogFragment.OnFragmentListener {

    companion object {
        /**
         * Picker ids tell onTimePickerResult whether a result sets the start or the end date.
         */
        private const val DIALOG_START_DATE = 1
        private const val DIALOG_END_DATE = 2

        fun newInstance(screenName: String): ProfileServiceFreezingFormFragment = ProfileServiceFreezingFormFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var titleView: TextView
    private lateinit var daysView: TextView
    private lateinit var startField: TextView
    private lateinit var endField: TextView
    private lateinit var instructionContainer: View
    private lateinit var instructionView: TextView
    private lateinit var loadingView: View
    private lateinit var sendButton: View

    /**
     * Starts as EMPTY; showDatePicker checks isEmpty on it so no picker opens before the first
     * onDataChanged.
     */
    private var model = ProfileServiceFreezingFormViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.profileServiceFreezingFormTitleView)
        daysView = view.findViewById(R.id.profileServiceFreezingFormDaysLeftView)
        startField = view.findViewById(R.id.profileServiceFreezingFormStartField)
        endField = view.findViewById(R.id.profileServiceFreezingFormEndField)
        instructionContainer = view.findViewById(R.id.profileServiceFreezingFormInstructionContainer)
        instructionView = view.findViewById(R.id.profileServiceFreezingFormInstructionView)
        loadingView = view.findViewById(R.id.profileServiceFreezingFormLoadingView)
        sendButton = view.findViewById(R.id.profileServiceFreezingFormSendButton)

        // The start date has minDate as its lower bound and no upper bound.
        startField.setOnClickListener { showDatePicker(DIALOG_START_DATE, model.startDate, model.minDate) }
        // The end is picked from the start on, within the days the service may still be frozen
        endField.setOnClickListener {
            // With freezeAllowed 14 and start day D, the last pickable day is D+13, which allows
            // 14 days counting both ends. With freezeAllowed 0 or less, toMax is null and the end
            // has no upper limit.
            val toMax = model.startDate.plusDays(model.freezeAllowed - 1).takeIf { model.freezeAllowed > 0 }
            showDatePicker(DIALOG_END_DATE, model.endDate, model.startDate, toMax)
        }
        sendButton.setOnClickListener { presenter.freeze() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The presenter receives the screen's parameter id, which identifies the service to
        // freeze.
        presenter.setData(getParameterId())
    }

    override fun onDataChanged(model: ProfileServiceFreezingFormViewModel) {
        this.model = model
        val datePattern = getString(R.string.date_only_short_format)
        titleView.text = model.serviceName
        // The count both picks the plural form and fills its number placeholder.
        daysView.text = resources.getQuantityString(R.plurals.days, model.freezeDays, model.freezeDays)
        // A zero date means not chosen yet and leaves the field blank; otherwise the date is
        // formatted with the short date pattern.
        startField.text = if (model.startDate.isZero()) "" else model.startDate.toString(datePattern)
        endField.text = if (model.endDate.isZero()) "" else model.endDate.toString(datePattern)
        // The instruction text is set even when hidden; both views are shown only when a minimum
        // freeze length is set.
        instructionContainer.isVisible = model.freezeMinimum > 0
        instructionView.isVisible = model.freezeMinimum > 0
        instructionView.text = getString(
            R.string.freezing_instructions_template_2,
            resources.getQuantityString(R.plurals.days, model.freezeMinimum, model.freezeMinimum)
        )
        loadingView.isVisible = model.isLoading
        // Sending is allowed only while the presenter reports freezing as possible and no request
        // is running.
        sendButton.isEnabled = model.freezeEnabled && !model.isLoading
    }

    private fun showDatePicker(dialogId: Int, date: DateTime, fromMin: DateTime, toMax: DateTime? = null) {
        // Nothing is picked before the service has loaded
        if (model.isEmpty()) return
        // month is Joda's monthOfYear, which runs from 1 to 12. onTimePickerResult passes the
        // returned month straight to withDate, so both directions use the same numbering.
        DatePickerDialogFragment.newInstance(
            dialogId = dialogId,
            year = date.year,
            month = date.monthOfYear,
            day = date.dayOfMonth,
            fromMin = fromMin,
            toMax = toMax
        ).show(childFragmentManager, null)
    }

    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, dayOfMonth: Int) {
        // The date comes from the current moment with only year, month and day replaced, so it
        // keeps the current time of day in the default zone.
        val date = DateTime().withDate(year, month, dayOfMonth)
        when (dialogId) {
            DIALOG_START_DATE -> presenter.setStartDate(date)
            // Results with any other dialog id are ignored.
            DIALOG_END_DATE -> presenter.setEndDate(date)
        }
    }

    override fun onFreezeSuccess() {
        // The activity closes without setting a result.
        activity?.finish()
    }

    override fun getComponentName() = "profile_membership_freeze"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_service_freezing_form_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_service_freezing_form_cards
}
