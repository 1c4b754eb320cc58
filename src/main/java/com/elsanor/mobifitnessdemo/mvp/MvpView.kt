package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.StringRes

/**
 * Base interface for components that will be notified by [Presenter] when an event occurs
 */
interface MvpView {
  /**
   * Show a snackbar
   * @param messageId string resource
   */
  fun showSnackbar(@StringRes messageId: Int)

  /**
   * Show a snackbar
   * @param messageId string resource
   * @param text additional text
   */
  fun showSnackbar(@StringRes messageId: Int, text: String)

  /**
   * Call this method to notify a user about error
   * [throwable] will be processed to a normal description message
   *
   * @param throwable error thrown during request execution
   */
  fun onError(throwable: Throwable)

  /**
   * Show a error as a snackbar
   * @param title short text
   * @param description full error description
   */
  fun showSnackbarWithDescription(title: String, description: String)
}
