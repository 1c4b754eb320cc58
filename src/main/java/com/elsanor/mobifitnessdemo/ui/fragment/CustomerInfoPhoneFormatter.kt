/*
 * Formats a phone string for display by delegating to the fragment's phone helper, which decides
 * the output format.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class CustomerInfoPhoneFormatter(
        private val fragment: ProfileNewFragment
) :
        (String) -> String
{
    override fun invoke(phone: String): String {
        return fragment.phoneHelper.getFullPhoneFormatted(phone)
    }
}
