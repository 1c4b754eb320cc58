/*
 * Declares the presenter for the rent template. It clears the service, resources or slots
 * separately or all at once, reacts to the resource and slot picker clicks, and creates the rent.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView

interface RentTemplatePresenter : Presenter<RentTemplateView> {

    fun clearService()

    fun clearResources()

    fun clearSlots()

    fun clearAll()

    fun createRent()

    fun onSelectResourcesClicked()

    fun onSelectSlotsClicked()
}
