/*
 * Shows a searchable list of salon staff for a booking record, with an optional select mode that
 * puts an "any staff" entry first. Loading, searching and selecting each push true into a change
 * subject. After a 100 ms debounce, that subject rebuilds the filtered list into a model subject,
 * which is debounced again and delivered to the view on the main thread. Attach creates both
 * subscriptions and detach drops them. saveState marks the loaded data as cached so the next
 * attach keeps it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.utils.update
import com.elsanor.mobifitnessdemo.utils.prepareForSearch

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordStaffsPresenterImpl(
    accountLogic: AccountLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordStuffsView>(accountLogic), SalonRecordStaffsPresenter {

    /**
     * Starts as false, which the filter on attach drops, so no rebuild happens until a real change
     * arrives.
     */
    private val dataChangesSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    private val modelSubject: BehaviorSubject<SalonRecordViewModel.Stuffs> =
        BehaviorSubject.create(SalonRecordViewModel.Stuffs())
    private var modelSubscription: Subscription? = null
    private var dataChangesSubscription: Subscription? = null

    private var isActionSelect: Boolean = false
    /**
     * Set only by saveState and cleared on detach. While true, attach keeps the current data and
     * model, and getData skips reading the template.
     */
    private var useCacheData = false
    private var data: List<SalonRecordViewModel.Stuffs.Item> = emptyList()

    override fun onViewAttached() {
        super.onViewAttached()
        isActionSelect = view?.isActionSelect ?: false
        // The staff data source is chosen by the same select flag as the staffs getter, so the
        // club is set on the source that later loads the list.
        view?.clubId?.let { salonRecordingLogic.getStaffDataSource(isActionSelect).setClub(it) }

        if (!useCacheData) {
            data = emptyList()
            modelSubject.onNext(SalonRecordViewModel.Stuffs())
        }

        modelSubscription = modelSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.onDataLoaded(it) }

        // Several changes within 100 ms, such as fast typing in search, collapse into a single
        // updateViewModel call.
        dataChangesSubscription = dataChangesSubject.filter { it }
            .debounce(100, TimeUnit.MILLISECONDS)
            .doOnNext { updateViewModel() }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null
        useCacheData = false
    }

    private fun updateViewModel() {
        // In select mode an "any staff" entry goes first
        val staffs = if (!isActionSelect) {
            filteredStaffs
        } else {
            mutableListOf(createAnyStaff()).update { addAll(filteredStaffs) }
        }
        // Outside select mode, every rebuild sets selectedItem to null. In select mode the current
        // selection is kept.
        modelSubject.update {
            it.copy(
                selectedItem = if (isActionSelect) it.selectedItem else null,
                items = staffs
            )
        }
    }

    private val filteredStaffs: List<SalonRecordViewModel.Stuffs.Item>
        get() {
            // Both the filter and each name pass through prepareForSearch and are compared
            // ignoring case. A blank filter returns all loaded items unfiltered.
            val filter = model.filter.prepareForSearch()
            return if (filter.isBlank())
                data
            else data.filter { item -> item.name.prepareForSearch().contains(filter, ignoreCase = true) }
        }

    private fun createAnyStaff(): SalonRecordViewModel.Stuffs.Item = SalonRecordViewModel.Stuffs.Item()

    /**
     * Never null, because the subject is created with a default model.
     */
    private val model: SalonRecordViewModel.Stuffs get() = modelSubject.value

    override fun getData() {
        // The template step runs first, so selectedItem is set before the staff list arrives.
        // isLoading is true from subscription until the chain unsubscribes.
        resetCachedDataIfNeeded()
            .flatMap { staffs }
            .map { list -> list.map { it.mapSalonStaff() } }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .doOnNext {
                data = it
                onDataChanges()
            }
            .subscribe(PresenterRxObserver())
    }

    private val staffs: Observable<List<SalonStaff>>
        get() = if (!isActionSelect)
            salonRecordingLogic.getStaffDataSource(false).getStaffList()
        else
            salonRecordingLogic.getStaffDataSource(true).getStaffList()

    private fun SalonStaff.mapSalonStaff(): SalonRecordViewModel.Stuffs.Item = SalonRecordViewModel.Stuffs.Item(
        id = id,
        name = title,
        position = position,
        thumbnailUrl = facePhoto,
        rating = rating,
        emptyList()
    )

    private fun resetCachedDataIfNeeded(): Observable<Boolean> {
        return if (!useCacheData)
            salonRecordingLogic.observeTemplate().first().map {
                // first throws if no record has the active id, and the error reaches
                // PresenterRxObserver.
                val currentRecord = it.records.first { record -> record.uuid == it.activeRecordId }
                modelSubject.update { model ->
                    model.copy(selectedItem = currentRecord.staff?.id)
                }
                // Only the emission matters to the flatMap, not its value.
                true
            }
        else
            Observable.just(true)
    }

    private fun onDataChanges() {
        dataChangesSubject.onNext(true)
    }

    override fun search(query: String) {
        // Repeating the current query triggers no rebuild.
        if (query == model.filter)
            return

        modelSubject.update { it.copy(filter = query) }
        onDataChanges()
    }

    override fun select(id: String?) {
        modelSubject.update { it.copy(selectedItem = id) }
        onDataChanges()
    }

    override fun confirm() {
        // selectedItem may be null, which is passed on as is.
        salonRecordingLogic.setStaff(model.selectedItem)
            .handleThreads()
            .doOnNext { view?.onSelected() }
            .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle {
        // The flag is read by the next onViewAttached and getData, then reset by onViewDetached.
        useCacheData = true
        return super.saveState()
    }
}
