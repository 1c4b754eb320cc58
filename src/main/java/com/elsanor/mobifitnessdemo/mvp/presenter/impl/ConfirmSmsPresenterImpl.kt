/*
 * Drives the code-confirmation step of login. Every change goes into one BehaviorSubject of
 * AuthConfirmViewState, which is debounced and pushed to the view while the view is attached;
 * one-off outcomes go through runViewAction instead. loadData and resendSms read the selected auth
 * type from LoginLogic, and createState turns it into a form state, code length, resend time and
 * Telegram bot link. sendCode checks the code and tells the view whether registration is still
 * needed. The telegramBotNavigated flag carries over between updates, so the bot is requested only
 * until the user has been sent to it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthConfirmViewState
import org.joda.time.DateTime
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ConfirmSmsPresenterImpl(
    accountLogic: AccountLogic,
    private val loginLogic: LoginLogic
) : BaseAppPresenter<ConfirmSmsView>(accountLogic), ConfirmSmsPresenter {

    /**
     * Starts at AuthConfirmViewState.EMPTY and keeps the latest state even while no view is
     * attached. A view that attaches later therefore gets the current state as soon as it
     * subscribes.
     */
    private val stateSubject = BehaviorSubject.create(AuthConfirmViewState.EMPTY)
    /**
     * Non-null only between onViewAttached and onViewDetached.
     */
    private var stateSubscription: Subscription? = null
    /**
     * Set by onTelegramBotNavigated and reset on every successful resend. createState reads it,
     * while loadData leaves it unchanged.
     */
    private var telegramBotNavigated = false

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges bursts of update calls, such as the doOnSubscribe and doOnNext
        // updates of one request, into a single render of the latest state.
        stateSubscription = stateSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataChanged(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Updates made while detached still reach the subject but go undelivered; the next attach
        // resubscribes and receives the latest state.
        stateSubscription?.unsubscribe()
        stateSubscription = null
    }

    /**
     * isLoading stays set until the subscription ends, since doOnUnsubscribe clears it after
     * completion or failure. Errors go only to PresenterRxObserver and never into state here.
     */
    override fun loadData(phone: String) {
        // The code was already requested by the phone screen; the selected type tells how it
        // arrives and since when it may be requested again.
        loginLogic.getSelectedAuthType()
            .doOnSubscribe { stateSubject.update { it.copy(phone = phone, isLoading = true, exception = null) } }
            .doOnNext { type -> stateSubject.update { createState(it, type, phone) } }
            .doOnUnsubscribe { stateSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun resendSms(phone: String) {
        // Captured before the request starts, because doOnSubscribe switches the form to
        // state_prepare and a failed resend must be able to put the previous form state back.
        val formState = stateSubject.value.state
        // Selecting the same type again restarts the resend countdown from now.
        loginLogic.getSelectedAuthType()
            .flatMap { loginLogic.setSelectedAuthType(it.data.id) }
            .flatMap { loginLogic.recoverAccount(phone) }
            .flatMap { loginLogic.getSelectedAuthType() }
            .doOnSubscribe {
                // While the chain runs, state_prepare and isResendRequested mark the resend. Both
                // are cleared on unsubscribe; the state is then replaced by createState on success
                // or restored on error.
                stateSubject.update {
                    it.copy(state = "state_prepare", isResendRequested = true, isLoading = true, exception = null)
                }
            }
            .doOnNext { type ->
                telegramBotNavigated = false
                // The flag has just been reset, so a new code asks for the bot again. For example,
                // with TELEGRAM selected, telegramBotNavigationIsNeeded becomes true even if the
                // bot was opened for the previous code.
                stateSubject.update { createState(it, type, phone) }
            }
            .doOnUnsubscribe { stateSubject.update { it.copy(isLoading = false, isResendRequested = false) } }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<AuthTypes.SelectedAuthType>() {
                override fun onError(e: Throwable) {
                    // Restores the form shown before the resend, keeps the error in state, and
                    // separately notifies the view once.
                    stateSubject.update { it.copy(state = formState, exception = e) }
                    runViewAction { view?.onGetSmsError() }
                }
            })
    }

    /**
     * Loading is tracked the same way as in loadData. The result is not written to state; it goes
     * to the view as a one-off call.
     */
    override fun sendCode(code: String) {
        loginLogic.confirmSmsCode(code)
            .doOnSubscribe { stateSubject.update { it.copy(isLoading = true, exception = null) } }
            .doOnUnsubscribe { stateSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<ConfirmSmsInfo>() {
                override fun onNext(t: ConfirmSmsInfo) {
                    runViewAction {
                        // The response decides the path: a registration need passes the card from
                        // the response on to the view, and otherwise the view gets plain success.
                        if (t.isRegistrationNeeded) {
                            view?.onRegistrationRequired(t.registrationCard)
                        } else {
                            view?.onConfirmSuccess()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The error is kept in state for the next debounced render, and onConfirmError
                    // notifies the view once.
                    stateSubject.update { it.copy(exception = e) }
                    runViewAction { view?.onConfirmError() }
                }
            })
    }

    /**
     * Turns the bot request off at once. Because of the flag, later createState calls, such as one
     * from a repeated loadData, keep it off until a resend resets the flag.
     */
    override fun onTelegramBotNavigated() {
        telegramBotNavigated = true
        stateSubject.update { it.copy(telegramBotNavigationIsNeeded = false) }
    }

    /**
     * Copies only the listed fields onto the given state, so isLoading, exception and
     * isResendRequested pass through unchanged. For example, a TELEGRAM type with updatedAt T,
     * before the bot is opened, gives state_form_telegram, resendAllowedAt T plus 60 seconds, and
     * telegramBotNavigationIsNeeded true.
     */
    private fun createState(
        state: AuthConfirmViewState,
        type: AuthTypes.SelectedAuthType,
        phone: String
    ): AuthConfirmViewState {
        val isTelegram = type.data.id == AuthTypes.TELEGRAM
        // resendAllowedAt counts from the type's updatedAt rather than the current time, so
        // reloading does not restart the countdown. Only a resend, by selecting the type again,
        // moves it.
        return state.copy(
            state = when (type.data.id) {
                AuthTypes.SMS -> "state_form_sms"
                AuthTypes.CALL -> "state_form_call"
                AuthTypes.WHATSAPP -> "state_form_whatsapp"
                AuthTypes.TELEGRAM -> "state_form_telegram"
                else -> "state_no_variants"
            },
            phone = phone,
            codeLength = type.data.codeLength,
            resendAllowedAt = DateTime(type.updatedAt).plusSeconds(RESEND_DELAY_SECONDS),
            // The bot is opened once per requested code.
            telegramBotNavigationIsNeeded = isTelegram && !telegramBotNavigated,
            telegramBotLink = type.telegramBot.link
        )
    }

    companion object {
        /**
         * Seconds added to the selected type's updatedAt to get resendAllowedAt.
         */
        private const val RESEND_DELAY_SECONDS = 60
    }
}
