/*
 * Declares the presenter for salon service details. The details are loaded by a service id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView

interface SalonRecordServiceDetailsPresenter : Presenter<SalonRecordServiceDetailsView> {

    fun getData(id: String)
}
