/*
 * Ignores the clicked position and tells the fragment's presenter to select editing.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class CustomerInfoEditClick(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.presenter.selectEdit()
    }
}
