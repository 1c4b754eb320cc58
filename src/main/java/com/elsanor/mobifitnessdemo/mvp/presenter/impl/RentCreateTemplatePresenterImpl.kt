/*
 * Loads the available rents and a money format for the club, turns them into one screen state, and
 * pushes that state to an attached view. The state lives in a BehaviorSubject. The loading
 * pipeline writes to it through update and onNext. The attach subscription reads from it.
 * Attaching and detaching keep the isLoading flag in step so that an interrupted load resumes on
 * the next attach. Selecting a row reads the current items to create a rent template.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentCreateTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentCreateTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentCreateTemplateViewState
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class RentCreateTemplatePresenterImpl @Inject constructor(accountLogic: AccountLogic, private val rentLogic: RentLogic, private val countryLogic: CountryLogic, private val clubPrefs: ClubPrefs)
: BaseAppPresenter<RentCreateTemplateView>(accountLogic), RentCreateTemplatePresenter {

    private var loadDataSub: Subscription? = null
    private var viewStateSub: Subscription? = null

    /**
     * Seeded with a default state, so value is never null; whether the first attach starts a load
     * depends on that default's isLoading.
     */
    private val viewStateSubject = BehaviorSubject.create(RentCreateTemplateViewState())

    override fun onViewAttached() {
        super.onViewAttached()

        // Debouncing collapses bursts, such as the loading flag followed quickly by the result, so
        // the view receives only the last state within 50 ms.
        viewStateSub = viewStateSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }

        // Resumes a load that onViewDetached interrupted, since detach re-sets isLoading for
        // exactly this check.
        if (viewStateSubject.value.isLoading)
            loadData()
    }

    override fun onViewDetached() {
        // Detaching cancels the running load too; if it was still loading, isLoading is set again
        // after its doOnUnsubscribe clears it, so the next attach restarts it.
        viewStateSub?.unsubscribe()
        val wasLoading = viewStateSubject.value.isLoading
        loadDataSub?.unsubscribe()
        if (wasLoading) viewStateSubject.update { it.copy(isLoading = true) }
        super.onViewDetached()
    }

    override fun loadData() {
        // A load is already in progress
        if (!(loadDataSub?.isUnsubscribed ?: true))
            return

        // combineLatest emits only once both sources have emitted, then again whenever either
        // emits, each time rebuilding the full state.
        loadDataSub = Observable.combineLatest(rentLogic.getAvailableRentsList(),
                countryLogic.getMoneyFormatForClub(clubPrefs.id.toString()),
                this::createRentCreateTemplateViewState)
                .doOnSubscribe {
                    viewStateSubject.update {
                        it.copy(isLoading = true, exception = null)
                    }
                }
                .doOnUnsubscribe {
                    viewStateSubject.update {
                        it.copy(isLoading = false)
                    }
                }
                .doOnNext {
                    // Replaces the whole state with the freshly built one, which has isLoading
                    // false and a default exception.
                    viewStateSubject.onNext(it)
                }
                .subscribe(object : PresenterRxObserver<RentCreateTemplateViewState>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Existing items are kept and only the error is recorded; after the failed
                        // stream terminates, doOnUnsubscribe clears isLoading.
                        viewStateSubject.update { it.copy(exception = e as Exception) }
                    }
                })
    }

    override fun onRoomSelected(position: Int) {
        if (position < 0) return

        val items = viewStateSubject.value.items

        // Example: with 3 items, position 3 is past the end and is ignored.
        if (items.size <= position) return

        rentLogic.createRentTemplate(items[position].id)
                .subscribe({
                    // If no view is attached when creation completes, startNewRent is skipped.
                    view?.startNewRent()
                }, { e ->
                    viewStateSubject.update { it.copy(exception = e as? Exception) }
                })
    }

    /**
     * Rents are mapped to items in list order, and an empty list gives empty items.
     */
    internal fun createRentCreateTemplateViewState(
            listRents: List<AvailableRent>,
            formatter: MoneyFormat
    ) = RentCreateTemplateViewState(
            items = listRents.map { createRentItemViewState(it) },
            moneyFormat = formatter,
            isLoading = false
    )


    /**
     * Fields are copied one to one, except area, which becomes text via toString.
     */
    private fun createRentItemViewState(rent: AvailableRent) = RentCreateTemplateViewState.Item(
            id = rent.id,
            title = rent.title,
            description = rent.description,
            cost = rent.cost,
            area = rent.area.toString(),
            capacity = rent.capacity,
            pictures = rent.pictures,
            availableResourcesCount = rent.resourcesUsed,
            thumbnail = rent.photo,
            resources = rent.resources
    )
}
