/*
 * Presents the trainers part of a club's schedule filter as a searchable checklist. observeState
 * records the club id for later edits and combines the editor's model stream with a query subject,
 * rebuilding TrainersState on every model or query change. The update methods write through the
 * editor obtained for that stored id, so they depend on observeState having run first. Their
 * results reach the view only through the next emission of observeModel.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable
import rx.subjects.BehaviorSubject

class ScheduleFilterTrainerEditorPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterTrainerEditorPresenter {

    /**
     * Holds whatever observeState last received; before that it is empty, and that empty id is
     * what getEditor would get.
     */
    private var clubId: String = ""
    /**
     * Starts with an empty query, which matches every name, and distinctUntilChanged skips a
     * repeated identical query so the state is not rebuilt for it.
     */
    private val querySubject = BehaviorSubject.create("")

    override fun observeState(clubId: String): Observable<ScheduleFilterViewModel.TrainersState> {
        this.clubId = clubId
        // Blank ids fail fast with WRONG_PARAMETERS instead of opening a model stream.
        return if (clubId.isBlank()) {
            Observable.error(MobiException(MobiException.WRONG_PARAMETERS, "club id must be specified"))
        } else {
            Observable.combineLatest(
                scheduleFilterEditorLogic.observeModel(clubId),
                querySubject.distinctUntilChanged()
            ) { model, query -> createState(model, query) }
                .handleThreads()
        }
    }

    /**
     * Example: with allTrainers on, every item is unchecked, selectedCount is 0 and
     * includeWithoutTrainer is false, whatever ids the filter still stores. Names are matched
     * ignoring case, so "ann" keeps "Anna".
     */
    private fun createState(model: ScheduleFilterModel, query: String): ScheduleFilterViewModel.TrainersState {
        val filter = model.filter
        // While all trainers are allowed no single trainer is checked; the "all" switch is.
        val trainers = model.trainerList
            .filter { it.name.orEmpty().contains(query, ignoreCase = true) }
            .map { ScheduleFilterViewModel.TrainerItem(it.id, it.name.orEmpty(), !filter.allTrainers && filter.isTrainerEnabled(it.id)) }
        // Classes without a trainer get the first entry, with an empty id.
        val items = if (filter.hasWithoutTrainers) {
            // The no-trainer entry skips the query filter, so it stays first even when the search
            // matches no trainer.
            listOf(ScheduleFilterViewModel.TrainerItem(enabled = !filter.allTrainers && filter.includeWithoutTrainer)) + trainers
        } else trainers
        return ScheduleFilterViewModel.TrainersState(
            isAllEnabled = filter.allTrainers,
            items = items,
            selectedCount = if (filter.allTrainers) 0 else filter.trainers.size,
            includeWithoutTrainer = !filter.allTrainers && filter.includeWithoutTrainer
        )
    }

    override fun search(query: String) {
        querySubject.onNext(query)
    }

    override fun updateAll(enabled: Boolean) {
        scheduleFilterEditorLogic.getEditor(clubId)
            .setAllTrainers(enabled)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun updateNoTrainer(enabled: Boolean) {
        val editor = scheduleFilterEditorLogic.getEditor(clubId)
        // Choosing a single entry turns the "all trainers" switch off.
        editor.setIncludeWithoutTrainer(enabled)
            .flatMap { editor.setAllTrainers(false) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun updateTrainer(id: String, enabled: Boolean) {
        val editor = scheduleFilterEditorLogic.getEditor(clubId)
        // The all switch is turned off only after setTrainer emits, and an error in setTrainer
        // stops the chain before that step.
        editor.setTrainer(id, enabled)
            .flatMap { editor.setAllTrainers(false) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
