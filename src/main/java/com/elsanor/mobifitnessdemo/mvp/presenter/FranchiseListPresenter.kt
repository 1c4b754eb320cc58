/*
 * Franchise list: it loads the items, applies filter text, and selects one franchise by its string
 * id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView

interface FranchiseListPresenter : Presenter<FranchiseListView> {

    fun loadData()

    fun applyFilter(value: String)

    fun selectItem(id: String)
}
