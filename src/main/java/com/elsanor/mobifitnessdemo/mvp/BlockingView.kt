/*
 * Lets a presenter block its view with a progress dialog whose text is a string resource or plain
 * text, and dismiss it.
 */
package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.StringRes

/**
 * A view which can be blocked by a progress dialog
 */
interface BlockingView : MvpView {

    /**
     * @param messageResId text of the dialog, 0 for the default one
     */
    fun showLoadingDialog(@StringRes messageResId: Int)

    fun showLoadingDialog(message: String?)

    fun dismissLoadingDialog()
}
