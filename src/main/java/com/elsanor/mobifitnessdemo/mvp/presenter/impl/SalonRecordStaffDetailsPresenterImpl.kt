/*
 * Presents one staff member's details for salon recording and keeps the screen's state in a
 * BehaviorSubject that the view observes while it is attached. onViewAttached reads the staff id,
 * club id and select mode from the view, resets the model when the staff or club has changed,
 * points the matching staff data source at the club and subscribes the view to the subject.
 * getData, select and prepareForRecord take the staff id from that subject, so they depend on an
 * attach having set it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SalonRecordStaffDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val salonRecordingLogic: SalonRecordingLogic): BaseAppPresenter<SalonRecordStuffDetailsView>(accountLogic), SalonRecordStaffDetailsPresenter {


    private var modelSubscription: Subscription? = null
    private var isActionSelect: Boolean = false
    private var clubId: String? = null

    /**
     * Holds the latest model and starts from a default Stuff, so value can be read before any data
     * is loaded.
     */
    private val modelSubject = BehaviorSubject.create(SalonRecordViewModel.Stuff())

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        isActionSelect = view?.isActionSelect ?: false
        val providedClubId = view?.clubId
        val staffId = view?.staffId ?: ""
        // The old model is kept when neither the staff nor the club changed, so a re-attach shows
        // the details loaded earlier instead of an empty model.
        if (modelSubject.value.id != staffId || clubId != providedClubId) {
            modelSubject.update {
                SalonRecordViewModel.Stuff(staffId)
            }
        }
        clubId = providedClubId
        if (providedClubId != null) {
            salonRecordingLogic.getStaffDataSource(isActionSelect).setClub(providedClubId)
        }
        // Debounce passes on only the last model of a burst of updates, 100 ms after the burst
        // stops.
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { stuff ->
                    view?.onDataLoaded(stuff)
                }
    }

    /**
     * The loaded staff is written into the subject, and it reaches the view through the
     * subscription made on attach rather than through this observer.
     */
    override fun getData() {
        salonRecordingLogic.getStaffDataSource(isActionSelect)
                .getStaffDetails(modelSubject.value.id)
                .doOnNext(::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * A blank photo gives an empty images list rather than a list with one blank entry.
     */
    private fun updateViewModel(staff: SalonStaff) {
        modelSubject.update {
            copy(
                    id = staff.id,
                    name = staff.title,
                    position = staff.position,
                    description = staff.description,
                    commentsCount = staff.commentsCount,
                    rating = staff.rating,
                    images = listOfNotNull(staff.photo.takeIf { it.isNotBlank() })
            )
        }
    }

    override fun select() {
        salonRecordingLogic
                .setStaff(modelSubject.value.id)
                .handleThreads()
                .doOnNext {
                    view?.onSelected()
                }
                .subscribe(PresenterRxObserver())
    }

    override fun prepareForRecord() {
        val staffId = modelSubject.value.id
        // Does nothing while no staff id is known. Otherwise it sets the club, falling back to the
        // default club from the cached settings. It then loads the select-mode staff list for that
        // club and only after that sets the staff, each step waiting for the previous one to emit.
        if (staffId.isBlank()) return
        val clubId = clubId ?: accountLogic.getSettingsFromCache().defaultClubId
        salonRecordingLogic
                .setClub(clubId)
                .flatMap {
                    val staffDataSource = salonRecordingLogic.getStaffDataSource(true)
                    staffDataSource.setClub(clubId)
                    staffDataSource.getStaffList()
                }
                .flatMap {
                    salonRecordingLogic.setStaff(staffId)
                }
                .handleThreads()
                .doOnNext {
                    view?.onRecordPrepared()
                }
                .subscribe(PresenterRxObserver())
    }
}
