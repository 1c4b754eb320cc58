/*
 * Shows the soft keyboard when a bound screen resumes and hides it when it pauses. An instance
 * observes the lifecycle of the owner given to setLifecycleOwner and acts on the activity or
 * fragment set through the fluent setters, preferring the activity when both are set. The
 * companion functions can also be called directly; each fragment or activity overload ends up
 * working on a focused view or on the window's soft input mode.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Helper for showing and hiding keyboard.
 */
class KeyboardHelper: LifecycleObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): KeyboardHelper {
        // Detaching from the previous owner first keeps one instance from reacting to two
        // lifecycles.
        clearTarget()
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
        return this
    }

    private fun clearTarget() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // showKeyboard returns Unit, so the fragment is used only when no activity is set.
        activity
            ?.let { showKeyboard(it) }
            ?: fragment?.let { showKeyboard(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        activity
            ?.let { hideKeyboard(it) }
            ?: fragment?.let { hideKeyboard(it) } }

    fun setActivity(activity: FragmentActivity? = null): KeyboardHelper {
        this.activity = activity
        return this
    }

    fun setFragment(fragment: Fragment? = null): KeyboardHelper {
        this.fragment = fragment
        return this
    }

    companion object {
        fun showKeyboard(fragment: Fragment) {
            // A detached fragment has no activity, so the focused view inside the fragment's own
            // view is used instead.
            fragment.activity?.let { showKeyboard(it) }
                ?: run {
                    fragment.view?.findFocus()?.let { showKeyboard(it) }
                }
        }

        fun showKeyboard(activity: FragmentActivity?) {
            activity?.window?.apply {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }

            activity?.currentFocus?.let {
                showKeyboard(it)
            }
        }

        fun showKeyboard(view: View) {
            // The keyboard is requested only when the view actually took focus.
            if (view.requestFocus()) {
                getInputMethodManager(view)
                    ?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        }

        /**
         * The result is Any? because the activity branch yields Unit and the view branch yields
         * the Boolean? from the input manager, so an attached fragment never reaches the view
         * branch.
         */
        fun hideKeyboard(fragment: Fragment): Any? =
                fragment.activity?.let {
                    hideKeyboard(it)
                } ?: fragment.view?.let {
                    hideKeyboard(it)
                }

        fun hideKeyboard(activity: FragmentActivity) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        fun hideKeyboard(view: View): Boolean? =
                getInputMethodManager(view)
                        ?.let { it.hideSoftInputFromWindow(view.windowToken, 0) }

        fun getInputMethodManager(view: View): InputMethodManager? =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }
}
