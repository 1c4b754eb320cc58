/*
 * Builds the list of upcoming classes for the current week, grouped by day. loadData fetches the
 * week's schedule, turns it into a ScheduleNearestViewModel off the view, and hands the result to
 * the view through runViewAction. Classes are filtered and sorted by realDate, while the day
 * grouping uses dateInCurrentTimeZone.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils

class ScheduleNearestPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val customerProperties: CustomerProperties,
    private val clubPrefs: ClubPrefs,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<ScheduleNearestView>(accountLogic), ScheduleNearestPresenter {

    /**
     * Each call starts a separate load; zero or a negative amount shows every class still ahead.
     */
    override fun loadData(amount: Int) {
        scheduleLogic.getScheduleByCurrentWeek()
            .map { createViewModel(it, amount) }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<ScheduleNearestViewModel>() {
                override fun onNext(t: ScheduleNearestViewModel) {
                    runViewAction { view?.onDataLoaded(t) }
                }
            })
    }

    private fun createViewModel(items: List<ScheduleItem>, amount: Int): ScheduleNearestViewModel {
        // Only classes still ahead are shown, nearest first; an amount of zero sets no limit.
        val nearest = items
            .filter { it.realDate.isAfterNow }
            .sortedBy { it.realDate }
            .let { if (amount > 0) it.take(amount) else it }
        // The limit is applied before grouping. With amount 3, two classes today and two tomorrow,
        // today keeps two and tomorrow one. groupBy keeps days in the order they are first met,
        // which follows the sorted classes.
        val days = nearest
            .groupBy { it.dateInCurrentTimeZone.withTimeAtStartOfDay() }
            .map { (day, dayItems) ->
                ScheduleNearestViewModel.Day(
                    day,
                    dayItems.map { ScheduleUtils.getScheduleListViewModelItem(it, customerProperties, franchisePrefs) }
                )
            }
        // The club id is read from ClubPrefs when the model is built, not when loadData was
        // called.
        return ScheduleNearestViewModel(clubPrefs.id.toString(), days)
    }
}
