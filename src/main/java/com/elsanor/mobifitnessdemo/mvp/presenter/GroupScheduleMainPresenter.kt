/*
 * Loads the main group schedule for a club given by its numeric id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView

interface GroupScheduleMainPresenter : Presenter<GroupScheduleMainView> {

    fun loadData(clubId: Long)
}
