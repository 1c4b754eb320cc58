/*
 * Lists the user's rents. loadData combines the rent list with the club's money format into a
 * UserRentViewState and pushes it into viewStateSubject, which also carries the loading flag.
 * While a view is attached, a debounced subscription forwards the latest state to it. Detaching
 * cancels both that subscription and any load still running, and selecting a rent records it in
 * RentLogic before the details screen opens.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentViewState
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class UserRentPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val rentLogic: RentLogic,
    private val countryLogic: CountryLogic,
    private val clubPrefs: ClubPrefs
) : BaseAppPresenter<UserRentView>(accountLogic), UserRentPresenter {

    /**
     * Starts from a default state and always keeps the latest one, so a view that attaches again
     * at once receives it.
     */
    private val viewStateSubject = BehaviorSubject.create(UserRentViewState())
    private var viewStateSub: Subscription? = null
    private var loadDataSub: Subscription? = null

    /**
     * The 50 ms debounce collapses the loading-on, data and loading-off updates that come close
     * together.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        viewStateSub = viewStateSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        viewStateSub?.unsubscribe()
        // Cancelling the load also marks loadDataSub unsubscribed, so the guard in loadData lets
        // the next call start a fresh load.
        loadDataSub?.unsubscribe()
        super.onViewDetached()
    }

    override fun loadData() {
        // A load still running is not started again.
        if (loadDataSub?.isUnsubscribed == false) return
        // combineLatest emits only after both sources have produced a value, then again whenever
        // either one changes.
        loadDataSub = Observable.combineLatest(
            rentLogic.getUserRentList(null),
            countryLogic.getMoneyFormatForClub(clubPrefs.id.toString()),
            ::createViewState
        )
            .doOnNext { viewStateSubject.onNext(it) }
            .doOnSubscribe { viewStateSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { viewStateSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun onRentSelected(id: String) {
        // The details screen loads the rent that is set as the target here.
        rentLogic.setTargetUserRentId(id)
        // The view is called directly here, so nothing opens when no view is attached.
        view?.openMyRentDetails()
    }

    /**
     * The cost string is parsed as a float, so "12.5" becomes 12.5, and a text that does not parse
     * falls back to zero. The state is built with isLoading already false.
     */
    private fun createViewState(rents: List<UserRent>, moneyFormat: MoneyFormat) =
        UserRentViewState(
            items = rents.map {
                UserRentViewState.Item(
                    id = it.id,
                    scheduleId = it.scheduleId,
                    title = it.title,
                    roomTitle = it.roomTitle,
                    resourcesTitle = it.resourcesTitle,
                    cost = it.cost.toFloatOrNull() ?: 0,
                    datetime = it.datetime,
                    length = it.length,
                    color = it.color,
                    cancelReason = it.cancelReason
                )
            },
            moneyFormat = moneyFormat,
            isLoading = false
        )
}
