/*
 * Declares the trainer filter presenter. Groups load with a title for the all-selected case and
 * toggle by id; changes are then reset, applied or cancelled.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView

interface TrainerFilterPresenter : Presenter<TrainerFilterView> {

    fun loadGroups(allSelectedTitle: String)

    fun toggleWorkoutGroup(groupId: String)

    fun resetFilter()

    fun applyChanges()

    fun cancelChanges()
}
