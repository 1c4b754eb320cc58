/*
 * Shows a customer profile that switches between a read-only view and an edit form, with its data
 * supplied by a presenter as ProfileNewEditViewModel. Tapping Edit in the options menu pushes an
 * empty back-stack entry tagged edit_mode, so Back leaves edit mode instead of leaving the screen.
 * A back-stack listener turns edit mode off whenever that entry is no longer on top.
 * CustomerFieldsHelper renders, enables, checks and collects the fields, and it must be built in
 * onViewCreated before onScreenReady or onDataLoaded use it. Save, club change and account
 * deletion go to the presenter or to the club list screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.CustomerFieldsHelper
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * Also receives picker and alert dialog results and routes them to the fields helper or the
 * presenter.
 */
class ProfileNewEditFragment : DesignMvpFragment<ProfileNewEditView, ProfileNewEditPresenter>(),
        ProfileNewEditView, DatePickerDialogFragment.OnFragmentListener, SingleChoiceDialogFragment.OnFragmentListener,
        AlertDialogFragment.AlertDialogListener {

    /**
     * Assigned in initCustomerFieldsHelper during onViewCreated; any earlier access throws because
     * it is lateinit.
     */
    private lateinit var customerFieldsHelper: CustomerFieldsHelper

    private lateinit var profileClubTitle: TextView
    private lateinit var profileClubButton: TextView
    private lateinit var profileClubDivider: View

    private lateinit var profileNewEditPersonalTitle: View
    private lateinit var profileNewEditPassportTitle: View
    private lateinit var profileNewEditPersonalContainer: View
    private lateinit var profileNewEditPassportContainer: View
    private lateinit var deleteAccount: View

    private lateinit var progressView: View

    /**
     * Nullable and updated through a safe call, so a layout without this view still works.
     */
    private var profileClubTitleDivider: View? = null
    /**
     * Drives which menu items show and whether the field holders accept input.
     */
    private var isEditMode = false
    /**
     * Starts as an empty model so onDataLoaded can compare phone numbers even before the first
     * data arrives.
     */
    private var model: ProfileNewEditViewModel = ProfileNewEditViewModel()
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * A back-stack entry is pushed only on a false-to-true change, so repeated Edit taps add one
     * entry. Turning edit mode off pushes nothing, which lets the back-stack listener call this
     * without looping.
     */
    private fun setEditMode(editMode: Boolean) {
        if (editMode && !isEditMode) {
            parentFragmentManager.beginTransaction().addToBackStack(BACK_STACK_ID_EDIT_MODE).commitAllowingStateLoss()
        }
        isEditMode = editMode
        updateEditState(isEditMode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Reads the name of the top entry: with 3 entries it reads index 2, and with none it uses
        // "". While editing, any top other than edit_mode ends edit mode, whether from a pop or
        // from another entry being pushed on top.
        val listener = FragmentManager.OnBackStackChangedListener {
            val backStackCount: Int = parentFragmentManager.backStackEntryCount - 1
            val backStackTopFragmentTag: String? = if (backStackCount >= 0) parentFragmentManager.getBackStackEntryAt(backStackCount).name else ""
            if (isEditMode && backStackTopFragmentTag != BACK_STACK_ID_EDIT_MODE) {
                setEditMode(false)
            }
        }
        backStackListener = listener
        parentFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onDestroy() {
        // The listener is registered on the parent manager, which can outlive this fragment, so it
        // is removed here.
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_new_edit_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        activity?.onPrepareOptionsMenu(menu)
        // Save shows only while editing, and Edit shows only when not editing and the model allows
        // it.
        menu.findItem(R.id.profile_new_menu_action_save)?.isVisible = isEditMode
        menu.findItem(R.id.profile_new_menu_action_edit)?.isVisible = !isEditMode && model.isEditAllowed
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.profile_new_menu_action_save -> {
            // Returning true marks the item as handled.
            commitChanges();true
        }
        R.id.profile_new_menu_action_edit -> {
            setEditMode(true);true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListeners()
        initCustomerFieldsHelper(view)
    }

    /**
     * CustomerViews first finds its own card views, and these are hidden. The references are then
     * pointed at the profile card views, so the helper works on those instead.
     */
    private fun initCustomerFieldsHelper(view: View) {
        val customerViews = CustomerFieldsHelper.CustomerViews(view)
        customerViews.cardIconView.visibility = View.GONE
        customerViews.cardField.visibility = View.GONE

        customerViews.cardIconView = view.findViewById(R.id.profileCardIconView)
        customerViews.cardField = view.findViewById(R.id.profileCardField)
        customerFieldsHelper = CustomerFieldsHelper(this, customerViews)
    }

    private fun initView(view: View) {
        profileClubTitle = view.findViewById(R.id.profileClubTitle)
        profileClubButton = view.findViewById(R.id.profileClubButton)
        profileClubDivider = view.findViewById(R.id.profileClubDivider)
        profileNewEditPersonalTitle = view.findViewById(R.id.profilePersonalTitle)
        profileNewEditPassportTitle = view.findViewById(R.id.profilePassportTitle)
        profileNewEditPersonalContainer = view.findViewById(R.id.profilePersonalContainer)
        profileNewEditPassportContainer = view.findViewById(R.id.profilePassportContainer)
        deleteAccount = view.findViewById(R.id.delete_account)
        progressView = view.findViewById(R.id.progressView)
        profileClubTitleDivider = view.findViewById(R.id.profileClubTitleDivider)
    }

    private fun initListeners() {
        profileClubButton.setOnClickListener { selectClub() }
        deleteAccount.setOnClickListener { showDeleteAccountDialog() }
    }

    private fun selectClub() {
        // The first optional argument keeps its default value
        startDesignClubList(isChangeClub = true, customerId = model.customerId, requestCode = REQUEST_CHANGE_CLUB)
    }

    /**
     * Applies the current edit state before loading, so the fields start disabled. The id comes
     * from the arguments, or "" when there are none.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        profileClubTitle.text = spellingResHelper.getString(R.string.club)
        updateEditState(isEditMode)
        presenter.setData(arguments?.getParamId() ?: "")
    }

    /**
     * The club button is enabled only outside edit mode. The divider follows the card field's
     * visibility, which the helper controls.
     */
    private fun updateEditState(editMode: Boolean) {
        profileClubButton.isEnabled = !editMode
        profileClubDivider.visibility = if (customerFieldsHelper.customerViews.cardField.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        customerFieldsHelper.fieldHolders.forEach {
            it.setEnabled(editMode)
        }
        activity?.invalidateOptionsMenu()
    }

    /**
     * Outside edit mode, new data is always shown. While editing, the fields are redrawn only if
     * the phone number changed, so a reload does not wipe what the user has typed; the model is
     * still replaced either way.
     */
    override fun onDataLoaded(data: ProfileNewEditViewModel) {
        val currentPhone = this.model.customer.phone
        val newPhone = data.customer.phone
        val isPhoneChanged = currentPhone != newPhone

        this.model = data
        updateEditState(isEditMode)
        if (isPhoneChanged || !isEditMode) {
            applyViewModelData()
        }
    }

    /**
     * Restarts the app, then finishes the current activity.
     */
    override fun onLogoutSuccess() {
        activity?.let {
            restartApplication(it)
            it.finish()
        }
    }

    override fun onLogoutFailure() {
        showSnackbar(R.string.message_default_error_retry)
    }

    private fun showDeleteAccountDialog() {
        AlertDialogFragment.AlertDialogBuilder(requireContext()).setMessage(getString(R.string.delete_account_question))
                .setPositiveButtonText(R.string.yes).setNegativeButtonText(R.string.no).setRequestCode(REQUEST_DELETE_ACCOUNT)
                .build().show(childFragmentManager, null)
    }

    /**
     * Only the delete-account request is handled; params is not used.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        if (requestCode == REQUEST_DELETE_ACCOUNT) {
            presenter.deleteAccount()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {}

    /**
     * While the model is loading, only the progress view shows. Otherwise the personal and
     * passport sections appear only when the helper reports fields of that kind.
     */
    private fun applyViewModelData() {
        customerFieldsHelper.updateData(model.scheme, model.customer)
        val progress = model.isLoading
        progressView.visibility = if (progress) View.VISIBLE else View.GONE
        profileClubTitle.visibility = if (!progress) View.VISIBLE else View.GONE
        profileClubTitleDivider?.visibility = if (!progress) View.VISIBLE else View.GONE
        profileClubButton.visibility = if (!progress) View.VISIBLE else View.GONE
        profileClubButton.text = model.clubTitle

        val personalLabelVisibility = if (customerFieldsHelper.hasPersonalFields && !progress) View.VISIBLE else View.GONE
        profileNewEditPersonalTitle.visibility = personalLabelVisibility
        profileNewEditPersonalContainer.visibility = personalLabelVisibility

        val passportLabelVisibility = if (customerFieldsHelper.hasPassportFields && !progress) View.VISIBLE else View.GONE
        profileNewEditPassportTitle.visibility = passportLabelVisibility
        profileNewEditPassportContainer.visibility = passportLabelVisibility

        // Delete is offered only for a customer with a non-empty id who is not a relative.
        deleteAccount.visibility = if (model.customer.id.length > 0 && !model.isRelative) View.VISIBLE else View.GONE
    }

    /**
     * If checkFields fails, nothing is sent to the presenter.
     */
    private fun commitChanges() {
        if (!customerFieldsHelper.checkFields()) {
            return
        }
        val customer = customerFieldsHelper.getCustomerWithFieldsData()
        presenter.saveData(customer)
    }

    /**
     * Back pops the top entry. When that entry is edit_mode, the back-stack listener then switches
     * edit mode off. Outside edit mode, a save success does nothing here.
     */
    override fun onSaveSuccess() {
        if (isEditMode && parentFragmentManager.backStackEntryCount > 0) {
            activity?.onBackPressed()
        }
    }

    /**
     * Forwards the result, with its ids, to the fields helper.
     */
    override fun onTimePickerResult(dialogId: Int, hourOfDay: Int, minute: Int, altDialogId: Int) {
        customerFieldsHelper.handleDatePickerResult(dialogId, hourOfDay, minute, altDialogId)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, requestCode: Int) {
        customerFieldsHelper.handleGenderPickerResult(dialogId, requestCode)
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_new_edit_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_new_edit_cards

    override fun getComponentName() = "profile_edit"

    companion object {
        /**
         * Distinguish the club-change screen result from the delete confirmation dialog.
         */
        private const val REQUEST_CHANGE_CLUB = 1
        private const val REQUEST_DELETE_ACCOUNT = 2
        private const val BACK_STACK_ID_EDIT_MODE = "edit_mode"

        /**
         * Extra arguments are merged over the screen arguments, and putAll overwrites any keys
         * they share.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = ProfileNewEditFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).also { if (bundle != null) it.putAll(bundle) }
        }
    }
}
