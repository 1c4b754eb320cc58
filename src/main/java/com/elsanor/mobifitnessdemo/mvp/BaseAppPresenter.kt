package com.elsanor.mobifitnessdemo.mvp

import android.os.Bundle
import androidx.annotation.CallSuper
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Observer

/**
 * Base implementation of [Presenter]
 * Implements all interaction methods with a [MvpView]
 *
 * @param <V> type of view
 * @constructor Creates Presenter object
 */
open class BaseAppPresenter<V : MvpView>(val accountLogic: AccountLogic) : Presenter<V> {
  private var mView: V? = null
  private var hasSavedViewState = false
  /**
   * Insertion-ordered, so queued actions run in the order they were posted; adding the same
   * Runnable instance twice queues it once.
   */
  val mViewActions = LinkedHashSet<Runnable>()

  companion object {
    private val TAG = LogHelper.getTag(BaseAppPresenter::class.java)
  }

  @CallSuper
  override fun attach(view: V) {
    mView = view
    // The attach hook runs before queued actions, so subclasses can prepare the view first.
    onViewAttached()
    executeViewActions()
  }

  override fun onPaymentCompleted(s: String?) {
    super.onPaymentCompleted(s)
  }

  override fun onPaymentCanceled(s: String?) {
    super.onPaymentCanceled(s)
  }

  @CallSuper
  override fun detach() {
    // The pre-detach hook fires only when a view was really attached, so repeated detach calls do
    // not repeat it.
    if (mView != null) {
      onBeforeViewDetached()
    }

    mView = null
    onViewDetached()
  }

  /**
   * Returns a view which attached to the current presenter
   *
   * @throws MobiException if no view attached
   * @return view
   */
  override fun requireView(): V {
    // Throws instead of returning null, for callers that cannot proceed without a view.
    return mView ?: throw MobiException(MobiException.INTERNAL, "View expect to be not null")
  }

  private fun executeViewActions() {
    for (action in mViewActions) {
      action.run()
    }
    // Cleared only after every action ran; if one throws, the rest stay queued.
    mViewActions.clear()
  }

  /**
   * Runs an action at once if a view is attached, otherwise enqueues it until the view is reattached
   */
  @CallSuper
  override fun runViewAction(action: Runnable) {
    if (isViewAttached) {
      action.run()
    } else {
      mViewActions.add(action)
    }
  }

  @CallSuper
  override fun restoreState(savedState: Bundle?) {
    hasSavedViewState = true
  }

  /**
   * Returns true if saveState() or restoreState() was called before
   */
  fun hasSavedViewState(): Boolean {
    return hasSavedViewState
  }

  @CallSuper
  override fun saveState(): Bundle {
    hasSavedViewState = true
    return Bundle()
  }

  /**
   * Component destroy callback
   */
  @CallSuper
  override fun destroy() {
    // Reset so a destroyed component is not treated as having saved state.
    hasSavedViewState = false
  }

  /**
   * Returns a specific view attached to the current presenter
   *
   * @return a view or null if no view is attached
   */
  override val view: V?
    get() = mView

  /**
   * @return true if view is currently attached to the presenter and false otherwise
   */
  override val isViewAttached: Boolean
    get() = mView != null

  /**
   * This method will be called when the view will be attached to the presenter
   */
  override fun onViewAttached() {
    // no action
  }

  /**
   * This method will be called when the view will be detached from the presenter
   */
  override fun onViewDetached() {
    // Any detach drops the saved-state flag; subclasses overriding this must call super to keep
    // it.
    hasSavedViewState = false
  }

  /**
   * This method will be called before the view will be detached from the presenter
   */
  override fun onBeforeViewDetached() {
    // no action
  }

  open inner class PresenterRxObserver<T> : Observer<T> {
    override fun onCompleted() {
      /* no action*/
    }

    /**
     * Delivered through runViewAction so an error arriving while detached is shown once a view
     * reattaches.
     */
    override fun onError(e: Throwable) {
      LogHelper.printStackTrace(e)
      runViewAction(Runnable {
        view?.onError(e)
      })
    }

    override fun onNext(t: T) {
      /* no action*/
    }
  }
}
