/*
 * Base for bottom sheets driven by an injected presenter. The presenter is attached in onResume
 * and detached in onPause, so it reaches the sheet only in between. Its state travels through the
 * saved-instance bundle when the sheet is recreated. Snackbars, error messages and a loading
 * dialog kept as a child fragment make up the blocking-view side.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import javax.inject.Inject

/**
 * A bottom sheet with a presenter, which reaches the sheet while it is resumed.
 */
abstract class DesignMvpBottomSheetDialogFragment<V : MvpView, P : Presenter<V>> :
    DesignBottomSheetDialogFragment(), BlockingView {

    @Inject
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored only on recreation; the presenter is already injected here because the
        // base class injects in onAttach.
        savedInstanceState?.let { presenter.restoreState(it.getBundle(STATE_PRESENTER)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        // The cast is unchecked because of erasure, so a subclass must itself implement V.
        presenter.attach(this as V)
    }

    override fun onPause() {
        // Detaching before super stops the presenter from calling into a pausing view.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(messageId: Int) {
        activity?.let { Snackbar.with(it).message(spellingHelper.getString(messageId)).show() }
    }

    override fun showSnackbar(messageId: Int, text: String) {
        activity?.let { Snackbar.with(it).title(messageId).message(text).show() }
    }

    override fun showSnackbarWithDescription(title: String, description: String) {
        activity?.let { Snackbar.with(it).title(title).message(description).show() }
    }

    override fun onError(throwable: Throwable) {
        context?.let { ErrorUtils.showMessageForError(it, throwable, spellingHelper) }
    }

    override fun showLoadingDialog(messageResId: Int) {
        // 0 means no resource, which gives a dialog without a message.
        showLoadingDialog(if (messageResId == 0) null else getString(messageResId))
    }

    override fun showLoadingDialog(message: String?) {
        ProgressDialogFragment.newInstance(message).show(childFragmentManager, LOADING_DIALOG_TAG)
    }

    /**
     * dismissAllowingStateLoss still dismisses after the state was saved; when no dialog is found
     * under the tag, nothing happens.
     */
    override fun dismissLoadingDialog() {
        (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?)?.dismissAllowingStateLoss()
    }

    companion object {
        private const val STATE_PRESENTER = "presenter:state"
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }
}
