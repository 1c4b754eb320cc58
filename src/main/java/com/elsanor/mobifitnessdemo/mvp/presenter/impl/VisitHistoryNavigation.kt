package com.elsanor.mobifitnessdemo.mvp.presenter.impl

/**
 * Asks the presenter's view to open visit history for the stored service id, and does nothing when
 * no view is attached.
 */
internal class VisitHistoryNavigation internal constructor(val presenter:ProfileNewPresenterImpl, val serviceId:String) : () -> Unit {
    override fun invoke() {
        presenter.view?.navigateToVisitHistory(serviceId)
    }
}
