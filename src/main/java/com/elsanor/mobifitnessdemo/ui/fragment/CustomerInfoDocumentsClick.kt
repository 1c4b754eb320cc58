/*
 * Ignores the clicked position and asks the fragment's presenter to select the documents entry.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class CustomerInfoDocumentsClick(
        private val fragment: ProfileNewFragment
) :
        (Int) -> Unit
{
    override fun invoke(position: Int) {
        fragment.presenter.selectDocuments()
    }
}
