/*
 * Shows a one-line text prompt in a dialog fragment whose options travel as fragment arguments:
 * the nested builder writes them, and createView reads them back into fields when the dialog is
 * created. The positive button's state is rechecked on show, on resume and after each edit, from
 * the trimmed text and the empty-value flag. Confirming passes the trimmed text, request code and
 * params to the host listener, unless the text equals the initial value and that is disallowed;
 * cancelling tells the listener after dismissing.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity

class PromptDialogFragment : BaseDialogFragment<PromptDialogFragment.Listener>() {

    /**
     * Both flags and initialValue are loaded from arguments in createView, so they hold defaults
     * until the dialog is created.
     */
    private var isEmptyAllowed: Boolean = false
    private var isSameAllowed: Boolean = false
    private var initialValue: String? = null
    private lateinit var editText: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = buildDialog()
            .setView(createView())
            .create()
        // The positive button only exists once the dialog is shown, and the text watcher is
        // attached after setText, so this first check sets the starting state.
        dialog.setOnShowListener {
            updateButtonState()
        }
        // Asks for the keyboard to open as soon as the dialog appears.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    private fun createView(): View {
        val inflater = LayoutInflater.from(activity)
        // The cast requires the hosting context to be a DesignActivity; any other host throws
        // here.
        val v = inflater.inflate(R.layout.component_prompt_dialog, null).withPalette(
            with(ColorStyler) {
                (context as DesignActivity).paletteProvider()
            }
        )
        editText = v.findViewById(R.id.editText)
        initialValue = arguments?.getString(PARAM_INITIAL_VALUE)
        // Bundle.getInt returns 0 for a missing key, so the initial-value length is used only when
        // there are no arguments at all.
        val selection =
            arguments?.getInt(PARAM_SELECTION_INDEX) ?: initialValue?.length ?: 0
        isEmptyAllowed = arguments?.getBoolean(PARAM_ALLOW_EMPTY, false) ?: false
        isSameAllowed = arguments?.getBoolean(PARAM_ALLOW_SAME_VALUE, false) ?: false

        editText.setText(initialValue)
        initialValue?.run {
            // SELECTION_ALL (-1) selects the whole text, e.g. range 0..3 for "abc"; other values
            // place the cursor, and nothing is set when there is no initial value.
            if (selection == -1) {
                editText.setSelection(0, initialValue?.length ?: 0)
            } else {
                editText.setSelection(selection)
            }
        }
        editText.setHint(arguments?.getString(PARAM_HINT))
        editText.setImeActionLabel(null, EditorInfo.IME_ACTION_DONE)
        // The keyboard action runs the positive action directly, unless the text is empty and
        // empty values are not allowed.
        editText.setOnEditorActionListener { _, _, _ ->
            if (isEmptyAllowed || editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                onPositiveButtonClicked()
            }
            // Returning true consumes every keyboard action, even when the positive action is
            // skipped.
            true
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        return v
    }

    override fun onResume() {
        super.onResume()
        updateButtonState()
    }

    fun updateButtonState() {
        // Trimming drops every character up to and including space, so whitespace-only input
        // counts as empty.
        val text = editText.text.toString().trim { it <= ' ' }
        // Nothing changes if the dialog is not an AlertDialog or has no positive button yet.
        val positiveButton = (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton?.isEnabled = !text.isEmpty() || isEmptyAllowed
    }

    override fun onPositiveButtonClicked() {
        val text = editText.text.toString().trim { it <= ' ' }
        // The trimmed text is compared with the untrimmed initial value, so an unchanged "abc "
        // becomes "abc", differs, and still reaches the listener; a null initial value differs
        // from any text, even "". The dialog closes either way.
        if (isSameAllowed || !TextUtils.equals(initialValue, text)) {
            getListener()?.onPromptDialogPositive(requestCode, text, params)
        }
        dismiss()
    }

    override fun onNegativeButtonClicked() {
        // Unlike the positive path, the dialog is dismissed before the listener is told.
        dismiss()
        getListener()?.onNegativeButtonClicked(requestCode, params)
    }

    override fun getListenerClass(): Class<Listener> = Listener::class.java

    interface Listener {
        fun onPromptDialogPositive(requestCode: Int, value: String?, params: Bundle)
        fun onNegativeButtonClicked(requestCode: Int, params: Bundle)
    }

    /**
     * Each setter stores one option in args under the key createView reads, and returns the
     * builder for chaining.
     */
    class PromptDialogBuilder(context: Context) :
        BaseDialogFragment.BaseDialogBuilder<PromptDialogBuilder>(context) {

        fun setInitialValue(initialValue: String): PromptDialogBuilder {
            args.putString(PARAM_INITIAL_VALUE, initialValue)
            return this
        }

        fun setSelection(selection: Int): PromptDialogBuilder {
            args.putInt(PARAM_SELECTION_INDEX, selection)
            return this
        }

        fun setHint(hint: String): PromptDialogBuilder {
            args.putString(PARAM_HINT, hint)
            return this
        }

        fun setIsAllowedEmpty(isAllowedEmpty: Boolean): PromptDialogBuilder {
            args.putBoolean(PARAM_ALLOW_EMPTY, isAllowedEmpty)
            return this
        }

        fun setIsAllowedSameValue(isAllowedSame: Boolean): PromptDialogBuilder {
            args.putBoolean(PARAM_ALLOW_SAME_VALUE, isAllowedSame)
            return this
        }

        fun setHint(hintRes: Int): PromptDialogBuilder {
            // Resolves the resource immediately with the builder's context and stores the
            // resulting string.
            val hint = context.getString(hintRes)
            return setHint(hint)
        }

        fun build(): PromptDialogFragment {
            return build(PromptDialogFragment::class.java)
        }
    }

    companion object {
        @JvmField
        val SELECTION_ALL = -1

        /**
         * Argument keys shared by the builder and createView.
         */
        private const val PARAM_INITIAL_VALUE = "PARAM_INITIAL_VALUE"
        private const val PARAM_HINT = "PARAM_HINT"
        private const val PARAM_SELECTION_INDEX = "PARAM_SELECTION_INDEX"
        private const val PARAM_ALLOW_EMPTY = "PARAM_ALLOW_EMPTY"
        private const val PARAM_ALLOW_SAME_VALUE = "PARAM_ALLOW_SAME_VALUE"
    }
}
