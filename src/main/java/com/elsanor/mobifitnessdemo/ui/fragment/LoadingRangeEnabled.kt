/*
 * Enables the loading row for any position, but only while the fragment's model reports that it is
 * loading.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class LoadingRangeEnabled(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Boolean
{
    override fun invoke(position: Int): Boolean {
        return fragment.model.isLoading
    }
}
