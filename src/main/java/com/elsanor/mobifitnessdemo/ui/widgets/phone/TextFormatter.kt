/*
 * Implementations map the whole raw string to the text that is displayed.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

/**
 * Turns typed text into its display form, e.g. a phone number laid out by a mask.
 */
interface TextFormatter {
    fun format(value: String): String
}
