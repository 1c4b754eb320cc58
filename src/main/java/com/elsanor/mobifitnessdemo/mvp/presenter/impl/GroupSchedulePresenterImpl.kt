/*
 * Builds the list of one day's group classes for a club. loadData first shows a model marked as
 * loading. It then zips the day's schedule with the club's filter model, read after unsaved edits
 * are discarded, and createViewModel filters, sorts and maps the items into the final model. On
 * error the first model is shown again with loading turned off, so the view never stays in its
 * loading state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import org.joda.time.DateTime
import rx.Observable

/**
 * Presenter of the group schedule list: the classes of one day that pass the club's saved filter,
 * or only the classes of one instructor.
 */
class GroupSchedulePresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val customerProperties: CustomerProperties,
    private val franchisePrefs: FranchisePrefs,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<GroupScheduleView>(accountLogic), GroupSchedulePresenter {

    override fun loadData(args: GroupScheduleArgsDto, date: DateTime) {
        // The request covers midnight to the next midnight; for example, 14:30 on some day becomes
        // 00:00 of that day, and the range ends at 00:00 of the following day.
        val day = date.withTimeAtStartOfDay()
        val loading = ScheduleItemListViewModel(args.clubId, args.onlyCommerce, args.instructorTitle, day)
        // The view gets the loading model before any request starts; the same object is the base
        // for both the success and the error results.
        runViewAction { view?.onDataLoaded(loading) }
        // Unsaved edits of the filter are dropped first, so the list follows the saved filter.
        Observable.zip(
            scheduleLogic.getSchedule(args.clubId, day, day.plusDays(1)),
            scheduleFilterEditorLogic.cancelChanges(args.clubId)
                .flatMap { scheduleFilterEditorLogic.observeModel(args.clubId).first() }
        ) { items, model -> createViewModel(loading, args, items, model.filter) }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<ScheduleItemListViewModel>() {
                override fun onNext(t: ScheduleItemListViewModel) {
                    runViewAction { view?.onDataLoaded(t) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The base observer handles the error first, then the view gets the initial
                    // model with only isLoading changed.
                    runViewAction { view?.onDataLoaded(loading.copy(isLoading = false)) }
                }
            })
    }

    /**
     * An instructor's schedule ignores the filter and shows only that instructor's classes.
     */
    private fun createViewModel(
        model: ScheduleItemListViewModel,
        args: GroupScheduleArgsDto,
        items: List<ScheduleItem>,
        filter: ScheduleFilter
    ): ScheduleItemListViewModel {
        // A blank instructor id means the club's whole schedule; any other id switches to matching
        // trainers by id.
        val isInstructor = args.instructorId.isNotBlank()
        val dayHours = franchisePrefs.dayHours
        // Steps run in this order: filter or instructor match, then the commercial-only rule, then
        // sorting by local time, then conversion to list items. For example, with onlyCommerce
        // set, a non-commercial class is dropped even when the filter accepts it.
        val shown = items
            .filter { if (isInstructor) it.trainers.orEmpty().any { trainer -> trainer.id == args.instructorId } else filter.itemSatisfiesFilter(it, dayHours) }
            .filter { !args.onlyCommerce || it.isCommercial }
            .sortedBy { it.dateInCurrentTimeZone }
            .map { ScheduleUtils.getScheduleListViewModelItem(it, customerProperties, franchisePrefs) }
        // filterIsActive is always false for an instructor's schedule, because the filter is not
        // applied there.
        return model.copy(
            items = shown,
            isLoading = false,
            filterIsActive = !isInstructor && filter.isActive()
        )
    }
}
