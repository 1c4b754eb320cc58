/*
 * Posts a message to the VK wall and reports the outcome to the attached ShareView. postVk wraps
 * the wall-post command in a deferred callable and passes it through handleThreads. It sets the
 * presenter's executing-request flag on subscribe and clears it on unsubscribe. On success it logs
 * the returned Int and calls onShareSuccess. A VKApiException is wrapped in a RuntimeException and
 * passed to onShareFailure before the base observer's error handling runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.net.Uri
import com.elsanor.mobifitnessdemo.api.vk.VKWallPostCommand
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.vk.api.sdk.VK
import com.vk.api.sdk.exceptions.VKApiException
import rx.Observable

class SharePresenterImpl(accountLogic: AccountLogic) : BaseBlockingPresenter<ShareView>(accountLogic), SharePresenter {

    companion object {
        private const val TAG = "SharePresenter"
    }

    override fun postTwitter(message: String, mediaUrl: String?) {
    }

    override fun postVk(message: String, mediaUrl: String?, attachment: String?) {
        val command = Observable.fromCallable {
            // A null or blank attachment gives an empty list; otherwise the single attachment
            // string is sent as a one-item list.
            val attachments = attachment?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
            // A null mediaUrl gives no image URIs; otherwise the URL is parsed into a single Uri.
            val imageUris = mediaUrl?.let { listOfNotNull(Uri.parse(it)) } ?: emptyList()
            // Because it sits inside fromCallable, this synchronous call runs only when the
            // Observable is subscribed.
            VK.executeSync(VKWallPostCommand(message, attachments, imageUris))
        }.handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }

        command.subscribe(object: PresenterRxObserver<Int>() {
            override fun onNext(res: Int) {
                super.onNext(res)
                LogHelper.i(TAG, "post was sent $res")
                runViewAction {
                    view?.onShareSuccess()
                }
            }

            override fun onError(e: Throwable) {
                // Other error types skip the view callback and go only to the base observer's
                // handling.
                if (e is VKApiException) {
                    showError(e)
                }
                super.onError(e)
            }
        })
    }

    private fun showError(e: VKApiException) {

        LogHelper.e(TAG, e.toString())

        // Uses the first non-null of message, localized message or the exception's string form, so
        // the view always gets some text.
        val msg = e.message ?: e.localizedMessage ?: e.toString()
        val shareException = RuntimeException(msg)

        runViewAction {
            view?.onShareFailure(shareException)
        }
    }
}
