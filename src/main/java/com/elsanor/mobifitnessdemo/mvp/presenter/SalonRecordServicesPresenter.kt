/*
 * Declares the presenter for choosing salon services. It covers loading, text search, toggling a
 * service by id, the express flag, and confirm.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView

interface SalonRecordServicesPresenter : Presenter<SalonRecordServicesView> {

    fun getData()

    fun search(query: String)

    fun toggleService(id: String)

    fun setExpressEnabled(enabled: Boolean)

    fun confirm()
}
