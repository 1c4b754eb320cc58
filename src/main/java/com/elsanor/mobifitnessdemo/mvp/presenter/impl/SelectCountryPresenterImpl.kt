/*
 * Drives a searchable country picker. Countries from CountryLogic are kept in cachedCountries, and
 * a true is then pushed to dataChangedSubject. Debounced true signals rebuild the filtered items
 * into modelSubject. That subject is debounced again and handed to the view. Both subscriptions
 * are made in onViewAttached and dropped in onViewDetached. useCache, set by saveState, decides
 * whether a reattach keeps the existing model and list or starts fresh.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel
import com.elsanor.mobifitnessdemo.utils.prepareForSearch
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class SelectCountryPresenterImpl(accountLogic: AccountLogic,
                                 private val countryLogic: CountryLogic)
    : BaseBlockingPresenter<SelectCountryView>(accountLogic), SelectCountryPresenter {

    /**
     * Always holds a value, which the model property reads and each new subscriber receives first.
     */
    private val modelSubject = BehaviorSubject.create(SelectCountryViewModel())

    private val model: SelectCountryViewModel get() = modelSubject.value

    /**
     * A true requests recomputing the items; false values, such as the initial one and resets, are
     * dropped by the filter in onViewAttached.
     */
    private val dataChangedSubject = BehaviorSubject.create(false)

    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null

    /**
     * Set by saveState and cleared by onViewDetached; onViewAttached keeps the model and list only
     * when it is true at that moment.
     */
    private var useCache: Boolean = false

    private var cachedCountries: List<Country> = emptyList()

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without the flag, the filter and items reset to a fresh model.
        if (!useCache) {
            modelSubject.onNext(SelectCountryViewModel())
            dataChangedSubject.onNext(false)
        }
        // Countries are fetched again unless the flag is set and a non-empty list is already held.
        if (!useCache || cachedCountries.isEmpty()) {
            loadData()
        }

        // Updates arriving within 50 ms collapse into one onDataLoaded call with the latest model.
        // The view is read at delivery, so nothing is shown while it is null.
        modelSubscription = modelSubject.debounce(50L,
                TimeUnit.MILLISECONDS).handleThreads()
                .subscribe { view?.onDataLoaded(it) }

        // A burst of signals, such as several keystrokes within 50 ms, triggers a single
        // updateViewModel. That call runs in doOnNext, ahead of handleThreads in the chain.
        dataChangedSubscription = dataChangedSubject.filter { it }
                .debounce(50L,
                        TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        // Rebuilds only items from the cached list and the current filter; copy keeps every other
        // field.
        modelSubject.update {
            copy(items = getFilteredCountries().map { it.mapCountry() })
        }
    }

    private fun getFilteredCountries(): List<Country> {
        // The filter is reduced to letters and digits, so "+7" matches as "7" and input with
        // no such characters shows the full list.
        val filter = model.filter.prepareForSearch().replace(Regex("[^\\p{L}\\p{N}]"), "")
        // Title and phone code match as case-insensitive substrings, while the ISO code must equal
        // the whole cleaned filter exactly and case-sensitively.
        return if (filter.isEmpty()) cachedCountries else cachedCountries.filter {
            it.title.prepareForSearch().contains(filter, true) ||
                    it.phoneCode.prepareForSearch().contains(filter, true) ||
                    it.isoCode.prepareForSearch() == filter
        }
    }

    private fun Country.mapCountry() = SelectCountryViewModel.Item(isoCode = isoCode, title = title,
            phoneCode = phoneCode)

    override fun onViewDetached() {
        super.onViewDetached()
        // The next attach resets the model unless saveState runs before it.
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun loadData() {
        // The list is stored before the signal, so updateViewModel sees it. The signal is sent
        // even for an empty list, and PresenterRxObserver receives the mapped Boolean.
        countryLogic.countries
                .doOnNext { cachedCountries = it }
                .map { it.isNotEmpty() }
                .doOnNext { dataChangedSubject.onNext(true) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setFilter(value: String) {
        // Unchanged text returns early, avoiding a redundant update and recomputation.
        if (value == model.filter) return
        modelSubject.update { copy(filter = value) }
        // The filter text is stored at once, but the items follow only after the 50 ms debounce.
        dataChangedSubject.onNext(true)
    }
}
