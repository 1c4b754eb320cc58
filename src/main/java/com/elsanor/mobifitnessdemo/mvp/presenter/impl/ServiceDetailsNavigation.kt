/*
 * Asks the presenter's view to open details for the stored service id, and does nothing when no
 * view is attached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

internal class ServiceDetailsNavigation internal constructor(val presenter:ProfileNewPresenterImpl, val serviceId:String) : () -> Unit {
    override fun invoke() {
        presenter.view?.navigateToServiceDetails(serviceId)
    }
}
