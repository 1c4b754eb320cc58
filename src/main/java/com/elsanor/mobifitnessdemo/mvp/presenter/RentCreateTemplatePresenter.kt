/*
 * Declares the presenter for creating a rent template. It loads the data and takes a room by list
 * position.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentCreateTemplateView

interface RentCreateTemplatePresenter : Presenter<RentCreateTemplateView> {

    fun loadData()

    fun onRoomSelected(position: Int)
}
