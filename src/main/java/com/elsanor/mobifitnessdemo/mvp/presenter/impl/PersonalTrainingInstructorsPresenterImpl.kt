/*
 * Shows a searchable list of trainers. getData loads the trainers, turns them into view items kept
 * in cachedItems, and updateModel filters those items by the current query into a BehaviorSubject
 * that holds the screen model. While a view is attached, a subscription debounces that subject by
 * 100 ms and hands each model to the view. saveState sets a flag so the next attach keeps the
 * cached list and model instead of resetting them. Detaching clears that flag and drops the
 * subscription.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.Instructors
import com.elsanor.mobifitnessdemo.utils.prepareForSearch

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Реализация [PersonalTrainingInstructorsPresenter]
 */
internal class PersonalTrainingInstructorsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingInstructorsView>(accountLogic), PersonalTrainingInstructorsPresenter {

    /**
     * Only saveState sets this and only onViewDetached clears it; onViewAttached reads it to
     * decide whether to reset the list and model.
     */
    private var useCache: Boolean = false
    private var cachedItems: List<Instructors.Item> = emptyList()
    /**
     * Starts with an empty model and keeps the latest one, so each new subscriber gets the current
     * state first.
     */
    private val modelSubject: BehaviorSubject<Instructors> = BehaviorSubject.create(Instructors())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            cachedItems = emptyList()
            modelSubject.onNext(Instructors())
        }
        // Debounce merges bursts of updates into one view call with the last model. For example,
        // the loading flag, the filtered items and the loading reset from one getData run can
        // arrive in a single call.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe(
                {
                    view?.onDataLoaded(it)
                }
            )
    }

    override fun updateFilter(query: String) {
        // Skips refiltering when the query has not changed, such as when the same text event
        // repeats.
        if (query == modelSubject.value.filter) return
        modelSubject.update { it.copy(filter = query) }
        updateModel()
    }

    override fun getData() {
        trainingLogic.getTrainers()
            .map {
                // Each load replaces the whole cache, and the new items are then filtered by
                // whatever query is current.
                cachedItems = it.map { createItem(it) }
                updateModel()
            }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * The id is asserted non-null, so a trainer without an id throws here; missing text fields
     * become empty strings.
     */
    private fun createItem(trainer: Trainer): Instructors.Item = with(trainer) {
        Instructors.Item(
            id!!,
            name ?: "",
            post ?: "",
            coverPhotoUrl ?: "",
            description ?: "",
            rating,
            commentsCount
        )
    }

    private fun updateModel(): Boolean {
        // The query and each title both pass through prepareForSearch and are compared ignoring
        // case.
        val query = modelSubject.value.filter.prepareForSearch()
        val items = cachedItems.filterTo(mutableListOf()) { item ->
            item.title.prepareForSearch().contains(query, ignoreCase = true)
        }
        modelSubject.update { it.copy(items = items) }
        // The constant true becomes the value that getData's map emits to the observer.
        return true
    }

    /**
     * The view is finished with a positive result only after setTrainer emits a value.
     */
    override fun selectInstructor(id: String) {
        trainingLogic.setTrainer(id)
            .handleThreads()
            .doOnNext {
                view?.finishWithResult(true)
            }
            .subscribe(PresenterRxObserver())
    }

}
