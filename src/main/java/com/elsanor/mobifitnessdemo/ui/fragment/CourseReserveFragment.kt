/*
 * Runs the course booking flow as a design component. onScreenReady hands the id from the
 * arguments to the presenter. The presenter reports progress through onDataChanged and sends the
 * user either to the shop or to the cycle periods screen. The periods screen is started for a
 * result, and its return ends this screen, passing on RESULT_OK when that was the result. Only the
 * loader, the title or canceled message, the logo and the close button are used.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId

/**
 * Booking a course: the offer is chosen in the shop, then a period of the course; a completed
 * booking closes the screen with RESULT_OK.
 */
class CourseReserveFragment : DesignMvpFragment<CourseReserveView, CourseReservePresenter>(), CourseReserveView {

    companion object {
        /**
         * Request code that ties onActivityResult to the periods screen started in
         * navigateToPeriods.
         */
        private const val REQUEST_CODE_PERIODS = 1

        fun newInstance(screenName: String) = CourseReserveFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    private lateinit var logoView: ImageView
    private lateinit var loadingView: View
    private lateinit var messageView: TextView
    private lateinit var closeButton: View

    override fun getComponentName() = "local/reserve_course"

    override fun getCanvasLayoutId(variant: String) = R.layout.design_reserve

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logoView = view.findViewById(R.id.reserveClubLogoView)
        loadingView = view.findViewById(R.id.reserveLoadingView)
        messageView = view.findViewById(R.id.reserveMessageView)
        closeButton = view.findViewById(R.id.reserveCloseButton)
        // The reserve layout has error, retry and success views that this flow never fills, so
        // they are hidden once here.
        view.findViewById<View>(R.id.reserveErrorView).visibility = View.GONE
        view.findViewById<View>(R.id.reserveRetryButton).visibility = View.GONE
        view.findViewById<View>(R.id.reserveSuccessMessageView).visibility = View.GONE
        // Close is shown only after a cancel, and it finishes the whole hosting activity.
        closeButton.setOnClickListener { activity?.finish() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onDataChanged(data: ClubReserveViewModel) {
        // Only the exact state string "state_canceled" counts as canceled; every other state keeps
        // the loader and shows the model's title.
        val canceled = data.state == "state_canceled"
        loadingView.isVisible = !canceled
        closeButton.isVisible = canceled
        messageView.text = if (canceled) getString(R.string.reserve_canceled_message) else data.title
        logoView.isVisible = data.logo.isNotBlank()
        // A blank logo hides the view without calling Glide, so no image request is made.
        if (data.logo.isNotBlank()) Glide.with(logoView).load(data.logo).into(logoView)
    }

    override fun navigateToShopping(shoppingUrl: String) {
        activity?.startDesignShopping(shoppingUrl)
    }

    override fun navigateToPeriods(clubUrl: String) {
        // The club URL travels to the periods screen as its param id, under that screen's
        // component name.
        val params = Bundle().putParamId(clubUrl)
        startActivityForResult(
            DesignActivity.createDesignIntent(
                requireActivity(), "course_cycle_periods", components = mapOf("course_cycle_periods" to params)
            ),
            REQUEST_CODE_PERIODS
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The booking ends with the periods screen, whether a period was paid for or not.
        if (requestCode == REQUEST_CODE_PERIODS) {
            activity?.run {
                // The result is set before finish so the caller receives it; any other result code
                // leaves the activity's result as it was.
                if (resultCode == Activity.RESULT_OK) setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
