/*
 * Presents a per-club trainer filter screen: it builds a sorted list of workout-type items under
 * an "all" item and keeps their selected flags in step with the stored filter. When a view
 * attaches with a new club id, the model is reset and that club's filter is observed, re-marking
 * selection on each emission. Those emissions only update items already in the model, so
 * loadGroups is what fills the list. Apply and cancel close the screen once their observable
 * completes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import java.util.Locale
import rx.Observable
import rx.Subscription

class TrainerFilterPresenterImpl(
        private val filterLogic: ClubTrainerFilterLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<TrainerFilterView>(accountLogic), TrainerFilterPresenter {

    /**
     * Starts at 0, so a view reporting no club id (falling back to 0L) starts no observation on
     * first attach.
     */
    private var clubId: Long = 0
    private var filterSubscription: Subscription? = null
    private var viewModel = TrainerFilterViewModel.EMPTY

    override fun onViewAttached() {
        super.onViewAttached()
        val newClubId = view?.getClubId() ?: 0L
        // Re-attaching for the same club keeps the current model and subscription.
        if (newClubId != clubId) {
            clubId = newClubId
            viewModel = TrainerFilterViewModel.EMPTY
            // Stops the previous club's stream so its emissions cannot overwrite the new club's
            // model.
            filterSubscription?.unsubscribe()
            filterSubscription = filterLogic
                    .observeTrainerFilter(clubId.toString())
                    .map(this::updateViewModelByFilter)
                    .handleThreads()
                    .doOnNext { view?.onDataLoaded(viewModel) }
                    .subscribe(SimpleRxSubscriber())
        }
    }

    /**
     * Returns true only to give map a value; the real result is the replaced viewModel field,
     * which the subscriber's doOnNext then sends to the view.
     */
    internal fun updateViewModelByFilter(filter: TrainerFilter): Boolean {
        viewModel = viewModel.updateViewModel(filter)
        return true
    }

    override fun loadGroups(allSelectedTitle: String) {
        // zip pairs the first emission of each source, so the view is updated only after both the
        // groups and the filter have arrived.
        Observable.zip(
                filterLogic.getGroupedWorkoutTypesForClub(clubId.toString()),
                filterLogic.restoreFilter(clubId.toString()),
                { arrayOfGroups, clubFilter -> createViewModel(allSelectedTitle, arrayOfGroups, clubFilter) })
                .handleThreads()
                .doOnNext {
                    viewModel = it
                    view?.onDataLoaded(viewModel)
                }
                .subscribe(PresenterRxObserver())
    }

    override fun toggleWorkoutGroup(groupId: String) {
        filterLogic.toggleFilterWorkoutGroup(clubId.toString(), groupId)
    }

    private fun createViewModel(
            allSelectedTitle: String,
            arrayOfGroups: List<WorkoutTypesGroup>,
            filter: TrainerFilter?
    ): TrainerFilterViewModel {
        val actualFilter = filter ?: TrainerFilter()
        // Drops groups without types, null types and types with an empty id. Deduplicating on id
        // plus group title keeps a type listed under two group titles, e.g. "Yoga" and "Dance"
        // give two items, but two "Yoga" entries give one.
        val items = arrayOfGroups
                .asSequence()
                .filterNot { it.types.isNullOrEmpty() }
                .map { group ->
                    group.types
                            .asSequence()
                            .filterNotNull()
                            .filterNot { it.id.isNullOrEmpty() }
                            .map { createFilterItem(group, it, actualFilter.isGroupEnabled(it.id)) }
                            .toList()
                }
                .flatten()
                .distinctBy { it.id + it.subtitle }
                .sortedBy { it.title.lowercase(Locale.getDefault()) }
                .toList()
        // The "all" item has empty id and subtitle and is selected when the filter is disabled.
        return TrainerFilterViewModel(
                TrainerFilterViewModel.Item(
                        id = "",
                        title = allSelectedTitle,
                        subtitle = "",
                        selected = actualFilter.isDisabled
                ),
                items
        )
    }

    /**
     * A null allSelectedItem stays null; every item is re-marked by its id.
     */
    private fun TrainerFilterViewModel.updateViewModel(filter: TrainerFilter): TrainerFilterViewModel {
        return this.copy(
                allSelectedItem = allSelectedItem?.copy(
                        selected = filter.isDisabled
                ),
                items = items.map {
                    it.copy(selected = filter.isGroupEnabled(it.id))
                }
        )
    }

    /**
     * The third argument becomes the item's selected flag; createViewModel passes isGroupEnabled
     * for the type id.
     */
    internal fun createFilterItem(group: WorkoutTypesGroup, type: WorkoutType, disabled: Boolean): TrainerFilterViewModel.Item {
        return TrainerFilterViewModel.Item(
                id = type.id,
                title = type.title,
                subtitle = group.title ?: "",
                selected = disabled
        )
    }

    override fun resetFilter() {
        // The view is not touched here; any update has to come through the observation set up in
        // onViewAttached.
        filterLogic.resetFilter(clubId.toString()).subscribe(SimpleRxSubscriber())
    }

    override fun applyChanges() {
        filterLogic.applyFilter(clubId.toString()).exitAfterComplete()
    }

    override fun cancelChanges() {
        filterLogic.restoreFilter(clubId.toString()).exitAfterComplete()
    }

    /**
     * closeScreen runs only on completion, so an error reaches PresenterRxObserver and leaves the
     * screen open.
     */
    private fun <T> Observable<T>.exitAfterComplete(): Subscription =
            handleThreads()
                    .doOnCompleted { view?.closeScreen() }
                    .subscribe(PresenterRxObserver())
}
