/*
 * Declares the presenter for salon staff comments, which exposes only a load call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView

interface SalonStaffCommentsPresenter : Presenter<SalonStaffCommentsView> {

    fun getData()
}
