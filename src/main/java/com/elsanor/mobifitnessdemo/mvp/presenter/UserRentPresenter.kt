/*
 * Declares the user rent list presenter. It covers loading and selection by rent id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentView

interface UserRentPresenter : Presenter<UserRentView> {

    fun loadData()

    fun onRentSelected(id: String)
}
