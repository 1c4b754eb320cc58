/*
 * Deposit history loaded page by page: it combines PageLoadable with getters for the page index,
 * page size and loading state, while setData takes a parameter id and loadData a force flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView

interface DepositDetailsPresenter : Presenter<DepositDetailsView>, PageLoadable {

    fun setData(paramId: String)

    fun loadData(forceReload: Boolean)

    fun getNextPageIndex(): Int

    fun selectDepositReplenishment()

    fun getLoadingState(): Int

    val pageSize: Long
}
