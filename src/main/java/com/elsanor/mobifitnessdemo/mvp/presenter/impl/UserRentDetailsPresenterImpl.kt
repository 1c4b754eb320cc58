/*
 * Presenter for a rent details screen: it merges the target rent and the club's money format into
 * one view state, keeps that state in a BehaviorSubject and pushes it to the attached view.
 * Attaching the view subscribes to the subject and starts a load when the stored state is marked
 * as loading. Detaching drops the view, load and cancel subscriptions. loadData and cancelRent
 * each do nothing while their previous subscription is still active.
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
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentDetailsViewState
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Interval
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class UserRentDetailsPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val rentLogic: RentLogic,
    private val countryLogic: CountryLogic,
    private val clubPrefs: ClubPrefs
) : BaseAppPresenter<UserRentDetailsView>(accountLogic), UserRentDetailsPresenter {

    private var viewStateSub: Subscription? = null
    private var loadDataSub: Subscription? = null
    private var cancelRentSub: Subscription? = null

    /**
     * Holds the latest state, so a view that attaches again gets it right away without another
     * load.
     */
    private val viewStateSubject = BehaviorSubject.create(UserRentDetailsViewState())

    override fun onViewAttached() {
        super.onViewAttached()
        // A 50 ms debounce merges quick updates, such as the loading flag followed by the data, so
        // the view gets only the last one.
        viewStateSub = viewStateSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(it)
            }

        if (viewStateSubject.value.isLoading) loadData()
    }

    override fun onViewDetached() {
        viewStateSub?.unsubscribe()
        loadDataSub?.unsubscribe()
        cancelRentSub?.unsubscribe()
        super.onViewDetached()
    }

    override fun loadData() {
        // Goes on when there is no subscription yet or the last one has ended.
        if (loadDataSub?.isUnsubscribed == false) return
        // Details are already loaded
        if (viewStateSubject.value.rentItemInfo.id.isNotEmpty()) return

        val rentSub = rentLogic.getTargetRentDetails()
        val priceFormatSub = countryLogic.getMoneyFormatForClub(clubPrefs.id.toString())
        // combineLatest emits once both sources have emitted, and again each time either one emits
        // later. Each result replaces the whole stored state.
        loadDataSub = Observable.combineLatest(rentSub, priceFormatSub, ::createViewState)
            .doOnNext { viewStateSubject.onNext(it) }
            .doOnSubscribe { viewStateSubject.update { it.copy(isLoading = true, exception = null) } }
            .doOnUnsubscribe { viewStateSubject.update { it.copy(isLoading = false) } }
            .subscribe(object : PresenterRxObserver<UserRentDetailsViewState>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Keeps the error in the state so the view can show it after the debounce.
                    viewStateSubject.update { it.copy(exception = e as Exception) }
                }
            })
    }

    override fun cancelRent() {
        if (cancelRentSub?.isUnsubscribed == false) return

        cancelRentSub = rentLogic.cancelRent()
            .doOnNext { runViewAction { view?.onCancelSuccess() } }
            .subscribe(PresenterRxObserver<Boolean>())
    }

    private fun createViewState(rent: UserRent, priceFormat: MoneyFormat): UserRentDetailsViewState {
        // The end comes from the length in minutes; for example, 10:00 plus 90 gives an interval
        // from 10:00 to 11:30.
        val startDate = DateTime.parse(rent.datetime)
        val item = UserRentDetailsViewState.Item(
                interval = Interval(startDate, startDate.plusMinutes(rent.length)),
                serviceTitle = rent.roomTitle,
                resourcesTitle = rent.resourcesTitle,
                cost = rent.cost.toFloatOrNull() ?: 0,
                isEnabled = !rent.cancelReason.isNotEmpty()
        )
        // scheduleId is passed as both the first and the second value.
        val info = UserRentDetailsViewState.Info(
                rent.scheduleId,
                rent.scheduleId,
                rent.title,
                rent.cost.toFloatOrNull() ?: 0,
                rent.area,
                rent.capacity,
                rent.pictures,
                rent.description,
                rent.cancelReason
        )
        // The new state sets isLoading to false itself, so the view leaves its loading display
        // once data arrives.
        return UserRentDetailsViewState(
                items = listOf(item),
                rentItemInfo = info,
                moneyFormat = priceFormat,
                isLoading = false
        )
    }
}
