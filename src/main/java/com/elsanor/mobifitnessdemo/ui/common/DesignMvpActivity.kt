/*
 * Base activity that ties an injected presenter to the activity lifecycle and supplies the
 * blocking-view UI that presenters call. Presenter state is restored in onCreate and saved in
 * onSaveInstanceState under a single bundle key. The view is attached in onResume and detached in
 * onPause, so the presenter only drives the UI while the activity is in the foreground. Loading
 * dialogs are tracked by a fixed fragment tag, and errors close any loading dialog before showing
 * a snackbar whose action opens the full description.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import javax.inject.Inject

abstract class DesignMvpActivity<V : MvpView, P : Presenter<V>> : DesignActivity(), BlockingView {

    companion object {
        private const val STATE_PRESENTER = "STATE_PRESENTER"
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }

    @Inject
    lateinit var presenter: P

    fun attachToPresenter() {
        // The cast is unchecked, so a subclass must itself implement V.
        presenter.attach(this as V)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first launch there is no saved bundle, so restoreState receives null.
        presenter.restoreState(savedInstanceState?.getBundle(STATE_PRESENTER))
    }

    override fun onResume() {
        super.onResume()
        attachToPresenter()
    }

    override fun onPause() {
        // Detaches before super.onPause so the presenter stops updating the view ahead of the
        // pause.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under STATE_PRESENTER; onCreate hands this nested bundle to restoreState.
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showLoadingDialog(@StringRes messageResId: Int) {
        // A resource id of 0 means no message, which leads to the default loading text.
        showLoadingDialog(if (messageResId == 0) null else getString(messageResId))
    }

    override fun showLoadingDialog(message: String?) {
        ProgressDialogFragment.newInstance(message = message ?: getString(R.string.loading))
            .show(supportFragmentManager, LOADING_DIALOG_TAG)
    }

    /**
     * Looks up the dialog by its tag; when no loading dialog is shown, nothing happens.
     */
    override fun dismissLoadingDialog() {
        (supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as DialogFragment?)?.dismiss()
    }

    override fun showSnackbarWithDescription(message: String, description: String) {
        // The details action opens an alert dialog with the longer description.
        Snackbar.with(this)
            .message(message)
            .action(R.string.details) { showSnackbarDescription(description) }
            .show()
    }

    private fun showSnackbarDescription(description: String) {
        AlertDialogFragment.AlertDialogBuilder(this)
            .setMessage(description)
            .build()
            .show(supportFragmentManager, null)
    }

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        // Closes any open loading dialog so the error does not leave the screen blocked.
        dismissLoadingDialog()

        ErrorUtils.showMessageForError(
            context = this,
            throwable = throwable,
            spellingResHelper = getSpellingResHelper()
        ) { message ->
            val description = ErrorUtils.getDialogMessageWithCode(this, throwable, message)
            // The callback receives the message text chosen for the error, and the description
            // adds the error code to that message.
            showSnackbarWithDescription(message, description)
        }
    }
}
