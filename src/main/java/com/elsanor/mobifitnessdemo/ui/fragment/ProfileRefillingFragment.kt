/*
 * Shows a customer-field form narrowed to the fields listed in the view model's
 * fieldsForRefilling, and reports RESULT_OK to the calling activity once the presenter confirms
 * the save. onViewCreated builds the CustomerFieldsHelper, onScreenReady asks the presenter to
 * load, and onDataLoaded fills the helper and hides every field the customer does not have to
 * refill. The save menu item checks the fields through the helper and sends its filled customer to
 * the presenter. Date and single-choice dialog results are routed back into the same helper, which
 * matches them by dialog id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.CustomerFieldsHelper

/**
 * Asks for the profile fields that the franchise requires and the customer has left empty.
 */
class ProfileRefillingFragment :
    DesignMvpFragment<ProfileRefillingView, ProfileRefillingPresenter>(),
    ProfileRefillingView,
    DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener {

    companion object {
        /**
         * The screen name goes into the argument bundle built by DesignFragment.getArgBundle; no
         * other argument is added.
         */
        fun newInstance(screenName: String): ProfileRefillingFragment = ProfileRefillingFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    /**
     * Created in onViewCreated; reading it in onDataLoaded or a menu callback before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerFieldsHelper: CustomerFieldsHelper
    private lateinit var personalInfoGroup: View
    private lateinit var passportInfoGroup: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the save item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        personalInfoGroup = view.findViewById(R.id.profileRefillingPersonalInfoGroup)
        passportInfoGroup = view.findViewById(R.id.profileRefillingPassportInfoGroup)
        // Built after the two group views are found, so the helper and the groups belong to the
        // same view.
        customerFieldsHelper = CustomerFieldsHelper(this, view)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(viewModel: ProfileRefillingViewModel) {
        // updateData must run before the loop, because the loop only narrows the isUsed flags that
        // updateData leaves on the holders.
        customerFieldsHelper.updateData(viewModel.customerScheme, viewModel.customer)
        // Only the fields still to fill in stay on the form
        customerFieldsHelper.fieldHolders.forEach {
            // A field stays shown only if the scheme uses it and it is listed for refilling: used
            // and listed stays true, used but not listed becomes false, and an unused field stays
            // false even when listed.
            it.isUsed = it.isUsed && it.infoId in viewModel.fieldsForRefilling
            it.setVisible(it.isUsed)
        }
        // Each section is hidden when the helper reports no field of that kind.
        personalInfoGroup.isVisible = customerFieldsHelper.hasPersonalFields
        passportInfoGroup.isVisible = customerFieldsHelper.hasPassportFields
    }

    override fun finishWithSuccess() {
        // Both calls are skipped when the fragment is detached, so no result is set then.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_old_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                // A failed check sends nothing, but the click is still consumed by returning true.
                if (customerFieldsHelper.checkFields()) {
                    presenter.saveData(customerFieldsHelper.getCustomerWithFieldsData())
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, dayOfMonth: Int) {
        // The helper uses dialogId to decide which date field receives the picked year, month and
        // day.
        customerFieldsHelper.handleDatePickerResult(dialogId, year, month, dayOfMonth)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, which: Int) {
        // which is the index chosen in the single-choice dialog; the helper applies it to the
        // gender field that dialogId names.
        customerFieldsHelper.handleGenderPickerResult(dialogId, which)
    }

    override fun getComponentName() = "profile_fields_refilling"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_fields_refilling_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_fields_refilling_cards
}
