/*
 * Shows the details of one active service (a membership or a package) in a RecyclerView and sends
 * the user's actions to ServiceKitPresenter. onScreenReady calls loadData, which shows the
 * progress bar and asks the presenter for the service whose id comes from the fragment arguments;
 * the results come back through the view callbacks onDataLoaded and onError. The adapter never
 * holds the model itself but reads the `data` field through lambdas, so replacing the field and
 * calling notifyDataSetChanged refreshes every row. Lifting a freeze and activating a service are
 * confirmed through AlertDialogFragment request codes, and a successful freeze or freeze
 * cancellation reloads the data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileGuestHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezings
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignRenewCard
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ProfileServiceDetailsAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.Utils
import org.joda.time.DateTime
import org.joda.time.Days

class ProfileServiceDetailsFragment : DesignMvpFragment<ServiceKitView, ServiceKitPresenter>(),
    ServiceKitView,
    FreezeDialogFragment.OnFragmentListener,
    AlertDialogFragment.AlertDialogListener {

    /**
     * Assigned from outside this class; it must be set before showRateDialog runs, because reading
     * an unset lateinit property throws.
     */
    lateinit var appPrefs: AppPrefs

    private lateinit var serviceDetailsProgressBar: ProgressBar
    private lateinit var serviceDetailsRecyclerView: RecyclerView

    /**
     * Replaced only in onDataLoaded; until then the adapter's first lambda reports false, because
     * EMPTY is used as the "nothing loaded" marker.
     */
    private var data = ServiceDetailsViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        serviceDetailsProgressBar = view.findViewById(R.id.serviceDetailsProgressBar)
        serviceDetailsRecyclerView = view.findViewById(R.id.serviceDetailsRecyclerView)

        val ids = createLayoutIds(paletteName)

        // The lambdas capture the fragment rather than a snapshot, so the adapter always sees the
        // latest `data` and the presenter in use at click time.
        serviceDetailsRecyclerView.adapter = ProfileServiceDetailsAdapter(
            this, ids,
            { data.id.isNotBlank() },
            { data },
            { presenter.selectProlong() },
            { presenter.selectFutureFreeze() },
            ::onFreezeActivated, ::defreeze, ::activateService, ::showGuestVisits, ::showServiceHistory
        )
    }

    /**
     * Only the exact palette name "cards" selects the card layouts; any other name, including an
     * unknown one, falls back to the canvas set.
     */
    private fun createLayoutIds(paletteName: String): ProfileServiceDetailsAdapter.LayoutIds {
        if (paletteName == "cards") {
            return ProfileServiceDetailsAdapter.LayoutIds(
                R.layout.component_profile_service_details_body_cards,
                R.layout.component_profile_service_details_left_services_header_cards,
                R.layout.component_profile_service_details_left_services_item_cards,
                R.layout.component_profile_service_details_left_services_footer_cards
            )
        }

        return ProfileServiceDetailsAdapter.LayoutIds(
            R.layout.component_profile_service_details_body_canvas,
            R.layout.component_profile_service_details_left_services_header_canvas,
            R.layout.component_profile_service_details_left_services_item_canvas,
            R.layout.component_profile_service_details_left_services_footer_canvas
        )
    }

    override fun navigateToShopping(paramId: String) {
        activity?.startDesignShopping(paramId)
    }

    /**
     * The rate dialog may be shown first, but the success snackbar is shown every time.
     */
    override fun shoppingSuccessful() {
        showRateDialog()
        showSnackbar(R.string.purchase_snackbar_success)
    }

    override fun navigateToRenewCard(paramId: String) {
        activity?.startDesignRenewCard(paramId)
    }

    override fun renewCardSuccessful() {
        showRateDialog()
        showSnackbar(R.string.shared_successfully_message)
    }

    override fun getComponentName(): String = "profile_membership_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_service_details

    /**
     * Returns an empty title because onDataLoaded later sets the activity title from the service
     * type.
     */
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String = ""

    override fun navigateToFutureFreeze(paramId: String) {
        activity?.startDesignProfileServiceFreezings(paramId)
    }

    /**
     * The dialog gets the minimum duration and availability up front, and its outcome returns
     * through onFreezeFinishedWithResult.
     */
    private fun onFreezeActivated() {
        val fragment = FreezeDialogFragment.newInstance(
            data.id, data.customerId,
            data.freezeDetails.minimumFreezeDurationDays, data.freezeDetails.available
        )
        fragment.show(childFragmentManager, FreezeDialogFragment::class.java.simpleName)
    }

    /**
     * A failed or cancelled freeze leaves the screen as it is; only success triggers a reload.
     */
    override fun onFreezeFinishedWithResult(success: Boolean) {
        if (success) loadData()
    }

    companion object {

        /**
         * These request codes tell onPositiveButtonClicked which confirmation dialog the user
         * accepted.
         */
        private const val DIALOG_DEFREEZE = 1
        private const val DIALOG_ACTIVATE = 2

        /**
         * Extra params are merged after the screen bundle, so putAll overwrites any key that both
         * bundles share.
         */
        fun newInstance(screen: String, params: Bundle? = null): ProfileServiceDetailsFragment {
            return ProfileServiceDetailsFragment().apply {
                val args = DesignFragment.getArgBundle(screen)
                if (params != null) args.putAll(params)
                arguments = args
            }
        }
    }

    private fun defreeze() {
        // Counts whole days from the status start to today's midnight; for example, a freeze
        // started 3 days ago with a 7-day minimum gives 3, which is below 7, so the confirmation
        // dialog is shown instead of cancelling at once.
        val daysAge: Int = Days.daysBetween(data.statusStartDate, DateTime.now().withTimeAtStartOfDay()).days
        if (daysAge >= data.freezeDetails.minimumFreezeDurationDays) {
            presenter.cancelFreeze()
        } else {
            // Lifting the freeze before the minimum duration needs confirmation
            val context = context ?: return
            // Both counts are formatted as day phrases by Utils.getDays, so the message shows the
            // days elapsed next to the required minimum.
            val message = getString(R.string.cancel_freeze_message_template,
                Utils.getDays(context, daysAge), Utils.getDays(context, data.freezeDetails.minimumFreezeDurationDays))
            AlertDialogFragment.AlertDialogBuilder(context)
                .setRequestCode(DIALOG_DEFREEZE)
                .setMessage(message)
                .setPositiveButtonText(R.string.ok)
                .setNegativeButtonText(R.string.cancel)
                .build()
                .show(childFragmentManager, null)
        }
    }

    /**
     * Activation is always confirmed first; requireContext throws if the fragment is no longer
     * attached.
     */
    private fun activateService() {
        AlertDialogFragment.AlertDialogBuilder(requireContext())
            .setRequestCode(DIALOG_ACTIVATE)
            .setMessage(R.string.profile_service_activate_question)
            .setPositiveButtonText(R.string.yes)
            .setNegativeButtonText(R.string.no)
            .build()
            .show(childFragmentManager, null)
    }

    /**
     * Any other request code is ignored.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            DIALOG_DEFREEZE -> presenter.cancelFreeze()
            DIALOG_ACTIVATE -> presenter.activate()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) { // ignore
    }

    private fun showGuestVisits() {
        presenter.selectGuestVisitHistory()
    }

    override fun navigateToGuestVisitHistory(paramId: String) {
        activity?.startDesignProfileGuestHistory(paramId)
    }

    /**
     * The position must refer to a SingleServicePreview entry in leftServices; any other entry
     * type makes the cast throw.
     */
    private fun showServiceHistory(position: Int) {
        val preview = data.leftServices[position] as ServiceDetailsViewModel.SingleServicePreview
        presenter.selectServiceVisitHistory(preview.id)
    }

    override fun navigateToServiceVisitHistory(paramId: String) {
        activity?.startDesignProfileServiceHistory(paramId)
    }

    /**
     * Loading waits for the screen to be ready instead of running in onViewCreated.
     */
    override fun onScreenReady() {
        super.onScreenReady()

        loadData()
    }

    private fun loadData() {
        serviceDetailsProgressBar.visibility = View.VISIBLE

        // If the argument is missing, an empty id is passed to the presenter.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataLoaded(data: ServiceDetailsViewModel) {
        // The field is assigned before notifyDataSetChanged so the rebinding rows read the new
        // model through the adapter's lambdas.
        this.data = data
        serviceDetailsProgressBar.visibility = View.GONE
        serviceDetailsRecyclerView.adapter?.notifyDataSetChanged()

        activity?.apply {
            // Only MEMBERSHIP and PACKAGE get a title; any other type sets a null title.
            val title: String? = when (data.type) {
                ActiveService.ServiceType.MEMBERSHIP -> getString(R.string.membership_activity_title)
                ActiveService.ServiceType.PACKAGE -> getString(R.string.service_package_activity_title)
                else -> null
            }
            setTitle(title)
        }
    }

    /**
     * The spinner is hidden, and `data` keeps whatever it held before, so earlier content stays on
     * screen.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        serviceDetailsProgressBar.visibility = View.GONE
    }

    /**
     * After a freeze is lifted the data is reloaded to show the new status, whereas
     * onActivateSuccess only shows a snackbar.
     */
    override fun onCancelFreezeSuccess() {
        loadData()
        showSnackbar(R.string.on_lift_freeze_success)
    }

    override fun onActivateSuccess() {
        showSnackbar(R.string.service_is_activated)
    }

    /**
     * The preference check decides whether the dialog appears at all, and nothing is shown if the
     * fragment has no activity.
     */
    override fun showRateDialog() {
        if (appPrefs.canShowRateMeDialog()) {
            activity?.let { RateDialogFragment.showDialog(it) }
        }
    }
}
