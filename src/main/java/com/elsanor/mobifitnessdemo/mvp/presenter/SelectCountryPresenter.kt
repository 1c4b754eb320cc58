/*
 * Declares the presenter for choosing a country. It covers loading and a text filter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView

interface SelectCountryPresenter : Presenter<SelectCountryView> {

    fun loadData()

    fun setFilter(value: String)
}
