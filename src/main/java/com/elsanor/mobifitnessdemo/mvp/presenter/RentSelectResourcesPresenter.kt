/*
 * Declares the presenter for picking rent resources. Items can be toggled one by one or all
 * together, or cleared entirely; it can also show details and commit the choice.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectResourcesView

interface RentSelectResourcesPresenter : Presenter<RentSelectResourcesView> {

    fun onShowDetailsClicked()

    fun commit()

    fun onAllItemsToggled()

    fun onItemToggled(id: String)

    fun clearAll()
}
