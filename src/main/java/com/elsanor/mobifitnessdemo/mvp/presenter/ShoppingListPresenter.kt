/*
 * Declares the presenter for the shopping list, set up by parameter id. It covers section expand
 * toggles, a text filter, customer choice and SKU selection.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView

interface ShoppingListPresenter : Presenter<ShoppingListView> {

    fun setData(paramId: String)

    fun toggleExpandSection(sectionId: String)

    fun updateFilter(query: String)

    fun selectCustomer(customerId: String)

    fun selectSku(id: String)
}
