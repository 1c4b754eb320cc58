/*
 * Shows one salon service and lets the user choose it. Once the base screen reports it is ready,
 * the presenter is asked for the service whose id is in the arguments. The presenter answers
 * through onDataLoaded, which fills the views found in onViewCreated, so those views must be bound
 * before any data arrives. The confirm button ends the hosting activity with RESULT_OK and the
 * service id. SalonRecordServicesFragment reads that result in its onActivityResult.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * A salon service, whose id is the param id; confirm returns the id to the service list under
 * RESULT_SERVICE_ID.
 */
class SalonRecordServiceDetailsFragment :
    DesignMvpFragment<SalonRecordServiceDetailsView, SalonRecordServiceDetailsPresenter>(),
    SalonRecordServiceDetailsView {

    companion object {
        /**
         * Extra key for the confirmed service id, read back by
         * SalonRecordServicesFragment.onActivityResult, so both screens depend on this one
         * constant.
         */
        const val RESULT_SERVICE_ID = "result_service_id"

        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordServiceDetailsFragment().apply {
            // The screen's own argument bundle comes first, and any extra bundle is merged over
            // it, so a key in the extra bundle wins over the same key from getArgBundle.
            arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var titleView: TextView
    private lateinit var groupTitleView: TextView
    private lateinit var durationView: TextView
    private lateinit var priceView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var descriptionDivider: View

    override fun getComponentName() = "salon_booking_service_detail"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_service_details_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_record_service_details_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.salonRecordServiceDetailsTitleView)
        groupTitleView = view.findViewById(R.id.salonRecordServiceDetailsGroupTitleView)
        durationView = view.findViewById(R.id.salonRecordServiceDetailsDurationView)
        priceView = view.findViewById(R.id.salonRecordServiceDetailsPriceView)
        descriptionView = view.findViewById(R.id.salonRecordServiceDetailsDescriptionView)
        descriptionDivider = view.findViewById(R.id.salonRecordServiceDetailsDescriptionDivider)
        view.findViewById<View>(R.id.salonRecordServiceDetailsConfirmButton).setOnClickListener {
            activity?.run {
                // The returned id comes from getParameterId, not from the loaded data, so
                // confirming works even before onDataLoaded has run. With no activity attached,
                // nothing is returned and nothing is finished.
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_SERVICE_ID, getParameterId()))
                finish()
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing arguments bundle or param id turns into an empty string here, never null.
        presenter.getData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Service) {
        titleView.text = data.title
        groupTitleView.setTextOrHide(data.groupTitle)
        // A duration of zero or less sends an empty string. A duration of 45 makes resources pick
        // the plural form for 45, with 45 as its argument, and that phrase fills
        // salon_record_duration.
        durationView.setTextOrHide(if (data.duration <= 0) "" else getString(
            R.string.salon_record_duration,
            resources.getQuantityString(R.plurals.duration, data.duration, data.duration)
        ))
        // A blank price text also sends an empty string instead of the formatted
        // salon_record_price.
        priceView.setTextOrHide(if (data.priceText.isBlank()) "" else getString(R.string.salon_record_price, data.priceText))
        descriptionView.setTextOrHide(data.description)
        // Copies whatever visibility setTextOrHide left on the description view, so this line must
        // stay after the description is set, or the divider would follow stale state.
        descriptionDivider.visibility = descriptionView.visibility
    }
}
