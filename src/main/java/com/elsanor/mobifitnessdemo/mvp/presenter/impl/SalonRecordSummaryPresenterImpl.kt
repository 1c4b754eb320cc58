/*
 * Drives a salon booking summary screen. Each emission of the "booking" template from
 * salonRecordingLogic is paired with its club's money format, mapped into a SalonRecordViewModel
 * and pushed through a BehaviorSubject that is debounced to the view. The edit handlers only call
 * salonRecordingLogic and never touch the view model, so the screen changes only when the template
 * stream emits. Submitting requires login: a logged-out user is sent to login, and the submit
 * resumes on the next attach. A reserve result leads to success, an error, or the payment screen,
 * whose result comes back through resultStorage.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SalonRecordSummaryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<SalonRecordSummaryView>(accountLogic), SalonRecordSummaryPresenter {
    /**
     * Key for the payment result handler in resultStorage; it is registered on attach and removed
     * on detach, so results are handled only while a view is attached.
     */
    private val shoppingResultKey = "salon-reserve-screen-shopping"

    /**
     * Last template received from observeTemplate; onNeedPayment reads clubId from it, so until
     * the first emission it holds an empty placeholder.
     */
    private var data: SalonRecordSummary = SalonRecordSummary(activeRecordId = "", comment = "")
    /**
     * Comment typed by the user, kept locally until submit or saveState writes it into the
     * template; while it is non-blank it overrides the template's comment in the view model.
     */
    private var comment: String = ""

    /**
     * Set when submit redirects to login; the next onViewAttached reads it and clears it.
     */
    private var checkAuthForSalon: Boolean = false

    /**
     * Holds the latest model, starting from a default one; a BehaviorSubject replays it, so a
     * re-attached view gets the current state at once.
     */
    private var modelSubject: BehaviorSubject<SalonRecordViewModel> =
        BehaviorSubject.create(SalonRecordViewModel())
    private var modelSubscription: Subscription? = null
    private var summarySubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        summarySubscription?.unsubscribe()
        summarySubscription = null
        resultStorage.unsubscribe(shoppingResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses bursts of updates, so the view only gets the last model
        // after 50 ms without a new one.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model ->
                view?.onDataLoaded(model)
            }
        // Every template emission triggers a money format lookup for its club, with an empty id
        // when clubId is null, before the model is rebuilt.
        summarySubscription = salonRecordingLogic.observeTemplate("booking")
            .flatMap { data ->
                countryLogic.getMoneyFormatForClub(data.clubId.orEmpty())
                    .map { data to it }
            }
            .doOnNext { (data, moneyFormat) ->
                updateViewModel(data, moneyFormat)
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
        resultStorage.subscribe(ResultStorage.Handler(shoppingResultKey, this::handleShoppingResult))
        // Resume the submit that was interrupted by the login screen
        if (checkAuthForSalon) {
            checkAuthForSalon = false
            // The flag is cleared even if the user returned without logging in, so that case gets
            // no retry until submit is called again.
            if (accountLogic.isLoggedIn()) {
                submit()
            }
        }
    }

    private fun handleShoppingResult(result: ResultDto<*>) {
        Observable.just(result)
            .handleThreads()
            .doOnNext {
                // Only a "success" result reports the reservation; any other type is ignored.
                if (result.type == "success") {
                    runViewAction { view?.onReserveSuccess() }
                }
            }
            .subscribe(SimpleRxSubscriber())
    }

    private fun updateViewModel(data: SalonRecordSummary, format: MoneyFormat) {
        this.data = data
        // Submit and add-record use the same condition: the summary has a club and every record is
        // formed.
        modelSubject.update {
            copy(
                club = data.club.mapClubSummary(),
                records = data.records.mapRecords(),
                comment = comment.takeIf { it.isNotBlank() } ?: data.comment,
                isSubmitAllowed = data.isAllRecordsFormed(),
                isAddRecordAllowed = data.isAllRecordsFormed(),
                false,
                moneyFormat = format,
                withoutInstructorAllowed = franchisePrefs.isBookingWithoutTrainerAllowed()
            )
        }
    }

    private fun Club?.mapClubSummary(): SalonRecordViewModel.ClubSummary? {
        if (this == null) {
            return null
        }
        return SalonRecordViewModel.ClubSummary(
            id = id.toString(),
            title = title,
            address = address,
            phone = phone,
            lat = latitude,
            lng = longitude,
            imageUrl = logo.orEmpty()
        )
    }

    /**
     * Only the last record is editable, and it is deletable only if it is not also the first. With
     * indices 0, 1, 2 only index 2 is both; with a single record, index 0 is editable but not
     * deletable.
     */
    private fun List<SalonRecordSummary.Record>.mapRecords(): List<SalonRecordViewModel.RecordSummary> {
        return mapIndexed { index, record ->
            val isLastRecord = index == this.lastIndex
            val isLastNotFirstRecord = index == this.lastIndex && index > 0
            record.mapRecord(isLastRecord, isLastNotFirstRecord)
        }
    }

    private fun SalonRecordSummary.Record.mapRecord(
        isLastRecord: Boolean,
        isLastNotFirstRecord: Boolean
    ): SalonRecordViewModel.RecordSummary {
        val staffSummary = staff?.mapStaffSummary()
        // A slot summary appears only when both slotTime and its dateTime are non-null.
        val slotSummary = slotTime?.dateTime?.let { SalonRecordViewModel.SlotSummary(it) }
        val services = services?.map { it.mapServiceSummary() } ?: emptyList()
        return SalonRecordViewModel.RecordSummary(
            stuff = staffSummary,
            services = services,
            slot = slotSummary,
            duration = this.services.mapDurationSummary(),
            isEditable = isLastRecord,
            isDeletable = isLastNotFirstRecord
        )
    }

    private fun SalonStaff.mapStaffSummary(): SalonRecordViewModel.StuffSummary {
        return SalonRecordViewModel.StuffSummary(
            id = id,
            name = title,
            imageUrl = facePhoto
        )
    }

    private fun SalonService.mapServiceSummary(): SalonRecordViewModel.ServiceSummary {
        return SalonRecordViewModel.ServiceSummary(
            id = id,
            name = title
        )
    }

    /**
     * Returns null for a null or empty list; otherwise sums each field. Two services lasting 30
     * and 45 with min prices 100 and 200 give a duration of 75 and a priceMin of 300.
     */
    private fun List<SalonService>?.mapDurationSummary(): SalonRecordViewModel.DurationSummary? {
        if (this.isNullOrEmpty()) {
            return null
        }
        return SalonRecordViewModel.DurationSummary(
            duration = fold(0) { acc, service -> acc + service.duration },
            priceMin = this.map { it.minPrice }.sum(),
            priceMax = this.map { it.maxPrice }.sum(),
        )
    }

    private fun SalonRecordSummary.isAllRecordsFormed(): Boolean {
        // An empty records list passes all(), so only the clubId check decides it.
        return clubId != null && records.all { it.isFormed() }
    }

    /**
     * A record counts as formed once it has at least one service and a slot time.
     */
    private fun SalonRecordSummary.Record.isFormed(): Boolean =
        !services.orEmpty().isEmpty() && slotTime != null


    override fun setClub(id: String) {
        salonRecordingLogic.setClub(id)
            .subscribe(PresenterRxObserver())
    }

    override fun deleteRecord() {
        salonRecordingLogic.removeActiveRecord()
            .subscribe(PresenterRxObserver())
    }

    override fun clearStuff() {
        salonRecordingLogic.setStaff(null)
            .subscribe(PresenterRxObserver())
    }

    override fun removeService(id: String) {
        salonRecordingLogic.removeService(id)
            .subscribe(PresenterRxObserver())
    }

    override fun clearSlot() {
        salonRecordingLogic.setSlot(null)
            .subscribe(PresenterRxObserver())
    }

    override fun addRecord() {
        salonRecordingLogic.setActiveRecord(null).subscribe(PresenterRxObserver())
    }


    /**
     * The comment is written to the template before createReserve runs, so the reserve includes
     * it. The executing flag is set on subscribe and cleared on unsubscribe, which covers both
     * completion and error.
     */
    override fun submit() {
        if (!accountLogic.isLoggedIn()) {
            checkAuthForSalon = true
            view?.navigateToLogin()
            return
        }
        salonRecordingLogic.setComment(comment)
            .flatMap { salonRecordingLogic.createReserve() }
            .handleThreads()
            .doOnSubscribe {
                setExecutingRequest(true)
            }
            .doOnUnsubscribe {
                setExecutingRequest(false)
            }
            .doOnNext(::handleReserveResult)
            .subscribe(PresenterRxObserver())
    }

    private fun handleReserveResult(result: SalonReserveResult) {
        // A temporary result with a sum of zero or less cannot go to payment, so it is reported as
        // an unknown error.
        if (result.isTemporarily && result.sum <= 0F) {
            runViewAction { view?.onError(ErrorUtils.getUnknownException()) }
            return
        }
        // A temporary result with a positive sum needs payment; a non-temporary one is already a
        // completed reservation.
        if (result.isTemporarily) {
            onNeedPayment(result)
        } else {
            runViewAction { view?.onReserveSuccess() }
        }
    }

    private fun onNeedPayment(result: SalonReserveResult) {
        // objectIds is empty when the result has no bookingId; clubId comes from the last template
        // received.
        val args = PaymentFormArgsDto(
            clubId = data.clubId.orEmpty(),
            flow = "booking",
            objectIds = listOfNotNull(result.bookingId),
            amount = result.sum,
        )
        // The stored args value is passed on to navigateToPayment, and the outcome returns later
        // through handleShoppingResult.
        argsStorage.putArgs(args)
            .handleThreads()
            .doOnNext {
                view?.navigateToPayment(it)
            }
            .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle {
        // Persist the typed comment into the template unless it is already stored
        val comment = comment
        // The local comment is cleared at once, before the asynchronous write, so a later
        // setComment is not overwritten by this value.
        this.comment = ""
        salonRecordingLogic.observeTemplate()
            .first()
            .flatMap {
                // Compares against the template's first emission and calls setComment only when
                // the stored comment differs.
                if (it.comment == comment) {
                    Observable.just(true)
                } else {
                    salonRecordingLogic.setComment(comment)
                }
            }.subscribe(PresenterRxObserver())
        return super.saveState()
    }

    override fun setComment(text: String) {
        this.comment = text
    }


}
