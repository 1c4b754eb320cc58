/*
 * Course filter screen: it loads the filters, applies them, clears one CourseFilterProperty or all
 * of them, and switches filtering on or off as a whole.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CourseFilterProperty
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFiltersView

interface CourseFiltersPresenter : Presenter<CourseFiltersView> {

    fun loadData()

    fun applyFilters()

    fun clearAllFiltersData()

    fun clearFilterData(filter: CourseFilterProperty)

    fun setFilterEnabled(enabled: Boolean)
}
