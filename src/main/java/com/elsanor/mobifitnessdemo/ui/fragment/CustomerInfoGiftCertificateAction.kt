/*
 * A no-argument action that tells the fragment's presenter to start gift certificate activation.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

private class CustomerInfoGiftCertificateAction(
        private val fragment: ProfileNewFragment
) :
        () -> Unit
{
    override fun invoke() {
        fragment.presenter.selectActivateGiftCertificate()
    }
}
