/*
 * Presents the personal-training SKU list: it loads nomenclatures together with a money format,
 * filters them by a search query and hands view models to the view. All shown state flows through
 * a BehaviorSubject holding the current Skus model; getData and updateFilter write to it, and
 * onViewAttached subscribes the view through a 100 ms debounce. The mapped, unfiltered groups are
 * kept apart so that each query change filters from the full list. The cacheUsage flag is set by
 * saveState and cleared on detach, and it decides whether attaching resets the model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.utils.prepareForSearch

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalTrainingSkusPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingSkusView>(accountLogic), PersonalTrainingSkusPresenter {

    private var moneyFormat: MoneyFormat? = null
    private var modelSubscription: Subscription? = null
    /**
     * Unfiltered mapped groups; filtering always starts from these, so narrowing the query and
     * then widening it brings items back.
     */
    private var nomenclatures: List<PersonalTrainingViewModel.Skus.Nomenclature> = listOf()
    private var cacheUsage = false
    private val modelSubject = BehaviorSubject.create(PersonalTrainingViewModel.Skus())

    override fun onViewDetached() {
        super.onViewDetached()

        // Cleared so that a later attach with no saveState in between starts from an empty model.
        cacheUsage = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // After saveState the last model is kept, and the subject replays it to the new subscriber
        // instead of a blank one.
        if (!cacheUsage)
            modelSubject.onNext(PersonalTrainingViewModel.Skus())

        // The debounce merges bursts of updates that arrive within 100 ms, such as the loading
        // flag and the data, into one onDataLoaded call.
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun saveState(): Bundle {
        cacheUsage = true
        return super.saveState()
    }

    override fun updateFilter(query: String) {
        // An unchanged query would only re-filter and emit the same model again.
        if (query == modelSubject.value.filter) return
        modelSubject.update { it.copy(filter = query) }
        updateViewModel()
    }

    override fun getData() {
        // zipWith waits for both the nomenclatures and the money format before storing them and
        // rebuilding the model; isLoading stays true from subscribe until unsubscribe.
        trainingLogic.getNomenclatures()
                .zipWith(getMoneyFormat()) { nomenclatures, moneyFormat ->
                    this.nomenclatures = nomenclatures.map { createNomenclature(it) }
                    this.moneyFormat = moneyFormat
                    updateViewModel()
                }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Takes only the first template, then resolves the money format for its club id, or for an
     * empty string id when there is no club.
     */
    private fun getMoneyFormat() = trainingLogic.observeTemplate()
            .first()
            .flatMap {
                countryLogic.getMoneyFormatForClub(it.club?.id?.toString().orEmpty())
            }

    private fun createNomenclature(nomenclature: Nomenclature) = PersonalTrainingViewModel.Skus.Nomenclature(
            id = nomenclature.id,
            title = nomenclature.title,
            items = nomenclature.skuList.map { createSku(it) }
    )

    private fun createSku(sku: Sku) = PersonalTrainingViewModel.Skus.Item(
            id = sku.id,
            title = sku.title,
            price = sku.price
    )

    private fun updateViewModel(): Boolean {
        val filteredNomenclatures = getFilteredNomenclatures()
        // Everything is expanded when there are few groups or few items overall
        val shortList = filteredNomenclatures.size <= 2 || filteredNomenclatures.sumBy { it.items.size } <= 5
        modelSubject.update { it.copy(filteredNomenclatures, moneyFormat, shortList) }
        return true
    }

    private fun getFilteredNomenclatures(): List<PersonalTrainingViewModel.Skus.Nomenclature> =
            modelSubject.value.filter.prepareForSearch().let { filter ->
                nomenclatures.map { it.copy(items = applyFilter(it.items, filter)) }
                        .filter { it.items.isNotEmpty() }
            }

    private fun applyFilter(items: List<PersonalTrainingViewModel.Skus.Item>, filter: String) =
            items.filter { it.title.prepareForSearch().contains(filter, true) }

    override fun selectSku(skuId: String) {
        // The screen closes with a positive result only after setSku emits.
        trainingLogic.setSku(skuId)
                .handleThreads()
                .doOnNext { view?.finishWithResult(true) }
                .subscribe(PresenterRxObserver())
    }
}
