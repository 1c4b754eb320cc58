/*
 * Opens the user recurrents screen for the customer id currently in the fragment's model. The id
 * is read when the action runs, not when it is built.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.ui.common.startDesignUserRecurrents

private class CustomerInfoRecurrentsAction(
        private val fragment: ProfileNewFragment
) :
        () -> Unit
{
    override fun invoke() {
        fragment.startDesignUserRecurrents(fragment.model.customerId)
    }
}
