/*
 * City list: it loads the items, takes filter text, and selects one city by its string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView

interface FranchiseCityListPresenter : Presenter<FranchiseCityListView> {

    fun loadData()

    fun setFilter(value: String)

    fun selectItem(id: String)
}
