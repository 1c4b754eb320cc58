/*
 * Runs a sign-in flow in which the user places an outgoing call or opens a link. loadData sends
 * the request through LoginLogic and stores the phone, method, display id, link and request id in
 * a BehaviorSubject state. While a view is attached, it receives that state, debounced. A button
 * click sends the user to the call or link and sets a waiting flag. From then on, every attach
 * polls getAuthToken with the stored fields and routes the result to registration or token
 * activation. Both subscriptions are dropped on detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.retryForError
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthOutgoingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthOutgoingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthOutgoingState
import com.elsanor.mobifitnessdemo.utils.Utils

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class AuthOutgoingPresenterImpl : BaseAppPresenter<AuthOutgoingView>, AuthOutgoingPresenter {
	private val mLoginLogic : LoginLogic

	/**
	 * Seeded with a default state, so the value read in onButtonClicked and observeGetAuthToken is
	 * present even before loadData has delivered anything.
	 */
	private val mModelSubject : BehaviorSubject <AuthOutgoingState> =
			BehaviorSubject.create(AuthOutgoingState())
	private var mModelSubscription : Subscription? = null
	private var mGetAuthTokenSubscription : Subscription? = null
	// Set once the user has been sent to the call or link; the token is then polled on every attach
	private var mWaitingRequest : Boolean = false

	@Inject constructor(accountLogic : AccountLogic, loginLogic : LoginLogic) : super(accountLogic) {
		mLoginLogic = loginLogic
	}

	override fun onViewDetached() {
		super.onViewDetached()
		mModelSubscription?.unsubscribe()
		mGetAuthTokenSubscription?.unsubscribe()
	}

	override fun onViewAttached() {
		super.onViewAttached()
		if (mWaitingRequest) {
			observeGetAuthToken()
		}

		// The 50 ms debounce merges quick successive updates, such as the loading flag and the
		// request data, into one onDataLoaded call. The subscription is rebuilt on each attach and
		// released in onViewDetached.
		mModelSubscription = mModelSubject.debounce(50, TimeUnit.MILLISECONDS)
				.handleThreads()
				.subscribe { state ->
					view?.onDataLoaded(state)
				}
	}

	/**
	 * isLoading becomes true when the request is subscribed and false when it is unsubscribed, so
	 * the view's spinner follows the request's lifetime.
	 */
	override fun loadData(method : String, phone : String) {
		mLoginLogic.sendRequestAuth(phone, method)
				.doOnNext { request -> updateViewState(request, phone) }
				.doOnSubscribe { mModelSubject.update { it.copy(isLoading = true) } }
				.doOnUnsubscribe { mModelSubject.update { it.copy(isLoading = false) } }
				.handleThreads()
				.subscribe(PresenterRxObserver())
	}

	override fun onButtonClicked(type : String) {
		mWaitingRequest = true
		// Any type other than "outgoing_call" opens the stored link instead of dialing.
		if (type.equals("outgoing_call")) {
			view?.performPhoneCall(mModelSubject.value.link)
		} else {
			view?.openLink(mModelSubject.value.link)
		}
	}

	private fun observeGetAuthToken() {
		// Uses phone, method and requestId from the current state. Before loadData has filled
		// them, the defaults of AuthOutgoingState are sent.
		mGetAuthTokenSubscription = with(mModelSubject.value) {
			mLoginLogic.getAuthToken(phone, method, requestId)
					.doOnSubscribe { mModelSubject.update { it.copy(isButtonLoading = true) } }
					.doOnTerminate { mModelSubject.update { it.copy(isButtonLoading = false) } }
					.doOnNext { info ->
						if (info.isRegistrationNeeded) {
							runViewAction { view?.onRegistrationRequired(info.registrationCard) }
						} else {
							runViewAction { view?.onTokenActivated() }
						}
					}
					.retryForError(20, 3, ApiException(ApiErrorType.TRY_LATER)::class.java)
					.handleThreads()
					.subscribe(PresenterRxObserver())
		}
	}

	private fun updateViewState(request : AuthOutgoingRequest, phone : String) {
		// A Telegram id is shown with a leading "@", for example "bot" becomes "@bot".
		val outgoing = if (request.method.equals("outgoing_telegram")) {
			"@" + request.outgoingId
		} else {
			request.outgoingId
		}
		val link = if (request.method.equals("outgoing_call")) {
			formatPhoneNumber(Utils.cleanPhoneNumber(outgoing))
		} else {
			request.link
		}
		mModelSubject.update {
			it.copy(phone = phone,
					method = request.method, outgoingId = outgoing, link = link,
					requestId = request.requestId)
		}
	}

	private fun formatPhoneNumber(phone : String) : String {
		// A number starting with 7 gets a plus sign, for example "79991234567" becomes
		// "+79991234567". Any other number is returned unchanged.
		return if (phone.startsWith("7")) {
			"+$phone"
		} else {
			phone
		}
	}
}
