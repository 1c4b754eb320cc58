/*
 * Declares the presenter for the salon staff list. It covers loading, text search, selection with
 * a nullable staff id, and confirm.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView

interface SalonRecordStaffsPresenter : Presenter<SalonRecordStuffsView> {

    fun getData()

    fun search(query: String)

    fun select(id: String?)

    fun confirm()
}
