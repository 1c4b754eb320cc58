/*
 * Lets the user enter a one-time confirmation code for the phone number in its arguments, and
 * reports the outcome to the hosting activity. The presenter pushes AuthConfirmViewState snapshots
 * into onDataChanged, which picks the visible containers, the title, the hint and the resend
 * countdown. The text watcher on the code field sends the code to the presenter once its length
 * reaches the state's code length. Success and registration-required end by setting the activity
 * result and finishing. A deep-link URI can also fill the field, which then goes through the same
 * send path.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthConfirmViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.views.RepeatConfirmSmsTimer
import org.joda.time.DateTime
import org.joda.time.Duration

class ConfirmSmsFragment : DesignMvpFragment<ConfirmSmsView, ConfirmSmsPresenter>(), ConfirmSmsView {

    /**
     * These nullable view references are cleared in onDestroyView. The lateinit views are simply
     * reassigned the next time onViewCreated runs.
     */
    private var confirmSmsContentContainer: View? = null
    private var confirmSmsFormContainer: View? = null
    private var confirmSmsPrepareView: View? = null

    private lateinit var confirmSmsTitleView: TextView
    private lateinit var smsConfirmResendLabel: TextView
    private lateinit var choseAnotherAuthMethod: TextView

    private lateinit var confirmSmsPasswordField: EditText

    private lateinit var confirmSmsResultView: AppIconView
    private lateinit var confirmSmsProgressBar: ProgressBar

    /**
     * Replaced by every onDataChanged call. Until the first data arrives, the text watcher
     * compares against the code length of EMPTY.
     */
    private var state = AuthConfirmViewState.EMPTY
    /**
     * Only set when a countdown was started. onScreenReady checks its isFinished flag to skip
     * reloading while a countdown is still running.
     */
    private var confirmSmsTimer: RepeatConfirmSmsTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        confirmSmsContentContainer = null
        confirmSmsFormContainer = null
        confirmSmsPrepareView = null
        confirmSmsTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is bound to this fragment and its lifecycle. No reference to it is kept here.
        KeyboardHelper()
            .setFragment(this)
            .setLifecycleOwner(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confirmSmsContentContainer = view.findViewById(R.id.confirmSmsContentContainer)
        confirmSmsFormContainer = view.findViewById(R.id.confirmSmsFormContainer)
        confirmSmsPrepareView = view.findViewById(R.id.confirmSmsPrepareView)
        smsConfirmResendLabel = view.findViewById(R.id.sms_confirm_resend_label)
        choseAnotherAuthMethod = view.findViewById(R.id.chose_another_auth_method)
        confirmSmsPasswordField = view.findViewById(R.id.confirm_sms_password_field)
        confirmSmsResultView = view.findViewById(R.id.confirm_sms_result_view)
        confirmSmsProgressBar = view.findViewById(R.id.confirm_sms_progress_bar)
        confirmSmsTitleView = view.findViewById(R.id.confirmSmsTitleView)

        // The result icon starts fully transparent and the progress bar starts hidden. The send
        // and success animations reveal them later.
        confirmSmsResultView.alpha = 0f
        confirmSmsProgressBar.visibility = View.GONE

        // Asks for a new code for the same phone and empties the field. The empty text is shorter
        // than the code length, so the watcher sends nothing.
        smsConfirmResendLabel.setOnClickListener {
            presenter.resendSms(getPhone())
            confirmSmsPasswordField.setText("")
        }

        choseAnotherAuthMethod.setOnClickListener {
            requireActivity().onBackPressed()
        }

        initConfirmSmsPasswordField()
    }

    private fun initConfirmSmsPasswordField() {
        confirmSmsPasswordField.addTextChangedListener(object : TextWatcher {
            // Longer text is trimmed, and setText fires this watcher again with the trimmed text.
            // For example, with codeLength 4, pasting "123456" becomes "1234", which then takes
            // the equal branch and calls sendCode("1234"). Shorter text does nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s ?: ""
                when {
                    text.length > state.codeLength -> {
                        confirmSmsPasswordField.setText(text.take(state.codeLength))
                        // Moves the cursor to the end of the trimmed text.
                        confirmSmsPasswordField.setSelection(confirmSmsPasswordField.text?.length ?: 0)
                    }
                    text.length == state.codeLength -> {
                        // Cancels and hides any earlier result icon, then fades the progress bar
                        // in over 100 ms before the code is sent.
                        confirmSmsProgressBar.visibility = View.VISIBLE
                        confirmSmsResultView.animation?.cancel()
                        confirmSmsResultView.alpha = 0f
                        confirmSmsProgressBar.animate()
                            .setInterpolator(AccelerateInterpolator())
                            .setDuration(100)
                            .alpha(1f)
                        presenter.sendCode(text.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun getPhone(): String {
        // Returns an empty string when the argument is absent.
        return arguments?.getString(PARAM_PHONE) ?: ""
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Load only when no resend countdown is still running
        confirmSmsTimer?.takeIf { !it.isFinished }
            ?: presenter.loadData(getPhone())

        confirmSmsPasswordField.requestFocus()
    }

    override fun onDataChanged(data: AuthConfirmViewState) {
        state = data

        // The content is hidden only in the prepare state with no resend requested. The prepare
        // view shows only in the prepare state, and the form hides only when there are no
        // variants.
        confirmSmsContentContainer?.visibility = if (data.state == "state_prepare" && !data.isResendRequested) View.GONE else View.VISIBLE
        confirmSmsPrepareView?.visibility = if (data.state == "state_prepare") View.VISIBLE else View.GONE
        confirmSmsFormContainer?.visibility = if (data.state == "state_no_variants") View.GONE else View.VISIBLE

        confirmSmsTitleView.text = getTitleText()

        confirmSmsPasswordField.hint = getCodeFieldHintText()
        // Input is blocked while a request is loading, and the progress bar follows the same flag.
        confirmSmsPasswordField.isEnabled = !data.isLoading

        confirmSmsProgressBar.visibility = if (data.isLoading) View.VISIBLE else View.GONE

        // The countdown is rebuilt on every state change.
        updateTimerState()

        // The presenter is told only when the external link actually opened. When navigation is
        // needed, focus is not requested.
        if (data.telegramBotNavigationIsNeeded) {
            activity?.let {
                if (startWebExternal(it, data.telegramBotLink)) {
                    presenter.onTelegramBotNavigated()
                }
            }
        } else if (confirmSmsPasswordField.isEnabled) {
            confirmSmsPasswordField.requestFocus()
        }
    }

    private fun getTitleText(): String {
        // Any unknown state gets an empty title.
        val titleText = when(state.state) {
            "state_form_sms" -> {
                getString(R.string.screen_auth_confirmation_cms_note_template, state.phone)
            }
            "state_form_telegram" -> {
                getString(R.string.screen_auth_confirmation_telegram_note_template)
            }
            "state_form_whatsapp" -> {
                getString(R.string.screen_auth_confirmation_whatsapp_note_template, state.phone)
            }
            "state_form_call" -> {
                getString(R.string.screen_auth_confirmation_call_note_template, state.phone)
            }
            "state_prepare" -> {
                ""
            }
            "state_no_variants" -> {
                spellingResHelper.getString(R.string.message_no_auth_types)
            }
            else -> ""
        }

        // If an error is present, its message follows the title after a blank line, e.g.
        // "<note>\n\n<error>".
        return state.exception?.let { "$titleText\n\n${ErrorUtils.getErrorMessageText(it, spellingResHelper)}" } ?: titleText
    }

    private fun getCodeFieldHintText(): String {
        // Only the call state passes codeLength into its hint.
        return when(state.state) {
            "state_form_call" -> getString(R.string.screen_auth_confirmation_call_code_field_hint, state.codeLength)
            else -> getString(R.string.screen_auth_confirmation_code_field_hint)
        }
    }

    private fun getCodeNotReceivedText(): String {
        // States other than SMS and call get an empty label.
        return when (state.state) {
            "state_form_sms" -> getString(R.string.screen_auth_confirmation_code_send_again)
            "state_form_call" -> getString(R.string.screen_auth_confirmation_call_get_code_again)
            else -> ""
        }
    }

    private fun updateTimerState() {
        // Cancels the previous countdown before a new one can be created.
        confirmSmsTimer?.cancel()

        val now = DateTime.now()
        // Time left until resendAllowedAt, clamped at zero. If resend opens 30 s from now this
        // gives 30000 and a timer starts. If that moment has already passed, the value clamps to 0
        // and the label is enabled at once.
        val duration = Duration(now, state.resendAllowedAt)
        val timerLeft = duration.millis.coerceAtLeast(0)

        if (timerLeft <= 0) {
            smsConfirmResendLabel.text = getCodeNotReceivedText()
            smsConfirmResendLabel.isEnabled = true
        } else {
            confirmSmsTimer = createRepeatConfirmTimer(timerLeft, getCodeNotReceivedText()).apply { start() }
        }
    }

    private fun createRepeatConfirmTimer(timerLeft: Long, notReceivedText: String): RepeatConfirmSmsTimer {
        // The timer receives both labels, the label text, the remaining milliseconds and the
        // palette's link color.
        return RepeatConfirmSmsTimer(smsConfirmResendLabel, choseAnotherAuthMethod, notReceivedText, timerLeft, palette.link)
    }

    override fun onConfirmSuccess() {
        // The progress bar fades out over 200 ms. The result icon starts after a 200 ms delay and
        // fades in over 500 ms, so the activity finishes about 700 ms after success.
        confirmSmsProgressBar.animate().setInterpolator(AccelerateInterpolator()).setDuration(200).alpha(0f)
        confirmSmsResultView.animate()
            .setInterpolator(DecelerateInterpolator())
            .setStartDelay(200)
            .setDuration(500)
            .alpha(1f)
            .withEndAction { finishWithSuccess() }
    }

    private fun finishWithSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
    override fun onRegistrationRequired(card: String) {

        // The card is returned under EXTRA_CARD, and callers read it back with getExtraData.
        val intent = Intent().putExtra(EXTRA_CARD, card)
        activity?.setResult(AuthFragment.RESULT_REGISTRATION_REQUIRED, intent)
        activity?.finish()
    }

    override fun onConfirmError() {
        // The field is recolored but not cleared, and the progress bar fades out over 200 ms.
        confirmSmsPasswordField.setTextColor(palette.warning)

        confirmSmsProgressBar.animate().setInterpolator(AccelerateInterpolator()).setDuration(200).alpha(0f)
    }

    override fun onGetSmsError() {
        // Stops any countdown so the user can ask for a new code right away.
        confirmSmsTimer?.cancel()
        smsConfirmResendLabel.isEnabled = true
    }

    override fun getComponentName() = "sms_confirmation"

    /**
     * Both layout getters ignore the variant.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_confirm_sms_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_confirm_sms_cards

    /**
     * The link must carry a code, and its phone must match this screen's phone when compared by
     * digits only. For example, "+7 (900) 123-45-67" and "79001234567" both reduce to
     * "79001234567". A missing phone gives null, which never equals the string, so the method
     * returns early. Setting the code goes through the text watcher, so a code of the right length
     * is sent.
     */
    fun handleAuthUri(uri: Uri?) {
        LogHelper.d(TAG, "auth deep link: ${uri}")
        uri ?: return
        val code = uri.getQueryParameter("code") ?: return
        val phone = uri.getQueryParameter("phone")?.let { getOnlyDigits(it) }
        if (phone != getOnlyDigits(getPhone())) return
        confirmSmsPasswordField.setText(code)
    }

    /**
     * Strips every non-digit character.
     */
    private fun getOnlyDigits(str: String): String = str.replace("\\D".toRegex(), "")

    companion object {
        const val TAG = "ConfirmSmsFragment"

        private const val PARAM_PHONE = "param_phone"
        private const val EXTRA_CARD = "card"

        // Starts from the DesignFragment argument bundle for screenName and merges params into it.
        // Callers would typically build params with withParams so that getPhone finds the phone.
        fun newInstance(screenName: String, params: Bundle?) = ConfirmSmsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply {
                params?.let{ putAll(it) }
            }
        }

        // Writes the phone into the given bundle and returns that same bundle, or into a new
        // bundle if none is given.
        fun withParams(params: Bundle? = null, phone: String): Bundle {
            return (params ?: Bundle()).apply {
                putString(PARAM_PHONE, phone)
            }
        }

        fun getExtraData(intent: Intent?): String? {
            // Returns null when there is no intent or it has no card extra.
            return intent?.getStringExtra(EXTRA_CARD)
        }
    }
}
