/*
 * Text input that stores only the characters the user typed, realText, and shows them merged into
 * a formatting pattern such as a phone mask. On every edit a TextWatcher builds a candidate value
 * and checks it against the pattern's placeholders. If it passes, the watcher commits it and
 * notifies listeners, then always redraws the field through updateText, so rejected input
 * disappears. Redrawing sets forcingText so the watcher ignores the view's own setText. Edits are
 * applied only at the end of the value, which is why the cursor is kept at the end and long clicks
 * are turned off.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.elsanor.mobifitnessdemo.views.SelectionPreventingCallback

class AppPatternedEditText4 : AppMaterialEditText4 {

    /**
     * Only the entered characters, without literal pattern characters; for pattern "+7 (000)" and
     * display "+7 (12" this holds "12".
     */
    var realText: String = ""
        private set
    /**
     * Placeholder characters '0' (digit), 'A' (letter) and '#' (any) take entered characters;
     * every other character is copied into the display as it is.
     */
    private var pattern: String = ""
    /**
     * Positions below this index are copied as literals even when they hold placeholder
     * characters, and they are skipped when validation is built.
     */
    private var fixedPrefixSize: Int = 0
    /**
     * Placeholder characters after the fixed prefix, one per enterable character; its length caps
     * realText and is what isFilled compares against.
     */
    private var validation: String?
    private var forcingText: Boolean = false
    /**
     * Candidate value built across one beforeTextChanged/onTextChanged pair and committed in
     * afterTextChanged only if it validates.
     */
    private var newRealText: String = ""

    /**
     * When true and nothing is entered, the field shows the first alwaysVisibleCharCount pattern
     * characters instead of staying empty.
     */
    var isPatternPrefixAlwaysVisible: Boolean = true

    private var alwaysVisibleCharCount: Int = 0

    private val realTextChangedListeners = ArrayList<RealTextChangedListener>()

    /**
     * Runs after the super constructor and before any secondary constructor body; with the empty
     * default pattern this gives an empty validation, which setPattern later recomputes.
     */
    init {
        validation = patternOnly
    }

    /**
     * Long clicks are turned off and a custom selection action mode callback is installed before
     * the watcher is attached.
     */
    constructor(context: Context) : super(context) {
        isLongClickable = false
        customSelectionActionModeCallback = SelectionPreventingCallback()

        addTextChangedListener(object : TextWatcher {

            // Removes from the end of realText as many characters as the edit replaces, wherever
            // they sit in the display; backspace on realText "123" gives "12".
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (forcingText) return
                newRealText = realText
                if (count > 0 && newRealText.length >= count) newRealText =
                    newRealText.substring(0, newRealText.length - count)
            }

            // Appends the inserted characters; a pure deletion has count zero, so nothing is
            // added.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (forcingText || count <= 0) return
                newRealText += s.subSequence(start, start + count)
            }

            // An invalid candidate is dropped without notice, but updateText runs either way, so
            // the display always matches realText.
            override fun afterTextChanged(s: Editable) {
                if (forcingText) return
                if (isValueValid(newRealText)) {
                    realText = newRealText
                    dispatchRealTextChanged()
                }
                updateText()
            }
        })
        // Draws realText into the field once the watcher is in place.
        updateText()
    }

    /**
     * Listeners receive no value and read realText themselves.
     */
    private fun dispatchRealTextChanged() {
        realTextChangedListeners.forEach { it.onTextChanged() }
    }

    /**
     * Validation is recomputed here, but the current realText is not checked against the new
     * pattern.
     */
    fun setPattern(pattern: String, fixedPrefixSize: Int) {
        this.pattern = pattern
        this.fixedPrefixSize = fixedPrefixSize
        this.validation = patternOnly
        updateText()
    }

    /**
     * Affects only the display when nothing is entered; patternPrefix takes a substring of this
     * length, so it must not exceed the pattern length.
     */
    fun setAlwaysVisibleCharCount(count: Int) {
        alwaysVisibleCharCount = count
        updateText()
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isLongClickable = false
        customSelectionActionModeCallback = SelectionPreventingCallback()

        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (forcingText) return
                newRealText = realText
                if (count > 0 && newRealText.length >= count) newRealText =
                    newRealText.substring(0, newRealText.length - count)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (forcingText || count <= 0) return
                newRealText += s.subSequence(start, start + count)
            }

            override fun afterTextChanged(s: Editable) {
                if (forcingText) return
                if (isValueValid(newRealText)) {
                    realText = newRealText
                    dispatchRealTextChanged()
                }
                updateText()
            }
        })
        updateText()
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        isLongClickable = false
        customSelectionActionModeCallback = SelectionPreventingCallback()

        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (forcingText) return
                newRealText = realText
                if (count > 0 && newRealText.length >= count) newRealText =
                    newRealText.substring(0, newRealText.length - count)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (forcingText || count <= 0) return
                newRealText += s.subSequence(start, start + count)
            }

            override fun afterTextChanged(s: Editable) {
                if (forcingText) return
                if (isValueValid(newRealText)) {
                    realText = newRealText
                    dispatchRealTextChanged()
                }
                updateText()
            }
        })
        updateText()
    }

    /**
     * With clearFromPattern the input is treated as already formatted and reduced to its entered
     * characters; either way the value is stored without validation, then listeners are notified
     * before the display is redrawn.
     */
    fun setRealText(text: String, clearFromPattern: Boolean) {
        this.realText = if (clearFromPattern)
            clearFromPatternFields(text)
        else
            text
        dispatchRealTextChanged()
        updateText()
    }

    /**
     * Keeps the characters of s at placeholder positions after the fixed prefix and stops at the
     * shorter of s and pattern; for pattern "+7 (000)" and s "+7 (12" the result is "12".
     */
    private fun clearFromPatternFields(s: String?): String {
        if (s.isNullOrBlank()) return ""
        val sb = StringBuilder()
        for (i in pattern.indices) {
            if (i >= s.length) break
            if (!isPatternChar(pattern[i]) || i < fixedPrefixSize) {
                continue
            }
            sb.append(s[i])
        }
        if (sb.isNotEmpty()) return sb.toString()
        // With nothing entered, returns an empty string.
        return ""
    }

    /**
     * Empties realText and the view while the watcher is suppressed; unlike setRealText, this
     * notifies no listeners and does not draw the pattern prefix.
     */
    fun clear() {
        forcingText = true
        realText = ""
        text = null
        forcingText = false
    }

    /**
     * The flag wraps setText so the watcher skips this change; the cursor goes to the end because
     * edits are applied to the end of realText.
     */
    private fun updateText() {
        forcingText = true
        val newText = realTextToPattern()
        setText(newText)
        setSelection(newText.length)
        forcingText = false
    }

    /**
     * For pattern "+7 (000)" with no fixed prefix this gives "000".
     */
    private val patternOnly: String
        get() {
            val patternSB = StringBuilder()
            for (i in fixedPrefixSize until pattern.length) {
                if (isPatternChar(pattern[i])) patternSB.append(pattern[i])
            }
            return patternSB.toString()
        }

    /**
     * Checks each character against the placeholder at the same index: '0' needs a digit, 'A' a
     * letter, and '#' accepts anything. A null validation rejects every value, and a value longer
     * than validation is rejected, which caps the input length.
     */
    private fun isValueValid(s: String): Boolean {
        if (validation == null) return false
        if (s.length > validation!!.length) return false

        for (i in s.indices) {
            val c = s[i]
            if (validation!![i] == DIGIT_CHAR) {
                if (!Character.isDigit(c)) return false
            } else if (validation!![i] == LETTER_CHAR) {
                if (!Character.isLetter(c)) return false
            }
        }

        return true
    }

    // Interleaves the entered characters with the fixed characters of the pattern.
    private fun realTextToPattern(): String {
        var p = 0
        var t = 0
        val sb = StringBuilder()
        // p counts literals emitted and t counts entered characters, so p + t is the pattern
        // position. A literal is emitted only before a following entered character, so for pattern
        // "+7 (000)" and realText "12" the result is "+7 (12" without ')'. Entered characters
        // beyond the pattern are dropped.
        while (t < realText.length && p + t < pattern.length) {
            if (!isPatternChar(pattern[p + t]) || p + t < fixedPrefixSize) {
                sb.append(pattern[p + t])
                ++p
                continue
            }
            sb.append(realText[t++])
        }
        // The result is empty only when realText or the pattern is empty.
        return if (sb.isEmpty() && isPatternPrefixAlwaysVisible)
            patternPrefix
        else
            sb.toString()
    }

    private val patternPrefix: String
        get() = pattern.substring(0, alwaysVisibleCharCount)

    private fun isPatternChar(c: Char): Boolean {
        return PATTERN_CHARACTERS.contains(c)
    }

    /**
     * True once every placeholder has a character, such as a realText of length 3 for validation
     * "000".
     */
    val isFilled: Boolean
        get() = validation != null && validation!!.length == realText.length

    fun addRealTextChangedListener(listener: RealTextChangedListener) {
        realTextChangedListeners.add(listener)
    }

    fun removeRealTextChangedListener(listener: RealTextChangedListener) {
        realTextChangedListeners.remove(listener)
    }

    /**
     * Returning false turns off the text suggestions that TextView would otherwise offer.
     */
    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    /**
     * With no super state nothing is saved; otherwise realText and every pattern setting are
     * stored, so the field can be rebuilt without the restored view text.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
            ?: return null

        val ss = SavedState(superState)
        ss.realText = realText
        ss.fixedPrefixSize = fixedPrefixSize
        ss.pattern = pattern
        ss.validation = validation
        ss.alwaysVisibleCharCount = alwaysVisibleCharCount
        ss.forcingText = forcingText
        ss.isPatternPrefixAlwaysVisible = isPatternPrefixAlwaysVisible
        return ss
    }

    /**
     * A state of another type goes straight to the superclass. After restoring, listeners are
     * notified and updateText overwrites whatever text the superclass restored.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        realText = state.realText
        pattern = state.pattern
        fixedPrefixSize = state.fixedPrefixSize
        validation = state.validation
        alwaysVisibleCharCount = state.alwaysVisibleCharCount
        forcingText = state.forcingText
        isPatternPrefixAlwaysVisible = state.isPatternPrefixAlwaysVisible
        dispatchRealTextChanged()
        updateText()
    }

    class SavedState : View.BaseSavedState {
        var realText: String = ""
        var pattern: String = ""
        var isPatternPrefixAlwaysVisible: Boolean = true
        var fixedPrefixSize: Int = 0
        var validation: String? = null
        var alwaysVisibleCharCount: Int = 0
        var forcingText: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        /**
         * Fields are read in exactly the order writeToParcel writes them, with booleans stored as
         * 1 or 0; changing one order without the other corrupts the restore.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            realText = parcel.readString() ?: ""
            pattern = parcel.readString() ?: ""
            fixedPrefixSize = parcel.readInt()
            validation = parcel.readString()
            alwaysVisibleCharCount = parcel.readInt()
            forcingText = parcel.readInt() == 1
            isPatternPrefixAlwaysVisible = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(realText)
            out.writeString(pattern)
            out.writeInt(fixedPrefixSize)
            out.writeString(validation)
            out.writeInt(alwaysVisibleCharCount)
            out.writeInt(if (forcingText) 1 else 0)
            out.writeInt(if (isPatternPrefixAlwaysVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(
                    parcel
                )

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface RealTextChangedListener {
        fun onTextChanged()
    }

    /**
     * '0' needs a digit, 'A' a letter and '#' any character; every other pattern character is a
     * literal.
     */
    companion object {
        private const val DIGIT_CHAR: Char = '0'
        private const val LETTER_CHAR: Char = 'A'
        private const val ANY_CHAR: Char = '#'
        private val PATTERN_CHARACTERS = setOf(DIGIT_CHAR, LETTER_CHAR, ANY_CHAR)
    }
}
