/*
 * Binds a prefix view and a body view to a PhoneMask. update builds a PhoneHelper from the mask,
 * shows its plus code and attaches its formatting watcher to the body. The getters and isValid
 * read the body text through the current helper.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.PhoneMask

class PhoneFieldController(
    private val prefixView: TextView,
    private val bodyView: TextView
) {
    var phoneMask: PhoneMask = PhoneMask.empty
        private set
    private var phoneHelper: PhoneHelper = PhoneHelper()

    init {
        update(phoneMask)
    }

    fun update(phoneMask: PhoneMask) {
        // The old watcher is removed first, so two watchers never format the body together.
        bodyView.removeTextChangedListener(phoneHelper.textWatcher)
        val phoneHelper = PhoneHelper(phoneMask)
        prefixView.text = phoneHelper.getPlusCode()

        // PhoneHelper equality compares the code, the template and the length bounds, so an
        // equivalent mask keeps the old helper and the text already typed.
        if (this.phoneHelper != phoneHelper) {
            this.phoneMask = phoneMask
            this.phoneHelper = phoneHelper
            bodyView.text = ""
        }
        // An empty mask, which has no code and no pattern, leaves the body unformatted.
        if (!this.phoneHelper.isEmpty()) {
            bodyView.addTextChangedListener(this.phoneHelper.textWatcher)
        }
    }

    /**
     * The helper here counts the code inside its input. For example, with code 7 and bounds of 11
     * digits, "+7 900 123-45-67" passes, and the body gets 9001234567.
     */
    fun setPhone(fullPhoneNumber: String): Boolean = PhoneHelper(phoneMask, true).let {
        if (it.isValidPhone(fullPhoneNumber)) it else null
    }?.let {
        bodyView.text = it.getPhoneBody(fullPhoneNumber)
        true
    } ?: false

    fun getPhoneOnlyDigits(): String = phoneHelper.getFullPhoneOnlyDigits(bodyView.text.toString())

    fun getPhoneFormatted(): String = phoneHelper.getFullPhoneFormatted(bodyView.text.toString())

    fun isEmptyData(): Boolean = bodyView.text?.isBlank() ?: true


    fun isValid(): Boolean = phoneHelper.isValidPhone(bodyView.text.toString())
}
