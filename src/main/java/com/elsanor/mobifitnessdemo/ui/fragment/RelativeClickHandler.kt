/*
 * Turns a clicked position into a click on that relative, looked up in the fragment's model at
 * click time.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.Unit

internal class RelativeClickHandler(private val fragment: ProfileNewFragment) : (Int) -> Unit {
    override fun invoke(invokedValue: Int) {
        fragment.onCustomerRelativeClicked(fragment.model.relatives[invokedValue])
    }
}
