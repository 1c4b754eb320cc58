/*
 * Shows a customer's outstanding debt in a preview. loadData fetches the debt size and a money
 * format together and merges them into a view model held in a BehaviorSubject. Attached views get
 * the latest model, debounced, and stop getting it when detached. selectDebts stores arguments and
 * then navigates to the debts screen.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class DebtPreviewPresenterImpl(
        accountLogic: AccountLogic,
        internal val franchisePrefs: FranchisePrefs,
        private val debtLogic: DebtLogic,
        private val countryLogic: CountryLogic,
        private val customerProperties: CustomerProperties,
        private val argsStorage: ArgsStorage
): BaseAppPresenter<DebtPreviewView>(accountLogic),
	DebtPreviewPresenter {

	/**
	 * Starts at EMPTY and replays its latest value, so a model published before attach still
	 * reaches the view once it attaches.
	 */
	private val modelSubject: BehaviorSubject<DebtPreviewViewModel> = BehaviorSubject.create(DebtPreviewViewModel.EMPTY)
	private var modelSubscription: Subscription? = null

	override fun onViewDetached() {
		super.onViewDetached()
		// Without this, models would keep flowing to a detached view; onViewAttached builds a
		// fresh subscription.
		modelSubscription?.unsubscribe()
		modelSubscription = null
	}

    override fun onViewAttached() {
		super.onViewAttached()
		// Bursts collapse into one delivery: the replayed EMPTY followed by an update within 50 ms
		// shows only the update.
		modelSubscription = modelSubject.debounce(50L, TimeUnit.MILLISECONDS)
			.handleThreads()
			.subscribe{m -> view?.onDataLoaded(m)}
	}

	override fun loadData() {
		// With the feature off, the view gets the empty model and no debt requests are made.
		if (!customerProperties.isProfileDebtInfoEnabled) {
			modelSubject.onNext(DebtPreviewViewModel.EMPTY)
			return
		}

		// zip emits only after both sources emit; the Boolean from updateModel just completes the
		// chain.
		Observable.zip(debtLogic.getDebtSize(),
				countryLogic.getMoneyFormatForDefaultClub(), this::updateModel)

				.handleThreads()
                .doOnError { modelSubject.update { it.copy(debtVisible = false) } }
				.subscribe(PresenterRxObserver())
	}

	internal fun updateModel(debtInfo: DebtInfo, moneyFormat: MoneyFormat): Boolean {
		// debtVisible needs totalDebt strictly above zero, so a debt of 0 formats a message but
		// stays hidden.
		modelSubject.update { vm ->
			vm.copy(debtMessage =  moneyFormat.format(debtInfo.totalDebt),
					debtVisible = debtInfo.totalDebt > 0,
					paymentButtonVisible = franchisePrefs.features.isPaymentsEnabled)
		}
		return true
	}

	override fun selectDebts() {
		// The value putArgs emits is what navigateToDebts receives.
		argsStorage.putArgs("").handleThreads()
				.doOnNext { view?.navigateToDebts(it) }
				.subscribe(PresenterRxObserver())
	}

}
