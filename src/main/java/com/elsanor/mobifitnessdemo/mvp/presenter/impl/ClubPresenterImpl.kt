/*
 * Shows the details of one club. loadClub fetches a FullClub from the server and maps it into an
 * immutable ClubDetailsViewModel, which is kept in a BehaviorSubject that starts at
 * ClubDetailsViewModel.EMPTY. Every change goes through update on that subject, and the view
 * receives the latest model only while it is attached. setAsDefaultClub and prepareForRecord read
 * the club id from the current model and return early while that id is blank.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class ClubPresenterImpl(private val franchisePrefs: FranchisePrefs,
                        private val customerProperties: CustomerProperties,
                        private val clubLogic: ClubLogic,
                        private val salonRecordingLogic: SalonRecordingLogic,
                        accountLogic: AccountLogic)
    : BaseAppPresenter<ClubView>(accountLogic), ClubPresenter {

    /**
     * Exists only between attach and detach. It is nulled on detach so that the next attach starts
     * a fresh subscription.
     */
    private var modelSubscription: Subscription? = null
    /**
     * Holds the latest view state across detach and attach, so a reattached view gets the last
     * model again without a reload.
     */
    private val modelSubject = BehaviorSubject.create(ClubDetailsViewModel.EMPTY)

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // When several updates arrive within 50 ms, such as the id reset in loadClub followed by
        // the server result, the view gets a single onDataLoaded call carrying the last value.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun loadClub(clubId: String) {
        // The model is reset only when a different club is requested. Switching from "7" to "9"
        // clears the model to one holding only id "9", while reloading "7" keeps the old fields on
        // screen until the new data arrives.
        if (modelSubject.value.id != clubId) update(modelSubject) { ClubDetailsViewModel(id = clubId) }
        // An id that is not numeric is sent to the server as 0L, while the model keeps the raw
        // string.
        clubLogic.getFullClubFromServer(clubId.toLongOrNull() ?: 0L).cache()
            .doOnNext {
                updateViewModel(it)
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Turns null server strings into "" and derives the booking flags. With the spa feature on and
     * trainers shown, allowSalonBooking and allowStaffs are true and allowInstructors is false.
     * With spa off, only allowInstructors can be true, so staffs and instructors are never both
     * allowed.
     */
    private fun updateViewModel(club: FullClub) {
        val photos = club.photos
        val clubModel = club.club
        val spaShowTrainersInClubActivities = franchisePrefs.features.isSpa()
        val showTrainersInClubActivities =
            customerProperties.showTrainersInClubActivity()
        update(modelSubject) {
            val isDefault = isDefaultClub(clubModel.id)
            val location = LatLngLocation(clubModel.latitude, clubModel.longitude)
            val photoList = photos.toList()
            val hasSchedule = hasClubSchedule(clubModel.id)
            it.copy(id = clubModel.id.toString(),
                title = clubModel.title ?: "",
                city = clubModel.city ?: "",
                address = clubModel.address ?: "",
                description = clubModel.description ?: "",
                phone = clubModel.phone ?: "",
                email = clubModel.email ?: "",
                siteUrl = clubModel.siteUrl ?: "",
                virtualTourUrl = clubModel.virtualTourUrl ?: "",
                loadSpelling = clubModel.loadSpelling,
                currentLoad = clubModel.currentLoad ?: "",
                isDefault = isDefault,
                location = location,
                photos = photoList,
                hasSchedule = hasSchedule,
                workingHours = clubModel.workingHours ?: "",
                socialVkUrl = clubModel.vkUrl ?: "",
                socialFacebookUrl = clubModel.facebookUrl ?: "",
                socialTwitterUrl = clubModel.twitterUrl ?: "",
                socialInstagramUrl = clubModel.instagramUrl ?: "",
                socialTelegramUrl = clubModel.telegramUrl ?: "",
                socialOdnoklassnikiUrl = clubModel.odnoklassnikiUrl ?: "",
                socialWhatsappUrl = clubModel.whatsAppUrl ?: "",
                allowSalonBooking = spaShowTrainersInClubActivities,
                allowStaffs = spaShowTrainersInClubActivities && showTrainersInClubActivities,
                allowInstructors = !spaShowTrainersInClubActivities && showTrainersInClubActivities)
        }
    }

    override fun setAsDefaultClub() {
        val model = modelSubject.value
        // Returns early when no club is loaded or the club is already the default, so no request
        // is sent.
        if (model.id.isBlank() || model.isDefault) return
        accountLogic.setDefaultClub(model.id.toLong())
            .filter { it }
            .doOnNext { update(modelSubject) { it.copy(isDefault = true) } }
            .doOnSubscribe { update(modelSubject) { it.copy(settingDefaultClub = true) } }
            .doOnUnsubscribe { update(modelSubject) { it.copy(settingDefaultClub = false) } }
            .doOnError { update(modelSubject) { it.copy(isDefault = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun isDefaultClub(id: Long) = id == clubLogic.defaultPrefs.id

    /**
     * A schedule is offered only when the club is the default or all club schedules are allowed,
     * and the franchise navigation also contains a "timetable" item.
     */
    private fun hasClubSchedule(id: Long) =
        (isDefaultClub(id) || customerProperties.isAllClubSchedulesAllowed()) &&
            franchisePrefs.findNavigationItemByAction("timetable") != NavigationItem.ITEM_NONE

    override fun prepareForRecord() {
        // ifBlank runs return, which exits prepareForRecord when no club id is set.
        val clubId = modelSubject.value.id.ifBlank { return }
        salonRecordingLogic.setClub(clubId)
            .handleThreads()
            .doOnNext { runViewAction { view?.onRecordPrepared() } }
            .subscribe(PresenterRxObserver())
    }
}
