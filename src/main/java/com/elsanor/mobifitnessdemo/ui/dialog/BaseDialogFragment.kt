/*
 * Builds AlertDialog-based dialog fragments from an arguments Bundle. A fluent builder writes the
 * title, message, button texts, request code, cancelability and an extra params bundle under fixed
 * keys, then creates the dialog class reflectively and attaches those arguments. When the fragment
 * is created it reads the same keys back: it sets cancelability in onCreate and assembles the
 * AlertDialog in onCreateDialog, adding only buttons whose text is non-blank. Button clicks go to
 * overridable hooks that dismiss by default, and getListener finds a callback of type L on the
 * target fragment, the parent fragment or the activity.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * L is the callback type that getListener returns; it is never resolved unless a subclass
 * overrides getListenerClass.
 */
abstract class BaseDialogFragment<L> : DesignDialogFragment() {

    /**
     * T is the concrete builder subclass, so every setter returns that subclass type and a chain
     * can still reach the subclass's own setters.
     */
    open class BaseDialogBuilder<T : BaseDialogBuilder<T>>(val context: Context) {

        @Suppress("UNCHECKED_CAST")
        private fun self(): T {
            return this as T
        }

        /**
         * Declared before the init block because Kotlin runs initializers in declaration order, so
         * args already exists when init calls setCancelable.
         */
        var args: Bundle = Bundle()

        private var targetFragment: Fragment? = null

        init {
            setCancelable(true)
        }

        fun setRequestCode(requestCode: Int): T {
            args.putInt(PARAM_REQUEST_CODE, requestCode)
            return self()
        }

        fun setTargetFragment(fragment: Fragment): T {
            this.targetFragment = fragment
            return self()
        }

        fun setTitle(title: String): T {
            args.putString(PARAM_TITLE, title)
            return self()
        }

        fun setTitle(@StringRes titleId: Int): T {
            return setTitle(context.getString(titleId))
        }

        fun setMessage(message: String): T {
            args.putString(PARAM_MESSAGE, message)
            return self()
        }

        fun setMessage(@StringRes messageId: Int): T {
            return setMessage(context.getString(messageId))
        }

        fun setPositiveButtonText(text: String): T {
            args.putString(PARAM_POSITIVE_BUTTON_TEXT, text)
            return self()
        }

        fun setPositiveButtonText(@StringRes textId: Int): T {
            return setPositiveButtonText(context.getString(textId))
        }

        fun setNegativeButtonText(text: String): T {
            args.putString(PARAM_NEGATIVE_BUTTON_TEXT, text)
            return self()
        }

        fun setNegativeButtonText(@StringRes textId: Int): T {
            return setNegativeButtonText(context.getString(textId))
        }

        fun setNeutralButtonText(text: String): T {
            args.putString(PARAM_NEUTRAL_BUTTON_TEXT, text)
            return self()
        }

        fun setNeutralButtonText(@StringRes textId: Int): T {
            return setNeutralButtonText(context.getString(textId))
        }

        fun setParams(params: Bundle): T {
            args.putBundle(PARAM_PARAMS, params)
            return self()
        }

        fun setCancelable(cancelable: Boolean): T {
            args.putBoolean(PARAM_CANCELABLE, cancelable)
            return self()
        }

        /**
         * dialogClass needs a public no-argument constructor, and reflection failures are rethrown
         * as RuntimeException. The request code travels in the arguments, while setTargetFragment
         * always receives 0.
         */
        fun <D : DialogFragment> build(dialogClass: Class<D>): D {
            try {
                val dialog = dialogClass.newInstance()
                dialog.arguments = args
                targetFragment?.let { dialog.setTargetFragment(it, 0) }
                return dialog

            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to false, and getBoolean also yields false for an absent
        // key. Only builder-made dialogs, whose init stores true, are cancelable by default.
        isCancelable = arguments?.getBoolean(PARAM_CANCELABLE) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return buildDialog().create()
    }

    open fun newDialogBuilderInstance(): AlertDialog.Builder {
        return AlertDialog.Builder(requireContext())
    }

    /**
     * A missing or blank text skips its button: a positive text of "  " leaves out the positive
     * button, while "OK" adds one wired to onPositiveButtonClicked.
     */
    fun buildDialog(): AlertDialog.Builder {
        return newDialogBuilderInstance()
                .setTitle(arguments?.getString(PARAM_TITLE))
                .setMessage(arguments?.getString(PARAM_MESSAGE))
                .apply {
                    (arguments?.getString(PARAM_POSITIVE_BUTTON_TEXT) ?: "")
                            .takeIf { it.isNotBlank() }?.let {
                                setPositiveButton(it) { _, _ -> onPositiveButtonClicked() }
                            }

                    (arguments?.getString(PARAM_NEGATIVE_BUTTON_TEXT) ?: "")
                            .takeIf { it.isNotBlank() }?.let {
                                setNegativeButton(it) { _, _ -> onNegativeButtonClicked() }
                            }

                    (arguments?.getString(PARAM_NEUTRAL_BUTTON_TEXT) ?: "")
                            .takeIf { it.isNotBlank() }?.let {
                                setNeutralButton(it) { _, _ -> onNeutralButtonClicked() }
                            }

                }
    }

    /**
     * Checks the target fragment, then the parent fragment, then the activity, and returns the
     * first that is an instance of the listener class; with the default null class the result is
     * null.
     */
    fun getListener(): L? {
        val listenerClass = getListenerClass() ?: return null
        return when {
            listenerClass.isInstance(targetFragment) -> targetFragment as L?
            listenerClass.isInstance(parentFragment) -> parentFragment as L?
            listenerClass.isInstance(activity) -> activity as L?
            else -> null
        }
    }

    /**
     * Reads 0 when there are no arguments or no stored request code.
     */
    val requestCode: Int
        get() = arguments?.getInt(PARAM_REQUEST_CODE)
                ?: 0

    open fun getListenerClass(): Class<L>? {
        return null
    }

    /**
     * dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
     * state.
     */
    open fun onPositiveButtonClicked() {
        dismissAllowingStateLoss()
    }

    open fun onNegativeButtonClicked() {
        dismissAllowingStateLoss()
    }

    open fun onNeutralButtonClicked() {
        dismissAllowingStateLoss()
    }

    /**
     * When no params were set, each read returns a new empty Bundle, so values put into it are not
     * kept.
     */
    val params: Bundle
        get() = arguments?.getBundle(PARAM_PARAMS) ?: Bundle()

    companion object {

        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_MESSAGE = "PARAM_MESSAGE"
        private const val PARAM_REQUEST_CODE = "PARAM_REQUEST_CODE"
        private const val PARAM_POSITIVE_BUTTON_TEXT = "PARAM_POSITIVE_BUTTON_TEXT"
        private const val PARAM_NEGATIVE_BUTTON_TEXT = "PARAM_NEGATIVE_BUTTON_TEXT"
        private const val PARAM_NEUTRAL_BUTTON_TEXT = "PARAM_NEUTRAL_BUTTON_TEXT"
        private const val PARAM_PARAMS = "PARAM_PARAMS"
        private const val PARAM_CANCELABLE = "PARAM_CANCELABLE"
    }
}
