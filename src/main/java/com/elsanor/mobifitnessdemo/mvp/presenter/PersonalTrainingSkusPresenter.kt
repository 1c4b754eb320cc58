/*
 * Declares the presenter for the personal-training SKU list. It covers loading, filtering by a
 * text query, and selection by SKU id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView

interface PersonalTrainingSkusPresenter : Presenter<PersonalTrainingSkusView> {

    fun updateFilter(query: String)

    fun getData()

    fun selectSku(skuId: String)
}
