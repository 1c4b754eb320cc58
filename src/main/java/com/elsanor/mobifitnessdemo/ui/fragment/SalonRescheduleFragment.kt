/*
 * Shows a form for rescheduling a salon appointment. Once the screen is ready it subscribes to the
 * presenter's state and command streams, both keyed by the club id from the arguments. Each state
 * update is rendered by switching visibility and enabled flags on status strings. Tapping the date
 * field opens the slot picker, and tapping send calls presenter.reschedule. onDataChanged reads
 * the lateinit views, so it relies on initViews having already run in onViewCreated.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRescheduleViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordSlots
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.isZero
import com.elsanor.mobifitnessdemo.utils.takeIfNotZero

class SalonRescheduleFragment : DesignMvpFragment<MvpView, SalonReschedulePresenter>() {

    private lateinit var formContainer: View
    private lateinit var messageContainer: View
    private lateinit var closeButton: View
    private lateinit var sendButton: View
    private lateinit var loadingView: View
    private lateinit var logoView: ImageView
    private lateinit var clubView: TextView
    private lateinit var staffIconView: View
    private lateinit var staffView: TextView
    private lateinit var servicesIconView: View
    private lateinit var servicesView: TextView
    private lateinit var dateTimeIconView: View
    private lateinit var dateTimeField: TextView
    private lateinit var errorView: TextView
    private lateinit var messageView: TextView

    /**
     * This is a fallback; onViewCreated replaces it with the resource format that is used to print
     * model.dateTime.
     */
    private var dateTimePattern = "dd.MM.yyyy"

    companion object {
        /**
         * The screen's argument bundle is built first and the extra bundle is then copied in with
         * putAll, so any keys it shares with the screen bundle take the extra bundle's values.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): SalonRescheduleFragment {
            val fragment = SalonRescheduleFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                if (bundle != null) {
                    putAll(bundle)
                }
            }
            return fragment
        }

        /**
         * The progress view is visible only while the status is one of these.
         */
        private val loadingStatuses = setOf(
            "prepare",
            "reschedule"
        )

        /**
         * The send button is visible in these statuses, so an "error" state still offers a resend;
         * whether it is enabled depends only on the date being non-zero.
         */
        private val sendAvailableStatuses = setOf(
            "ready_reschedule",
            "error"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateTimePattern = getString(R.string.salon_record_date_time_format)
        initViews(view)
        initListeners()
    }

    private fun initViews(view: View) {
        formContainer = view.findViewById(R.id.salonRescheduleFormContainer)
        messageContainer = view.findViewById(R.id.salonRescheduleMessageContainer)
        closeButton = view.findViewById(R.id.salonRescheduleCloseButton)
        sendButton = view.findViewById(R.id.salonRescheduleSendButton)
        loadingView = view.findViewById(R.id.salonRescheduleProgressView)
        logoView = view.findViewById(R.id.salonRescheduleLogoView)
        clubView = view.findViewById(R.id.salonRescheduleClubView)
        staffIconView = view.findViewById(R.id.salonRescheduleStaffIconView)
        staffView = view.findViewById(R.id.salonRescheduleStaffView)
        servicesIconView = view.findViewById(R.id.salonRescheduleServicesIconView)
        servicesView = view.findViewById(R.id.salonRescheduleServicesView)
        dateTimeIconView = view.findViewById(R.id.salonRescheduleDateTimeIconView)
        dateTimeField = view.findViewById(R.id.salonRescheduleDateTimeField)
        errorView = view.findViewById(R.id.salonRescheduleErrorView)
        messageView = view.findViewById(R.id.salonRescheduleMessageView)
    }

    private fun initListeners() {
        // A tap on the date field and a "select_time" command both go through selectTime.
        dateTimeField.setOnClickListener { selectTime() }
        closeButton.setOnClickListener { activity?.finish() }
        sendButton.setOnClickListener { presenter.reschedule() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // If there are no arguments or no param id, an empty string is passed as the club id.
        val clubId = arguments?.getParamId() ?: ""
        // State updates and one-off commands arrive on separate streams, each with its own
        // handler.
        UiLifecycleRxObserver(
            this,
            presenter.observeState(clubId),
            this::onDataChanged
        )
        UiLifecycleRxObserver(
            this,
            presenter.observeCommands(clubId),
            this::onCommand
        )
    }

    private fun onDataChanged(model: SalonRescheduleViewModel) {
        updateLogoUrl(model.logoUrl)
        // The date can be edited only in "ready_reschedule". For example, in "error" the send
        // button is shown but the date field is disabled.
        val enabled = model.status == "ready_reschedule"
        clubView.setTextOrHide(model.clubTitle)
        staffView.setTextOrHide(model.staffTitle)
        // Each icon copies the visibility of its label, so this must run after setTextOrHide.
        staffIconView.visibility = if (staffView.isVisible) View.VISIBLE else View.GONE
        servicesView.setTextOrHide(model.services.joinToString("\n"))
        servicesIconView.visibility = if (servicesView.isVisible) View.VISIBLE else View.GONE
        dateTimeField.isEnabled = enabled
        // A zero date is shown as empty text rather than formatted.
        dateTimeField.text = model.dateTime.takeIfNotZero()?.toString(dateTimePattern) ?: ""
        loadingView.isVisible = loadingStatuses.contains(model.status)
        closeButton.isVisible = model.status == "success"
        sendButton.isVisible = sendAvailableStatuses.contains(model.status)
        // With status "error" and a non-zero date, send is visible and enabled. With a zero date
        // it stays visible but disabled.
        sendButton.isEnabled = !model.dateTime.isZero()

        // A null error clears the error text, and the message lookup runs only when an error is
        // present.
        errorView.text = model.error?.let {
            ErrorUtils.getMessageForError(
                requireContext(),
                it,
                spellingResHelper
            )
        }
        errorView.isVisible = model.status == "error"
        messageView.isVisible = model.status == "success"
        // This reads the two visibilities set just above, so it must stay after them; the
        // container is hidden unless the status is "error" or "success".
        messageContainer.isVisible = errorView.isVisible || messageView.isVisible
    }

    private fun updateLogoUrl(url: String) {
        // A blank URL shows the bundled logo directly. Otherwise Glide loads the URL and uses the
        // same drawable as the placeholder and on load error.
        if (url.isBlank()) {
            logoView.setImageResource(R.drawable.about_franchise_logo)
        } else {
            val request = GlideApp.with(logoView)
                .load(url)
                .error(R.drawable.about_franchise_logo)
                .placeholder(R.drawable.about_franchise_logo)
            request.into(logoView)
        }
    }

    private fun onCommand(data: Any?) {
        // Any other command value is ignored.
        when (data) {
            "select_time" -> selectTime()
            "close" -> activity?.finish()
        }
    }

    private fun selectTime() {
        // Nothing happens if the fragment is not attached to an activity.
        activity?.let { startDesignSalonRecordSlots(it) }
    }

    /**
     * Every variant uses the same canvas layout, since the variant argument is ignored.
     */
    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_salon_reschedule_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_salon_reschedule_cards

    override fun getComponentName(): String =
        "local/salon_reschedule"
}
