/*
 * The presenter delivers that day's classes as one ScheduleItemListViewModel; the screen exposes
 * no other callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel

/**
 * Screen contract for the group schedule list: the classes of one day of a club.
 */
interface GroupScheduleView : MvpView {

    fun onDataLoaded(model: ScheduleItemListViewModel)
}
