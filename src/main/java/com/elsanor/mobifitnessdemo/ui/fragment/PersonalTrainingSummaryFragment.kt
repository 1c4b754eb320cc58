/*
 * Shows the summary form for booking a personal training: customer, club, service, instructor,
 * time slot, comment, a submit button and help actions. The presenter pushes a
 * PersonalTrainingViewModel through onDataLoaded. The fragment keeps it in model and redraws every
 * section from it in updateUI. User actions either go back to the presenter (clear, setComment,
 * setCustomer, setClub, selectBooking) or open other screens under request codes. The customer
 * choice comes back through onSingleChoiceDialogResult and the club choice through
 * onActivityResult. All view fields are lateinit and bound in onViewCreated, so listeners and
 * redraws can only work after that call.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubBooking
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingInstructors
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSkus
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSlots
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

/**
 * Implements the MVP view that the presenter drives, and also the bottom sheet's listener, so the
 * customer picker shown from selectCustomer can report the chosen index back here.
 */
class PersonalTrainingSummaryFragment :
    DesignMvpFragment<PersonalTrainingSummaryView, PersonalTrainingSummaryPresenter>(),
    PersonalTrainingSummaryView,
    SingleChoiceBottomSheetDialogFragment.OnFragmentListener {

    /**
     * Every view reference below is assigned in onViewCreated; reading one earlier, for example
     * from onDataLoaded before the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var personalTrainingSummaryInstructorLabel: TextView
    private lateinit var personalTrainingSummaryClubLabel: TextView
    private lateinit var personalTrainingSummaryActionCall: TextView
    private lateinit var personalTrainingSummaryCustomerLayout: AppConstraintLayout
    private lateinit var personalTrainingSummaryClubLayout: AppConstraintLayout
    private lateinit var personalTrainingSummarySkuActionClear: AppIconView
    private lateinit var personalTrainingSummarySlotActionClear: AppIconView
    private lateinit var personalTrainingSummaryInstructorActionClear: AppIconView
    private lateinit var personalTrainingSummaryCommentActionClear: AppIconView
    private lateinit var personalTrainingSummaryCommentField: AppMaterialEditText4
    private lateinit var personalTrainingSummarySkuLayout: AppConstraintLayout
    private lateinit var personalTrainingSummaryInstructorLayout: AppConstraintLayout
    private lateinit var personalTrainingSummarySlotLayout: AppConstraintLayout
    private lateinit var personalTrainingSummaryActionSubmit: AppMaterialButton
    private lateinit var personalTrainingSummaryActionContact: TextView
    private lateinit var personalTrainingSummaryCustomerTitle: TextView
    private lateinit var personalTrainingSummaryClubTitle: TextView
    private lateinit var personalTrainingSummarySkuLabel: TextView
    private lateinit var personalTrainingSummarySkuTitle: TextView
    private lateinit var personalTrainingSummaryInstructorTitle: TextView
    private lateinit var personalTrainingSummaryInstructorNotImportant: TextView
    private lateinit var personalTrainingSummarySlotTitle: TextView
    private lateinit var personalTrainingSummarySlotLabel: TextView
    private lateinit var personalTrainingSummaryCommentLayout: AppConstraintLayout
    private lateinit var personalTrainingSummaryCommentLabel: AppTextView4
    private lateinit var personalTrainingSummaryHelpLayout: View
    private lateinit var helpOrText: AppTextView4

    /**
     * Holds the last state received from the presenter, or a default-constructed model until the
     * first onDataLoaded; click handlers such as the call button read it at click time.
     */
    private var model = PersonalTrainingViewModel()

    /**
     * The canvas and cards styles of the base fragment each map to their own fixed layout, and
     * both layouts must contain every id bound in onViewCreated.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_personal_training_summary
    override fun getCardsLayoutId(variant: String) = R.layout.component_personal_training_summary_cards
    override fun getComponentName() = "personal_training"

    /**
     * The order matters: super sets up the base fragment, views are bound next, then the fixed
     * labels are set, and only then are listeners attached to the bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        personalTrainingSummaryInstructorLabel =
            view.findViewById(R.id.personalTrainingSummaryInstructorLabel)
        personalTrainingSummaryClubLabel = view.findViewById(R.id.personalTrainingSummaryClubLabel)
        personalTrainingSummaryActionCall = view.findViewById(R.id.personalTrainingSummaryActionCall)
        personalTrainingSummaryCustomerLayout = view.findViewById(R.id.personalTrainingSummaryCustomerLayout)
        personalTrainingSummaryClubLayout = view.findViewById(R.id.personalTrainingSummaryClubLayout)
        personalTrainingSummarySkuActionClear = view.findViewById(R.id.personalTrainingSummarySkuActionClear)
        personalTrainingSummarySlotActionClear = view.findViewById(R.id.personalTrainingSummarySlotActionClear)
        personalTrainingSummaryInstructorActionClear = view.findViewById(R.id.personalTrainingSummaryInstructorActionClear)
        personalTrainingSummaryCommentActionClear = view.findViewById(R.id.personalTrainingSummaryCommentActionClear)
        personalTrainingSummaryCommentField = view.findViewById(R.id.personalTrainingSummaryCommentField)
        personalTrainingSummarySkuLayout = view.findViewById(R.id.personalTrainingSummarySkuLayout)
        personalTrainingSummaryInstructorLayout = view.findViewById(R.id.personalTrainingSummaryInstructorLayout)
        personalTrainingSummarySlotLayout = view.findViewById(R.id.personalTrainingSummarySlotLayout)
        personalTrainingSummaryActionSubmit = view.findViewById(R.id.personalTrainingSummaryActionSubmit)
        personalTrainingSummaryActionContact = view.findViewById(R.id.personalTrainingSummaryActionContact)
        personalTrainingSummaryCustomerTitle = view.findViewById(R.id.personalTrainingSummaryCustomerTitle)
        personalTrainingSummaryClubTitle = view.findViewById(R.id.personalTrainingSummaryClubTitle)
        personalTrainingSummarySkuLabel = view.findViewById(R.id.personalTrainingSummarySkuLabel)
        personalTrainingSummarySkuTitle = view.findViewById(R.id.personalTrainingSummarySkuTitle)
        personalTrainingSummaryInstructorTitle = view.findViewById(R.id.personalTrainingSummaryInstructorTitle)
        personalTrainingSummaryInstructorNotImportant = view.findViewById(R.id.personalTrainingSummaryInstructorNotImportant)
        personalTrainingSummarySlotTitle = view.findViewById(R.id.personalTrainingSummarySlotTitle)
        personalTrainingSummarySlotLabel = view.findViewById(R.id.personalTrainingSummarySlotLabel)
        personalTrainingSummaryCommentLayout = view.findViewById(R.id.personalTrainingSummaryCommentLayout)
        personalTrainingSummaryCommentLabel = view.findViewById(R.id.personalTrainingSummaryCommentLabel)
        personalTrainingSummaryHelpLayout = view.findViewById(R.id.personalTrainingSummaryHelpLayout)
        helpOrText =view.findViewById(R.id.help_or_text)

        // These three labels go through spellingResHelper instead of getString, and they are set
        // once here because no update method below changes their text.
        personalTrainingSummaryInstructorLabel.text =
            spellingResHelper.getString(R.string.activity_title_trainer_details)
        personalTrainingSummaryClubLabel.text = spellingResHelper.getString(R.string.club)
        personalTrainingSummaryActionCall.text = spellingResHelper.getString(R.string.call_club)

        initViewsListeners()
    }

    private fun initViewsListeners() {
        personalTrainingSummaryCustomerLayout.setOnClickListener {
            selectCustomer()
        }

        personalTrainingSummaryClubLayout.setOnClickListener {
            selectClub()
        }

        personalTrainingSummarySkuActionClear.setOnClickListener {
            presenter.clearSku()
        }

        personalTrainingSummarySlotActionClear.setOnClickListener {
            presenter.clearSlot()
        }

        personalTrainingSummaryInstructorActionClear.setOnClickListener {
            presenter.clearInstructor()
        }

        // Setting "" fires the TextWatcher below, so the presenter's comment is cleared by the
        // same path as typing rather than by a separate call.
        personalTrainingSummaryCommentActionClear.setOnClickListener {
            personalTrainingSummaryCommentField.setText("")
        }

        // The service, instructor and slot rows open their own picker screens, each under a
        // distinct request code from the companion object.
        personalTrainingSummarySkuLayout.setOnClickListener {
            startDesignPersonalTrainingSkus(this, REQUEST_CODE_SKUS)
        }

        personalTrainingSummaryInstructorLayout.setOnClickListener {
            startDesignPersonalTrainingInstructors(this, REQUEST_CODE_INSTRUCTOR)
        }

        personalTrainingSummarySlotLayout.setOnClickListener {
            startDesignPersonalTrainingSlots(this, REQUEST_CODE_SLOT)
        }

        personalTrainingSummaryActionSubmit.setOnClickListener {
            presenter.selectBooking()
        }

        personalTrainingSummaryActionCall.setOnClickListener {
            // Passes the phone of the club in the current model, which is null when no club is
            // set.
            activity?.startPhoneCall(model.club?.phone)
        }

        personalTrainingSummaryActionContact.setOnClickListener {
            activity?.startDesignFeedback()
        }

        // Each edit sends the whole current text to the presenter; a null Editable is sent as "".
        personalTrainingSummaryCommentField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setComment(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Replaces the whole state instead of merging it, then redraws every section, so each section
     * always reflects the latest push.
     */
    override fun onDataLoaded(data: PersonalTrainingViewModel) {
        model = data
        updateUI()
    }

    /**
     * Each updater reads only model, except updateHelpsState, which reads screenInfo; calling this
     * again with the same model gives the same result.
     */
    private fun updateUI() {
        updateCustomerState()
        updateClubState()
        updateSkuState()
        updateInstructorState()
        updateSlotState()
        updateCommentState()
        updateSubmitState()
        updateHelpsState()
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden rows take no space in the layout.
     */
    private fun visibleOrGone(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    /**
     * The customer row is removed entirely when changing the customer is not allowed, yet its
     * title is still filled.
     */
    private fun updateCustomerState() {
        personalTrainingSummaryCustomerLayout.visibility = visibleOrGone(model.changeCustomerAllowed)
        personalTrainingSummaryCustomerTitle.text = getCustomerTitle(model.customer)
    }

    /**
     * Unlike the customer row, the club row stays visible and is only disabled; with no club the
     * title is empty.
     */
    private fun updateClubState() {
        personalTrainingSummaryClubLayout.isEnabled = model.changeClubAllowed
        personalTrainingSummaryClubTitle.text = model.club?.title ?: ""
    }

    /**
     * With no service selected, the label and the clear icon are hidden and the title shows a
     * prompt instead of a service name.
     */
    private fun updateSkuState() {
        val isSkuSelected = model.sku != null
        personalTrainingSummarySkuLabel.visibility = visibleOrGone(isSkuSelected)
        personalTrainingSummarySkuActionClear.visibility = visibleOrGone(isSkuSelected)
        personalTrainingSummarySkuTitle.text =
            if (isSkuSelected) model.sku?.title else getString(R.string.select_personal_service)
    }

    private fun updateInstructorState() {
        val isInstructorSelected = model.instructor != null
        personalTrainingSummaryInstructorTitle.text =
            if (isInstructorSelected) model.instructor?.title else spellingResHelper.getString(R.string.select_personal_trainer)
        personalTrainingSummaryInstructorLabel.visibility = visibleOrGone(isInstructorSelected)
        personalTrainingSummaryInstructorActionClear.visibility = visibleOrGone(isInstructorSelected)
        // The hint appears only when no instructor is chosen and booking without one is allowed;
        // for example, no instructor with withoutInstructorAllowed false shows neither the hint
        // nor the label.
        personalTrainingSummaryInstructorNotImportant.visibility = visibleOrGone(
            !isInstructorSelected && model.withoutInstructorAllowed
        )
    }

    private fun updateSlotState() {
        val isSlotSelected = model.slot != null
        // The format comes from resources and is passed to the slot's dateTime.toString, so the
        // displayed pattern can differ per locale.
        val dateTimeFormat = getString(R.string.personal_training_date_time_format)
        personalTrainingSummarySlotTitle.text =
            if (isSlotSelected) model.slot?.dateTime?.toString(dateTimeFormat) else getString(R.string.select_time)
        personalTrainingSummarySlotLabel.visibility = visibleOrGone(isSlotSelected)
        personalTrainingSummarySlotActionClear.visibility = visibleOrGone(isSlotSelected)
    }

    private fun updateCommentState() {
        // The label and the clear icon need both permission and a non-blank comment; a comment of
        // only spaces shows the field but hides both.
        val isCommentVisible = model.commentAllowed && model.comment.isNotBlank()
        personalTrainingSummaryCommentLayout.visibility = visibleOrGone(model.commentAllowed)
        personalTrainingSummaryCommentLabel.visibility = visibleOrGone(isCommentVisible)
        personalTrainingSummaryCommentActionClear.visibility = visibleOrGone(isCommentVisible)

        // setText would fire the TextWatcher, send the comment to setComment again and replace the
        // text being edited, so the field is written only when the model differs from what is
        // already shown.
        if (model.comment != personalTrainingSummaryCommentField.text?.toString()) {
            personalTrainingSummaryCommentField.setText(model.comment)
        }
    }

    private fun updateSubmitState() {
        // The button text differs depending on whether the booking is for the user's own account
        // or for another customer.
        val bookingButtonText =
            if (model.customer.isSelf) R.string.reserve else R.string.to_reserve
        personalTrainingSummaryActionSubmit.text = getString(bookingButtonText)
        personalTrainingSummaryActionSubmit.isEnabled = model.submitAllowed
    }

    private fun updateHelpsState() {
        // The flags come from the screen configuration, and one enabling component is enough; for
        // example, call enabled and feedback disabled shows the help block and the call action but
        // hides the "or" text between them.
        val isCallButtonEnabled = screenInfo.components.any { it.isCallToClubButtonEnabled }
        val isFeedbackButtonEnabled = screenInfo.components.any { it.isFeedbackButtonEnabled }
        helpOrText.visibility = visibleOrGone(isCallButtonEnabled && isFeedbackButtonEnabled)
        personalTrainingSummaryHelpLayout.visibility = visibleOrGone(isCallButtonEnabled || isFeedbackButtonEnabled)
        personalTrainingSummaryActionCall.visibility = visibleOrGone(isCallButtonEnabled)
        personalTrainingSummaryActionContact.visibility = visibleOrGone(isFeedbackButtonEnabled)
    }

    /**
     * The presenter supplies the id, and it is passed to the booking screen unchanged.
     */
    override fun navigateToBooking(paramId: String) {
        activity?.startDesignClubBooking(paramId)
    }

    /**
     * Opens the schedule, then marks the host activity with RESULT_OK and closes it; with no
     * attached activity all three calls are skipped.
     */
    override fun onCreateTrainingSuccess() {
        activity?.startDesignMySchedule()
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * On failure the form stays open with its current state, and only a snackbar is shown.
     */
    override fun onCreateTrainingFailure() {
        showSnackbar(R.string.salon_reserve_failure)
    }

    private fun selectCustomer() {
        val customers = model.availableCustomers
        // indexOfFirst gives -1 when the current customer is not in availableCustomers. That -1 is
        // passed on as selectedIndex.
        val localCustomerIndex = customers.indexOfFirst { it.id == model.customer.id }
        // Titles are built in the same order as availableCustomers, so the index returned by the
        // dialog maps straight back to that list in customerSelected.
        val titles = customers.map { getCustomerTitle(it) }
        val dialog = SingleChoiceBottomSheetDialogFragment.newInstance(
            REQUEST_CODE_CUSTOMER, items = titles, selectedIndex = localCustomerIndex
        )
        // The dialog is a child fragment, so its result arrives through onSingleChoiceDialogResult
        // on this fragment, not through onActivityResult.
        dialog.show(childFragmentManager, null)
    }

    /**
     * Only the customer request code is routed; any other code is ignored.
     */
    override fun onSingleChoiceDialogResult(requestCode: Int, selectedItem: Int) {
        when (requestCode) {
            REQUEST_CODE_CUSTOMER -> customerSelected(selectedItem)
        }
    }

    private fun customerSelected(selectedItem: Int) {
        // getOrNull turns an index outside the current list into a silent return, for example when
        // the list changed between showing the dialog and the answer.
        val item = model.availableCustomers.getOrNull(selectedItem) ?: return
        presenter.setCustomer(item.id)
    }

    /**
     * For the user's own entry the localized my-account text is appended in parentheses, giving
     * "Title (that text)"; other customers show their title as is.
     */
    private fun getCustomerTitle(customer: PersonalTrainingViewModel.Customer): String {
        return if (customer.isSelf) {
            "${customer.title} (${getString(R.string.my_account)})"
        } else {
            customer.title
        }
    }

    private fun selectClub() {
        startDesignClubList(true, requestCode = REQUEST_CODE_CLUB)
    }

    /**
     * Only a club pick that returned RESULT_OK is handled; a cancel, or a result without a club
     * id, leaves the presenter untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_CODE_CLUB && resultCode == Activity.RESULT_OK -> {
                val clubId = ClubListActivity.getClubIdFromData(data)
                if (clubId != null) {
                    // The id returned by ClubListActivity is converted to a string before it
                    // reaches the presenter.
                    presenter.setClub(clubId.toString())
                }
            }
        }
    }

    companion object {
        /**
         * The codes must stay distinct because they decide where a result is routed; the customer
         * code is used with the bottom sheet dialog rather than an activity.
         */
        private const val REQUEST_CODE_CUSTOMER = 1
        private const val REQUEST_CODE_CLUB = 2
        private const val REQUEST_CODE_SKUS = 3
        private const val REQUEST_CODE_INSTRUCTOR = 4
        private const val REQUEST_CODE_SLOT = 5

        /**
         * Builds the base arguments from the screen name, then copies the optional bundle over
         * them, so any key present in both takes the bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) =
            PersonalTrainingSummaryFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).also {
                    if (bundle != null) it.putAll(bundle)
                }
            }
    }
}
