/*
 * Loads one salon service by id, pairs it with the money format of the club in the current
 * recording template, and hands the merged view model to the attached view. getData starts two
 * independent streams and zips them, so the model is built only once both have emitted. The result
 * then goes through handleThreads and is delivered through a PresenterRxObserver.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import rx.Observable

class SalonRecordServiceDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val salonRecordingLogic: SalonRecordingLogic): BaseAppPresenter<SalonRecordServiceDetailsView>(accountLogic), SalonRecordServiceDetailsPresenter {

    override fun getData(id: String) {
        val serviceDetails = salonRecordingLogic.getServiceDetails(id)
        val moneyFormat = getMoneyFormat()
        // zip waits for one item from each source, so if either source completes without emitting,
        // no model ever reaches the view.
        val observable: Observable<SalonRecordViewModel.Service> = Observable.zip(serviceDetails, moneyFormat) { service, format ->
            createViewModel(service, format)
        }
        observable.handleThreads()
                .subscribe(object : PresenterRxObserver<SalonRecordViewModel.Service>() {
                    override fun onNext(t: SalonRecordViewModel.Service) {
                        super.onNext(t)
                        view?.onDataLoaded(t)
                    }
                })
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> {
        // Only the first template emitted is used, so later template changes do not trigger
        // another format lookup for this screen.
        return salonRecordingLogic.observeTemplate().first()
                .flatMap { summary ->
                    countryLogic.getMoneyFormatForClub(summary.clubId ?: "")
                }
    }

    /**
     * Copies the service fields one to one and builds priceText from the minimum and maximum
     * prices with the club's format, passing false as the third argument.
     */
    private fun createViewModel(service: SalonService, format: MoneyFormat): SalonRecordViewModel.Service {
        return SalonRecordViewModel.Service(
                id = service.id,
                title = service.title,
                duration = service.duration,
                description = service.description,
                priceMin = service.minPrice,
                priceMax = service.maxPrice,
                priceText = format.format(service.minPrice, service.maxPrice, false)
        )
    }
}
