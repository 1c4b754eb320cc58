/*
 * Takes the booking state from the presenter and switches the loading view, success card, error
 * text and buttons between the in-progress, success, canceled and error states. Loading starts in
 * onScreenReady with the screen's parameter id. Retry goes back to the presenter, and the close
 * button finishes the host activity. When no service covers the booking, the presenter routes to
 * the shop or the payment form through the two navigate methods.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

/**
 * Books the class or personal training kept under the param id, and shows how it went. When the
 * customer has no service for it, the shop and then the payment form are opened.
 */
class ClubReserveFragment : DesignMvpFragment<ClubReserveView, ClubReservePresenter>(), ClubReserveView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): ClubReserveFragment =
            ClubReserveFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var reserveMessageView: TextView
    private lateinit var reserveErrorView: TextView
    private lateinit var reserveLoadingView: View
    private lateinit var reserveRetryButton: TextView
    private lateinit var reserveCloseButton: TextView
    private lateinit var successCardView: View

    override fun getComponentName(): String = "local/reserve_club"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_club_reserve

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reserveMessageView = view.findViewById(R.id.reserveMessageView)
        reserveErrorView = view.findViewById(R.id.reserveErrorView)
        reserveLoadingView = view.findViewById(R.id.reserveLoadingView)
        reserveRetryButton = view.findViewById(R.id.reserveRetryButton)
        reserveCloseButton = view.findViewById(R.id.reserveCloseButton)
        successCardView = view.findViewById(R.id.success_card_view)

        reserveRetryButton.text = getString(R.string.booking_yet_again)
        reserveCloseButton.text = getString(R.string.ok)
        reserveRetryButton.setOnClickListener { presenter.retry() }
        reserveCloseButton.setOnClickListener { activity?.finish() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(getParameterId())
    }

    override fun onDataChanged(data: ClubReserveViewModel) {
        // state_prepare and state_booking both count as in progress. A state outside all three
        // groups, such as state_canceled, shows no loader, card, retry or error, only the close
        // button and the message.
        val isBooking = data.state == "state_prepare" || data.state == "state_booking"
        val isSuccess = data.state == "state_success" || data.state == "state_success_with_booking_text"
        val isError = data.state == "state_error"

        reserveLoadingView.isVisible = isBooking
        successCardView.isVisible = isSuccess
        reserveRetryButton.isVisible = isError
        // The close button is hidden only while the booking is in progress.
        reserveCloseButton.isVisible = !isBooking
        reserveErrorView.isVisible = isError
        // Set on every change, even while the error view is hidden; it becomes null when there is
        // no context.
        reserveErrorView.text = context?.let { ErrorUtils.getMessageForError(it, data.error, spellingResHelper) }
        reserveMessageView.text = when {
            // On success the confirmed title comes first, and the cancellation text is added on a
            // new line only for state_success_with_booking_text. Blank parts are dropped, so a
            // blank title and blank text give an empty message.
            isSuccess -> listOf(
                spellingResHelper.getString(R.string.reserve_confirmed_dialog_title_template),
                if (data.state == "state_success_with_booking_text") data.textCancellation else ""
            ).filter { it.isNotBlank() }.joinToString("\n")
            data.state == "state_canceled" -> getString(R.string.reserve_canceled_message)
            // Outside success and cancel, a positive time is appended as "title, formatted date";
            // a zero or negative millis value shows the title alone.
            data.dateTime.millis > 0 -> "${data.title}, ${data.dateTime.toString(getString(R.string.personal_training_date_time_format))}"
            else -> data.title
        }
    }

    /**
     * Every error of this screen is a booking's, which the screen says itself (reserveErrorView):
     * no message bar repeats it.
     */
    override fun onError(throwable: Throwable) {
        // Only the loading dialog is closed; the error text itself arrives through onDataChanged
        // from data.error.
        dismissLoadingDialog()
    }

    override fun navigateToShopping(paramId: String) {
        activity?.startDesignShopping(paramId)
    }

    override fun navigateToPayment(paramId: String) {
        activity?.let { startDesignPaymentForm(it, paramId) }
    }
}
