/*
 * Shows the outgoing-contact authorization step: the chosen method (call, Telegram or WhatsApp),
 * an id or number, and one action button. onViewCreated binds the views, wires the click handlers
 * and then asks the presenter to load data for the method and phone arguments. The presenter
 * pushes AuthOutgoingState into onDataLoaded, which recomputes every visibility from that state.
 * The presenter's other callbacks either start an intent or finish the host activity with a
 * result. initViews must run before initListeners and before any state arrives, because all view
 * fields are lateinit.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthOutgoingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthOutgoingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthOutgoingState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.utils.IntentUtils

class AuthOutgoingFragment : DesignMvpFragment<AuthOutgoingView, AuthOutgoingPresenter>(),
    AuthOutgoingView {

    companion object {
        const val PARAM_METHOD = "method"
        const val PARAM_PHONE = "phone"
        const val EXTRA_CARD = "card"

        /**
         * The screen's own arguments come first, and the caller's bundle is merged over them, so
         * any key present in both takes the caller's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = AuthOutgoingFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).also { data -> bundle?.let { data.putAll(it) } }
        }
    }

    private lateinit var titleContainer: View
    private lateinit var title: TextView
    private lateinit var number: TextView
    private lateinit var outgoingCall: AppMaterialButton
    private lateinit var outgoingTelegram: AppMaterialButton
    private lateinit var outgoingWhatsapp: AppMaterialButton
    private lateinit var progressIndicator: View
    private lateinit var choseAnotherAuthMethod: View
    private lateinit var anotherMethodLayout: View
    private lateinit var orAnotherMethod: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)
        initListeners()
        // Missing arguments become empty strings, so the presenter never receives null.
        val method: String = arguments?.getString(PARAM_METHOD) ?: ""
        val phone: String = arguments?.getString(PARAM_PHONE) ?: ""
        presenter.loadData(method, phone)
    }

    private fun initListeners() {
        // These keys must match the strings compared in onDataLoaded, getTitleId and getIconId.
        outgoingCall.setOnClickListener { presenter.onButtonClicked("outgoing_call") }
        outgoingTelegram.setOnClickListener { presenter.onButtonClicked("outgoing_telegram") }
        outgoingWhatsapp.setOnClickListener { presenter.onButtonClicked("outgoing_whatsapp") }
        // Choosing another method is handed to the activity's back handling rather than the
        // presenter.
        choseAnotherAuthMethod.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun initViews(view: View) {
        titleContainer = view.findViewById(R.id.title_container)
        title = view.findViewById(R.id.title)
        number = view.findViewById(R.id.number)
        outgoingCall = view.findViewById(R.id.outgoing_call)
        outgoingTelegram = view.findViewById(R.id.outgoing_telegram)
        outgoingWhatsapp = view.findViewById(R.id.outgoing_whatsapp)
        progressIndicator = view.findViewById(R.id.progress_indicator)
        choseAnotherAuthMethod = view.findViewById(R.id.chose_another_auth_method)
        anotherMethodLayout = view.findViewById(R.id.another_method_layout)
        orAnotherMethod = view.findViewById(R.id.or_another_method_text)
    }

    override fun onDataLoaded(data: AuthOutgoingState) {
        // The id is shown only once loading has finished and the presenter has supplied a
        // non-empty request id.
        val showId = !data.isLoading && data.requestId.isNotEmpty()
        listOf(
            "outgoing_call" to outgoingCall,
            "outgoing_telegram" to outgoingTelegram,
            "outgoing_whatsapp" to outgoingWhatsapp
        ).forEach {
            // Only the button whose key equals data.method is enabled, and it is visible only
            // while no button action is running. For method "outgoing_telegram" with
            // isButtonLoading false, the Telegram button is visible, while call and WhatsApp are
            // GONE and disabled. While isButtonLoading is true, the icon is cleared with resource
            // 0.
            it.second.apply {
                visibility =
                    if (data.method == it.first && !data.isButtonLoading) View.VISIBLE else View.GONE
                isEnabled = data.method == it.first
                this.text = getString(getTitleId(it.first))
                setIconResource(if (data.isButtonLoading) 0 else getIconId(it.first))
            }
        }
        // This visibility is assigned again below, and that later rule, based on a non-empty
        // method, is the one that takes effect.
        titleContainer.visibility =
            if (!data.isLoading && data.requestId.isNotEmpty()) View.VISIBLE else View.GONE
        title.visibility = if (!data.isLoading) View.VISIBLE else View.GONE
        // An unrecognised or empty method leaves the title blank.
        title.text = when (data.method) {
            "outgoing_whatsapp" -> getString(R.string.register_outgoing_whatsapp)
            "outgoing_call" -> getString(R.string.register_outgoing_phone)

            "outgoing_telegram" -> getString(R.string.register_outgoing_telegram)
            else -> ""
        }
        number.visibility = if (showId) View.VISIBLE else View.GONE
        // The text is set even when the number view is hidden.
        number.text = data.outgoingId
        choseAnotherAuthMethod.visibility = if (!data.isLoading) View.VISIBLE else View.GONE
        anotherMethodLayout.visibility = if (!data.isLoading) View.VISIBLE else View.GONE
        orAnotherMethod.visibility =
            if (!data.isLoading && data.method.isNotEmpty()) View.VISIBLE else View.GONE
        titleContainer.visibility =
            if (!data.isLoading && data.method.isNotEmpty()) View.VISIBLE else View.GONE
        // The spinner covers both the initial load and a button action in progress.
        progressIndicator.visibility =
            if (data.isLoading || data.isButtonLoading) View.VISIBLE else View.GONE
    }

    override fun openLink(link: String) {
        IntentUtils.openUrl(requireContext(), link)
    }

    override fun onRegistrationRequired(card: String) {
        // result code 1 tells the caller that registration is required
        activity?.setResult(AuthFragment.RESULT_REGISTRATION_REQUIRED, Intent().putExtra(EXTRA_CARD, card))
        activity?.finish()
    }

    override fun onTokenActivated() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun performPhoneCall(phone: String) {
        // An empty phone is ignored, so no call is started.
        if (phone.isEmpty())
            return
        startPhoneCall(requireActivity(), phone)
    }

    /**
     * onDataLoaded only passes the three known keys here, so the else branch is not reached from
     * that path.
     */
    private fun getTitleId(method: String) = when (method) {
        "outgoing_telegram" -> R.string.feedback_label_send
        "outgoing_call" -> R.string.call
        "outgoing_whatsapp" -> R.string.feedback_label_send
        else -> 0
    }

    private fun getIconId(method: String) = when (method) {
        "outgoing_telegram" -> R.drawable.ic_telegram_black_24dp
        "outgoing_call" -> R.drawable.ic_call_outline_24dp
        "outgoing_whatsapp" -> R.drawable.ic_whatsapp_black_24dp
        else -> 0
    }

    override fun getComponentName() = "outgoing_authorization"

    /**
     * The variant is ignored, so every variant uses the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_auth_outgoing_canvas
}
