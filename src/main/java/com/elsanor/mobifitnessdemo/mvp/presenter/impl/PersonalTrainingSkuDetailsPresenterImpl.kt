/*
 * Loads one sku together with the money format for the club of the current training template,
 * combines both into a view model and shows it. zip waits until both streams have emitted, so the
 * view never gets a price without its format. selectSku stores the chosen sku and then notifies
 * the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

import rx.Observable

/**
 * Реализация [PersonalTrainingSkuDetailsPresenter]
 */
internal class PersonalTrainingSkuDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingSkuDetailsView>(accountLogic), PersonalTrainingSkuDetailsPresenter {

    override fun getData(id: String) {
        // zip pairs the values of the two streams in order and emits only when each has produced
        // one. The model is therefore built from matching sku and format values.
        Observable.zip(
            trainingLogic.getSkuDetails(id),
            getMoneyFormat(),
            { sku, format -> createModel(sku, format) }
        )
            .handleThreads()
            .doOnNext { view?.onDataLoaded(it) }
            .subscribe(PresenterRxObserver())
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> {
        // first() takes only the current template, so later template changes do not trigger new
        // format lookups.
        return trainingLogic.observeTemplate()
            .first()
            .flatMap {
                // A template with no club, or a club with no id, passes an empty club id to the
                // lookup.
                val clubId = it.club?.id?.toString().orEmpty()
                countryLogic.getMoneyFormatForClub(clubId)
            }
    }

    /**
     * The model keeps both the raw price and its text formatted with the club's format; a missing
     * description becomes an empty string.
     */
    private fun createModel(sku: Sku, format: MoneyFormat): PersonalTrainingViewModel.Sku = PersonalTrainingViewModel.Sku(
        sku.id,
        sku.title,
        sku.description.orEmpty(),
        sku.price,
        format.format(sku.price, true)
    )

    /**
     * The view is notified only after setSku emits, and errors go to PresenterRxObserver.
     */
    override fun selectSku(id: String) {
        trainingLogic.setSku(id)
            .handleThreads()
            .doOnNext { view?.onSkuSelected() }
            .subscribe(PresenterRxObserver())
    }
}
