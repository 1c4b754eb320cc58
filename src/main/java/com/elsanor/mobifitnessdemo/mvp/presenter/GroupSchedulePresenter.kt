/*
 * Presenter for the group schedule view; its one call pairs GroupScheduleArgsDto with a DateTime,
 * so showing another day takes another loadData call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import org.joda.time.DateTime

interface GroupSchedulePresenter : Presenter<GroupScheduleView> {

    /**
     * Loads the classes of the club on the day of date, through the saved schedule filter.
     */
    fun loadData(args: GroupScheduleArgsDto, date: DateTime)
}
