/*
 * Declares the presenter for rent template details. Its one action removes an item by list
 * position.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateDetailsView

interface RentTemplateDetailsPresenter : Presenter<RentTemplateDetailsView> {

    fun removeItem(position: Int)
}
