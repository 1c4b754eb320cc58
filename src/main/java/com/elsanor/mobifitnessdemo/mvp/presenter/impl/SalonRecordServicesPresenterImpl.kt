/*
 * Edits which services belong to the active salon record and whether it is express. getData reads
 * the record once to seed the selection, then loads the club's money format and the service
 * catalogue. All screen state sits in one BehaviorSubject, which search, toggleService and
 * setExpressEnabled update and which reaches the view through a 100 ms debounce. confirm turns the
 * difference between the record's services and the selection into remove and add calls and runs
 * them one after another.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.utils.prepareForSearch
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * The services of the active salon record: the choice is kept here while the screen is open and
 * written to the record on confirm.
 */
class SalonRecordServicesPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordServicesView>(accountLogic), SalonRecordServicesPresenter {

    /**
     * Holds the whole screen state; search and confirm read its current value directly.
     */
    private val modelSubject = BehaviorSubject.create(SalonRecordViewModel.Services())
    private var modelSubscription: Subscription? = null

    /**
     * The full catalogue mapped from getServices, kept so that every search filters the complete
     * list and not an earlier filtered result.
     */
    private var groups: List<SalonRecordViewModel.Services.Group> = emptyList()
    /**
     * The services the record had when getData ran; confirm compares the selection against this
     * set.
     */
    private var recordServiceIds: Set<String> = emptySet()

    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun getData() {
        salonRecordingLogic.observeTemplate().first()
            .doOnNext { summary ->
                // The choice starts from the services and the express flag of the active record.
                recordServiceIds = summary.serviceIds.toSet()
                // Express is read from the record whose uuid equals activeRecordId, and is false
                // when no record matches.
                val express = summary.records.firstOrNull { it.uuid == summary.activeRecordId }?.expressOnly ?: false
                modelSubject.update { copy(selectedServiceIds = recordServiceIds, expressFlag = express) }
            }
            .flatMap { summary ->
                Observable.zip(
                    countryLogic.getMoneyFormatForClub(summary.clubId ?: ""),
                    salonRecordingLogic.getServices()
                ) { format, services ->
                    groups = services.map(::mapGroup)
                    // This runs once both the money format and the services have arrived, and it
                    // rebuilds the groups under the current filter and selection.
                    modelSubject.update { updateGroups(copy(moneyFormat = format)) }
                }
            }
            .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun mapGroup(group: SalonServicesGroup) = SalonRecordViewModel.Services.Group(
        id = group.id,
        title = group.title,
        items = group.services.map {
            // relatedServices becomes a set, so repeated ids in anotherServices appear only once.
            SalonRecordViewModel.Services.Item(
                id = it.id,
                title = it.title,
                priceMin = it.minPrice,
                priceMax = it.maxPrice,
                duration = it.duration,
                relatedServices = it.anotherServices.toSet()
            )
        }
    )

    /**
     * Keeps the services whose title matches the filter and drops the groups left empty; express
     * booking needs two services at least.
     */
    private fun updateGroups(model: SalonRecordViewModel.Services): SalonRecordViewModel.Services {
        // Both the query and each title go through prepareForSearch and are compared ignoring
        // case; a blank filter shows every group exactly as loaded.
        val filter = model.filter.prepareForSearch()
        val filtered = if (filter.isBlank()) groups else groups
            .map { group -> group.copy(items = group.items.filter { it.title.prepareForSearch().contains(filter, true) }) }
            .filter { it.items.isNotEmpty() }
        // For example, with one service chosen expressAllowed is false, and with two it becomes
        // true.
        return model.copy(groups = filtered, expressAllowed = model.selectedServiceIds.size > 1)
    }

    override fun search(query: String) {
        // An unchanged query is ignored, so the groups are not rebuilt for nothing.
        if (query == modelSubject.value.filter) return
        modelSubject.update { updateGroups(copy(filter = query)) }
    }

    override fun toggleService(id: String) {
        modelSubject.update {
            // Toggling removes an id that is present and adds one that is absent; updateGroups
            // then recomputes expressAllowed from the new count.
            val selected = if (selectedServiceIds.contains(id)) selectedServiceIds - id else selectedServiceIds + id
            updateGroups(copy(selectedServiceIds = selected))
        }
    }

    override fun setExpressEnabled(enabled: Boolean) {
        modelSubject.update { copy(expressFlag = enabled) }
    }

    override fun confirm() {
        // The express flag is sent as false whenever fewer than two services are chosen, even if
        // the switch is on.
        val model = modelSubject.value
        // Removed services go first, then added ones, then the express flag, one after another.
        val steps = (recordServiceIds - model.selectedServiceIds).map { salonRecordingLogic.removeService(it) } +
            (model.selectedServiceIds - recordServiceIds).map { salonRecordingLogic.addService(it) } +
            salonRecordingLogic.setExpressEnabled(model.expressFlag && model.expressAllowed)
        // concat subscribes to each step only after the previous one completes, and toList waits
        // for all of them, so onConfirmed fires once after the last step; a failing step stops the
        // remaining ones.
        Observable.concat(Observable.from(steps))
            .toList()
            .handleThreads()
            .doOnNext { view?.onConfirmed() }
            .subscribe(PresenterRxObserver())
    }
}
