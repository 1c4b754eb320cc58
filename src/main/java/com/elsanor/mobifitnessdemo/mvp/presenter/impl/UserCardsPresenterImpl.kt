/*
 * Loads a customer's account settings, turns their cards (plus a temporary pass when flagged) into
 * list items and pushes them to the attached view. All view output goes through one
 * BehaviorSubject: loading writes new states into it, and attaching the view subscribes to it.
 * setData stores the customer id, publishes pinnable info, then starts loadData. Both
 * subscriptions are dropped on detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.Card
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.UserCardsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserCardsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserCardsViewState
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class UserCardsPresenterImpl @Inject constructor(
    accountLogic: AccountLogic, private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<UserCardsView>(accountLogic), UserCardsPresenter {

  /**
   * Seeded with an empty state and replaying the latest one, so a view that attaches after loading
   * has finished still receives the last list.
   */
  private val viewStateSubject: BehaviorSubject<UserCardsViewState> = BehaviorSubject.create(
      UserCardsViewState())
  var loadDataSub: Subscription? = null
  var viewStateSub: Subscription? = null
  private var customerId: String = ""

  override fun onViewAttached() {
    super.onViewAttached()
    // The debounce collapses quick changes: if isLoading=true is followed by data within 50 ms,
    // only the data state is rendered.
    viewStateSub = viewStateSubject
        .debounce(50, TimeUnit.MILLISECONDS)
        .handleThreads()
        .subscribe { viewState ->
          view?.onDataLoaded(viewState)
        }
  }

  override fun onViewDetached() {
    super.onViewDetached()
    loadDataSub?.unsubscribe()
    viewStateSub?.unsubscribe()
  }

  override fun setData(customerId: String) {
    if (this.customerId != customerId) {
      this.customerId = customerId
    }
    // putCustomerInfo runs first, so the pinnable info uses the id stored above; loadData starts
    // only after it returns.
    Observable.fromCallable { putCustomerInfo() }
        .doOnNext { loadData(customerId) }
        .handleThreads()
        .subscribe(PresenterRxObserver())
  }

  override fun loadData(customerId: String) {
    // While a load is still subscribed, further calls are ignored, even for a different
    // customerId.
    if (loadDataSub?.isUnsubscribed == false) return
    // isLoading is set true on subscribe and false on unsubscribe; each emitted state already
    // carries isLoading=false.
    loadDataSub = accountLogic.getAccountSettings(customerId = customerId)
        .flatMap { settings ->
          // A temporary pass needs the club pass data before the cards can be built
          if (settings.customer.temporaryPass) {
            // A new card list is emitted every time getClubPass emits, paired with the same
            // settings.
            Observable.combineLatest(accountLogic.getClubPass(customerId), Observable.just(settings)) {
              pass, s -> createCards(pass, s)
            }
          } else {
            Observable.just(createCards(null, settings))
          }
        }
        .map { viewState -> createViewState(viewState) }
        .doOnNext { viewState -> viewStateSubject.onNext(viewState) }
        .doOnSubscribe { viewStateSubject.update { it.copy(isLoading = true) } }
        .doOnUnsubscribe { viewStateSubject.update { it.copy(isLoading = false) } }
        .subscribe(PresenterRxObserver())
  }

  /**
   * With two customer cards and temporaryPass set, the result is three items: two "CARD" entries,
   * then one "PASS". A null pass gives empty validity and code strings.
   */
  fun createCards(pass: ClubPass?, settings: AccountSettings): List<Card> {
    val customer = settings.customer
    val cards = customer.customerCards.toMutableList()
        .map { card -> Card("CARD", settings.getLocalisedFullName(), cardNumber = card.card, factoryCard = card.factoryCard) }
        .toMutableList()
    if (customer.temporaryPass) cards
        .add(Card("PASS", settings.getLocalisedFullName(), pass?.validUntil ?: "", pass?.code ?: "", ""))
    return cards.toList()
  }

  private fun createViewState(list: List<Card>): UserCardsViewState {
    val viewItemStates = ArrayList<UserCardsViewState.Item>(list.size)
    list.forEach { viewItemStates.add(createUserCardsItemViewState(it)) }
    return UserCardsViewState(viewItemStates, false)
  }

  private fun createUserCardsItemViewState(card: Card): UserCardsViewState.Item =
      UserCardsViewState.Item(type = card.type, cardNumber = card.cardNumber,
          factoryCard = card.factoryCard, owner = card.cardHolderName)

  private fun putCustomerInfo() {
    // customerId starts as "", so nothing is published until a non-blank id is set.
    if (!customerId.isBlank()) {
      pinnableInfoSender.put(
          PinnableInfo("pinnable_account_tiny_info", customerId)
      )
    }
  }

}
