/*
 * Binds a presenter to a fragment for the time the fragment is resumed, and gives the fragment the
 * blocking-view behaviour: snackbars, error display and a single progress dialog. The injected
 * presenter restores its saved bundle in onCreate, is attached as the view in onResume, is
 * detached in onPause, and writes its state under a fixed key in onSaveInstanceState. An error
 * first closes any loading dialog and then shows a snackbar whose details action opens an alert.
 * The loading dialog lives in the child fragment manager under one tag, so at most one is shown at
 * a time.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import javax.inject.Inject

/**
 * A design component with a presenter: the presenter reaches the fragment while it is resumed and
 * keeps its state across recreation.
 */
abstract class DesignMvpFragment<V : MvpView, P : Presenter<V>> : DesignFragment(), BlockingView {

    companion object {
        /**
         * Key of the presenter's bundle inside the fragment's saved state; saving and restoring
         * must use the same key, or the restored bundle is null.
         */
        private const val STATE_PRESENTER = "presenter:state"
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }

    @Inject
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Runs only when the fragment is recreated. getBundle returns null when nothing was
            // saved under the key, and restoreState receives that null as is.
            presenter.restoreState(it.getBundle(STATE_PRESENTER))
        }
    }

    /**
     * The unchecked cast relies on every subclass also implementing V.
     */
    @Suppress("UNCHECKED_CAST")
    fun attachToPresenter() {
        presenter.attach(this as V)
    }

    override fun onResume() {
        // Attached before super.onResume, which may run a delayed onScreenReady that calls the
        // presenter.
        attachToPresenter()
        super.onResume()
    }

    override fun onPause() {
        // Detached before super.onPause, so the presenter stops calling the view as soon as the
        // fragment leaves the resumed state.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(messageId: Int) {
        // Every snackbar method returns silently when the fragment is not attached to an activity.
        val activity = activity ?: return
        Snackbar.with(activity).message(spellingResHelper.getString(messageId)).show()
    }

    override fun showSnackbar(messageId: Int, text: String) {
        val activity = activity ?: return
        // Here messageId becomes the title and text the body, unlike the one-argument form, where
        // the id is resolved through spellingResHelper and used as the message.
        Snackbar.with(activity).title(messageId).message(text).show()
    }

    override fun showSnackbarWithDescription(title: String, description: String) {
        val activity = activity ?: return
        // The alert is built only when the details action is tapped, using the activity captured
        // when the snackbar was made.
        Snackbar.with(activity)
            .message(title)
            .action(R.string.details) {
                AlertDialogFragment.AlertDialogBuilder(activity)
                    .setMessage(description)
                    .build()
                    .show(activity.supportFragmentManager, null)
            }
            .show()
    }

    override fun onError(throwable: Throwable) {
        val context = context ?: return
        // Any open loading dialog is closed before the error is reported, so the error is not
        // shown while the spinner is still up.
        dismissLoadingDialog()
        // ErrorUtils decides how to present the throwable. When it hands a message to the
        // callback, the snackbar shows that message, and its details show the message together
        // with the error code for the same throwable.
        ErrorUtils.showMessageForError(context, throwable, spellingResHelper) { message ->
            showSnackbarWithDescription(message, ErrorUtils.getDialogMessageWithCode(context, throwable, message))
        }
    }

    override fun showLoadingDialog(messageResId: Int) {
        // A resource id of 0 means no message; for example, showLoadingDialog(0) opens the dialog
        // with a null message instead of failing in getString.
        showLoadingDialog(if (messageResId == 0) null else getString(messageResId))
    }

    override fun showLoadingDialog(message: String?) {
        // Checking the tag first stops repeated calls from stacking dialogs: a second call while
        // one is shown does nothing, even when its message differs.
        if (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) == null) {
            ProgressDialogFragment.newInstance(message).show(childFragmentManager, LOADING_DIALOG_TAG)
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after the state has been saved, for example when an
     * error arrives late. The nullable cast ends quietly when no dialog is present.
     */
    override fun dismissLoadingDialog() {
        (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?)?.dismissAllowingStateLoss()
    }
}
