/*
 * Trainer filter list: each item is toggled by its string id, and a single call toggles all of
 * them at once.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterTrainerView

interface CourseFilterTrainerPresenter : Presenter<CourseFilterTrainerView> {

    fun onAllItemsToggled()

    fun onItemToggled(id: String)
}
