/*
 * Declares the presenter for choosing the rent service. Its one action selects a service by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectServiceView

interface RentSelectServicePresenter : Presenter<RentSelectServiceView> {

    fun selectService(id: String)
}
