/*
 * Declares the rent details presenter. Its only calls are load and cancel.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentDetailsView

interface UserRentDetailsPresenter : Presenter<UserRentDetailsView> {

    fun loadData()

    fun cancelRent()
}
