/*
 * Base dialog fragment that binds an injected presenter to the dialog lifecycle and implements the
 * shared view callbacks. Presenter state is saved and restored under one bundle key, and the
 * dialog is attached as the view in onResume and detached in onPause. Snackbars go to the host
 * activity, the loading dialog lives in the child fragment manager under a fixed tag, and errors
 * are passed to ErrorUtils.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import javax.inject.Inject

abstract class DesignMvpDialogFragment<V : MvpView?, P : Presenter<V>> : DesignDialogFragment(), BlockingView {
    /**
     * Must be injected before onActivityCreated, because state restore and attach both read it and
     * an unset lateinit throws.
     */
    @Inject
    lateinit var presenter: P

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on recreation, since a first launch has no saved bundle.
        savedInstanceState?.let {
            presenter.restoreState(it.getBundle(STATE_PRESENTER))
        }
    }

    fun attachToPresenter() {
        presenter.attach(this as V)
    }

    override fun onResume() {
        super.onResume()
        attachToPresenter()
    }

    override fun onPause() {
        // Detaches before the superclass pause, the mirror of attaching after super.onResume.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(resId: Int) {
        val context = activity ?: return
        Snackbar.with(context)
                .message(spellingHelper.getString(resId))
                .show()
    }

    override fun showSnackbar(title: Int, description: String) {
        val context = activity ?: return
        Snackbar.with(context)
                .title(title)
                .message(description)
                .show()
    }

    override fun showSnackbarWithDescription(title: String, description: String) {
        val context = activity ?: return
        // The title becomes the snackbar text, and the full description appears only in an alert
        // dialog once the Details action is tapped.
        Snackbar.with(context)
                .message(title)
                .action(R.string.details) { showErrorAlertDialog(description) }
                .show()
    }

    private fun showErrorAlertDialog(message: String) {
        activity?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                    .setMessage(message)
                    .build()
                    .show(it.supportFragmentManager, null)
        }
    }

    override fun showLoadingDialog(messageResId: Int) {
        // Zero means no resource, so showLoadingDialog(0) shows the progress dialog without a
        // message.
        showLoadingDialog(if (messageResId == 0) null else getString(messageResId))
    }

    override fun showLoadingDialog(message: String?) {
        (message?.let { ProgressDialogFragment.newInstance(it) }
                ?: ProgressDialogFragment.newInstance())
            .show(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?)?.dismiss()
    }

    override fun onError(error: Throwable) {
        val context = context ?: return
        ErrorUtils.showMessageForError(context, error, spellingHelper)
    }

    companion object {
        private const val LOADING_DIALOG_TAG = "loading_dialog"
        private const val STATE_PRESENTER = "presenter:state"
    }
}
