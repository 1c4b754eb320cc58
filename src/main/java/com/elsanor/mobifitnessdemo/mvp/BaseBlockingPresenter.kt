package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic

/**
 * Base implementation of [BlockingPresenter]
 * Controls a progress dialog, which shows when a request is executing
 *
 * @param <V> type of view
 * @constructor Creates Presenter object
 */
@Suppress("CAST_NEVER_SUCCEEDS")
open class BaseBlockingPresenter<V> 
(accountLogic: AccountLogic) : 
    BaseAppPresenter<V>(accountLogic),
    BlockingPresenter<V>
    where V : BlockingView, V : MvpView {

    var mIsExecutingRequest = false
    private var mLoadingMessage: Int = 0

    /**
     * @param isExecuting true if request is executing and false if finished
     */
    override fun setExecutingRequest(isExecuting: Boolean) {
        setExecutingRequest(isExecuting, 0)
    }

    /**
     * @param isExecuting true if request is executing and false if finished
     * @param loadingMessage id of text of progress dialog message
     */
    override fun setExecutingRequest(isExecuting: Boolean, @StringRes loadingMessage: Int) {
        // The flag is kept even without a view so that onViewAttached can show the dialog later.
        mIsExecutingRequest = isExecuting
        if (isViewAttached) {
            // The message is stored only while a view is attached; a call made while detached
            // leaves the previous message for the next attach.
            mLoadingMessage = loadingMessage
            if (mIsExecutingRequest) {
                (view as BlockingView?)?.showLoadingDialog(loadingMessage)
            } else {
                (view as BlockingView?)?.dismissLoadingDialog()
            }
        }
    }

    /**
     * Shows a progress dialog if request is executing
     */
    override fun onViewAttached() {
        // Restores the dialog for a request still running across view recreation.
        if (mIsExecutingRequest) {
            // view usually won't be null when this method is called
            (view as BlockingView?)?.showLoadingDialog(mLoadingMessage)
        }
    }

    /**
     * Dismiss a progress dialog if request is executing
     */
    override fun onBeforeViewDetached() {
        // Dismisses the dialog before the view goes away so it does not leak; the request flag
        // stays set for the next attach.
        if (mIsExecutingRequest) {
            // view usually won't be null when this method is called
            (view as BlockingView?)?.dismissLoadingDialog()
        }
    }
}
