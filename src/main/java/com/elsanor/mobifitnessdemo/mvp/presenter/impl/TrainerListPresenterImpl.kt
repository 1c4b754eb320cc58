/*
 * Holds a club's trainer list and filters it by a search query into a TrainerListViewModel kept in
 * a BehaviorSubject. Loaded trainers become model items cached in instructors. Each query change
 * re-filters that cache by title, and the loading flag and filter state are written into the same
 * subject. While a view is attached, a debounced subscription hands it the latest model. saveState
 * marks the cache, so the next attach keeps the previous model instead of resetting it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel
import com.elsanor.mobifitnessdemo.utils.prepareForSearch
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class TrainerListPresenterImpl(
    private val clubTrainerLogic: ClubTrainerLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<TrainerListView>(accountLogic), TrainerListPresenter {

    /**
     * Exists only while a view is attached; onViewDetached unsubscribes and clears it.
     */
    private var modelSubscription: Subscription? = null

    /**
     * Set by saveState and cleared on detach; when false, onViewAttached empties instructors and
     * pushes a blank model.
     */
    private var useCache = false

    private val modelSubject = BehaviorSubject.create<TrainerListViewModel>(TrainerListViewModel())
    private var instructors = emptyList<TrainerListViewModel.Item>()
    /**
     * null means the club has no workout types.
     */
    private var isFilterEnabled: Boolean? = null

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            instructors = emptyList()
            modelSubject.onNext(TrainerListViewModel())
        }

        // A BehaviorSubject replays its current model to this new subscriber. The 50 ms debounce
        // delivers only the last of back-to-back updates, such as the two in onSearchTextChanged.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(it)
            }
    }

    override fun loadData(clubId: Long) {
        clubTrainerLogic.getTrainers(clubId).flatMap {
            // The cache is filled before the zip runs, so updateViewModel inside the combiner
            // filters the fresh list.
            instructors = it.map {
                createModelItem(it)
            }
            Observable.zip(
                clubTrainerLogic.hasWorkoutTypes(clubId),
                clubTrainerLogic.getTrainerFilter(clubId),
                { hasWorkout, filter ->
                    // No filter state at all when the club has no workout types
                    isFilterEnabled = if (hasWorkout) filter.isEnabled else null
                    updateViewModel()
                }
            )
        }.doOnSubscribe {
            // Loading is flagged on subscribe and cleared on unsubscribe.
            modelSubject.update { copy(isLoading = true) }
        }.doOnUnsubscribe {
            modelSubject.update { copy(isLoading = false) }
        }.handleThreads().subscribe(PresenterRxObserver())
    }

    private fun createModelItem(it: Trainer): TrainerListViewModel.Item {
        // Null trainer fields become empty strings, so title filtering never meets null.
        return TrainerListViewModel.Item(
            id = it.id ?: "",
            title = it.name ?: "",
            subtitle = it.post ?: "",
            imageUrl = it.coverPhotoUrl ?: "",
            rating = it.rating,
            commentsCount = it.commentsCount
        )
    }

    override fun onSearchTextChanged(query: String) {
        // An identical query leaves the model untouched.
        if (query != modelSubject.value.filter) {
            modelSubject.update { copy(filter = query) }
            updateViewModel()
        }
    }

    private fun updateViewModel(): Boolean {
        modelSubject.update {
            // The query and each title both pass through prepareForSearch and are then compared
            // case-insensitively.
            val filter = filter.prepareForSearch()
            val items = instructors.filter {
                it.title.prepareForSearch().contains(filter, true)
            }
            copy(
                items = items,
                isFilterEnabled = this@TrainerListPresenterImpl.isFilterEnabled
            )
        }
        // The constant true is the value the zip combiner in loadData emits.
        return true
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }
}
