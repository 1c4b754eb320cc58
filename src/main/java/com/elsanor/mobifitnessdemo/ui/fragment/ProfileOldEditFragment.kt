/*
 * Drives the old-style profile edit screen: once the screen is ready it asks the presenter for
 * data, and it binds the returned view model into form fields through CustomerFieldsHelper. The
 * save menu item validates those fields and sends the edited customer back through the presenter.
 * Date and gender picker results go into the same helper, and a confirmation dialog gates account
 * deletion. The view references and the helper are set in onViewCreated, so every callback that
 * touches them needs the view to exist. A successful save finishes the activity with RESULT_OK,
 * and a successful logout restarts the application.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.CustomerFieldsHelper

class ProfileOldEditFragment :
    DesignMvpFragment<ProfileOldView, ProfileOldPresenter>(),
    ProfileOldView,
    DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener,
    AlertDialogFragment.AlertDialogListener {

    companion object {
        /**
         * This request code is attached to the delete confirmation dialog so that
         * onPositiveButtonClicked can tell which dialog answered.
         */
        private const val REQUEST_DELETE_ACCOUNT = 1

        /**
         * Puts the screen identifier into the arguments through DesignFragment.getArgBundle, so
         * use this instead of the bare constructor.
         */
        fun newInstance(screen: String): ProfileOldEditFragment {
            return ProfileOldEditFragment().apply {
                arguments = DesignFragment.getArgBundle(screen)
            }
        }
    }

    /**
     * Created in onViewCreated, this helper owns the customer form fields and supplies both
     * validation and the edited customer on save.
     */
    private lateinit var customerFieldsHelper: CustomerFieldsHelper

    private lateinit var profileOldEditPersonalContainer: View
    private lateinit var profileOldEditPassportContainer: View
    private lateinit var deleteAccount: View

    /**
     * Holds the last loaded data and starts as a default-constructed model, so the first
     * onDataLoaded compares the incoming phone against that default.
     */
    private var model = ProfileOldViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the save item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListeners()

        // The helper is built after the views are bound, and touching it earlier throws because it
        // is lateinit.
        customerFieldsHelper = CustomerFieldsHelper(this, view)
    }

    private fun initView(view: View) {
        profileOldEditPersonalContainer = view.findViewById(R.id.profileOldEditPersonalContainer)
        profileOldEditPassportContainer = view.findViewById(R.id.profileOldEditPassportContainer)
        deleteAccount = view.findViewById(R.id.delete_account)
    }

    private fun initListeners() {
        deleteAccount.setOnClickListener { showDeleteAccountDialog() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts here rather than in onViewCreated, and the result comes back through
        // onDataLoaded.
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileOldViewModel) {
        // Fields are re-bound only when the customer's phone changes
        val shouldUpdate = model.customer.phone != data.customer.phone
        // The model is replaced even when the fields are not re-bound, so the stored model and the
        // form can differ until the phone changes.
        model = data
        if (shouldUpdate) applyViewModelData()
    }

    private fun applyViewModelData() {
        // The helper must rebuild the fields before hasPersonalFields and hasPassportFields are
        // read just below.
        customerFieldsHelper.updateData(model.scheme, model.customer)

        profileOldEditPersonalContainer.visibility = if (customerFieldsHelper.hasPersonalFields) View.VISIBLE else View.GONE
        profileOldEditPassportContainer.visibility = if (customerFieldsHelper.hasPassportFields) View.VISIBLE else View.GONE

        // The delete option is offered only when the customer has a non-empty id.
        deleteAccount.visibility = if (model.customer.id.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun showDeleteAccountDialog() {
        // The dialog carries REQUEST_DELETE_ACCOUNT, and onPositiveButtonClicked checks that code
        // before deleting.
        AlertDialogFragment
            .AlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.delete_account_question))
            .setPositiveButtonText(R.string.yes)
            .setNegativeButtonText(R.string.no)
            .setRequestCode(REQUEST_DELETE_ACCOUNT)
            .build()
            .show(childFragmentManager, null)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            // Only the delete request code triggers an action, and any other code is ignored.
            REQUEST_DELETE_ACCOUNT -> presenter.deleteAccount()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun navigateToDocuments(paramId: String) {
    }

    override fun navigateToRenewCard(paramId: String) {
    }

    //region Actions

    override fun onLogoutSuccess() {
        // If the fragment is detached, activity is null and nothing happens; otherwise the app
        // restarts and then the current activity finishes.
        activity?.apply {
            restartApplication(this)
            finish()
        }
    }

    override fun onLogoutFailure() {
        // A failed logout shows a retry message and leaves the screen open.
        showSnackbar(R.string.message_default_error_retry)
    }

    override fun onSaveSuccess() {
        // RESULT_OK tells the calling activity that the profile was saved.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    //endregion

    //region Options menu

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_old_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                commitChanges()
                // The item counts as handled even when validation fails and nothing is saved.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun commitChanges() {
        // When validation fails, nothing reaches the presenter.
        if (!customerFieldsHelper.checkFields()) return

        // The customer is assembled from the current field values, not from model.
        val customerWithFieldsData = customerFieldsHelper.getCustomerWithFieldsData()
        presenter.saveData(customerWithFieldsData)
    }

    //endregion

    //region Implementation of DatePickerDialogFragment.OnFragmentListener

    override fun onTimePickerResult(requestCode: Int, year: Int, month: Int, day: Int) {
        // The request code is passed through so the helper decides which field the chosen date
        // belongs to.
        customerFieldsHelper.handleDatePickerResult(requestCode, year, month, day)
    }

    //endregion

    //region Implementation of SingleChoiceDialogFragment.OnFragmentListener

    override fun onSingleChoiceDialogResult(requestCode: Int, choice: Int) {
        // The chosen index and request code go to the helper's gender handler.
        customerFieldsHelper.handleGenderPickerResult(requestCode, choice)
    }

    //endregion

    override fun getCanvasLayoutId(variant: String): Int {
        // The variant is ignored, so every variant uses the same canvas layout.
        return R.layout.component_profile_old_edit_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        // The variant is ignored here too, so every variant gets one cards layout.
        return R.layout.component_profile_old_edit_cards
    }

    override fun getComponentName(): String {
        return "profile_old_edit"
    }
}
