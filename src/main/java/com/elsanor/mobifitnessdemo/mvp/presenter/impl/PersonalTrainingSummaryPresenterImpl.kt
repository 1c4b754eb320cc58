/*
 * Presents the summary of a personal training booking being assembled: customer, club, service,
 * instructor, slot and comment. While a view is attached, the template held by
 * PersonalTrainingLogic is combined with the account settings and the club count, debounced and
 * rendered. Each setter writes one field back into that template, and the template then emits
 * again. selectBooking stores the reservation arguments and opens the booking screen, whose
 * outcome comes back through ResultStorage under reserveResultKey.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class PersonalTrainingSummaryPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val clubLogic: ClubLogic,
    private val customerProperties: CustomerProperties,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage
) : BaseAppPresenter<PersonalTrainingSummaryView>(accountLogic), PersonalTrainingSummaryPresenter {

    /**
     * The handler for this key is registered in onViewAttached and removed under the same key in
     * onViewDetached.
     */
    private val reserveResultKey = "personal-training-reserve"
    /**
     * Holds the latest template seen by the combined stream; setComment and selectBooking read it
     * rather than any state in the view.
     */
    private var summary = PersonalTrainingSummary()
    private var modelSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // combineLatest emits only after all three sources have emitted once, then again whenever
        // any of them emits; the 50 ms debounce folds bursts, such as several template writes,
        // into one render.
        modelSubscription = Observable.combineLatest(
            trainingLogic.observeTemplate().doOnNext { summary = it },
            accountLogic.getSettingsDbFirst(),
            clubLogic.getClubsCount()
        ) { summary, settings, clubsCount -> createViewModel(summary, settings, clubsCount) }
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe(object : PresenterRxObserver<PersonalTrainingViewModel>() {
                override fun onNext(t: PersonalTrainingViewModel) {
                    view?.onDataLoaded(t)
                }
            })
        // A booking without a club starts in the user's default club.
        trainingLogic.observeTemplate()
            .first()
            .filter { it.club == null }
            .flatMap { trainingLogic.setClub(clubLogic.defaultPrefs.id.toString()) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
        // The handler is registered on every attach and paired with the unsubscribe in
        // onViewDetached.
        resultStorage.subscribe(ResultStorage.Handler(reserveResultKey, ::handleReserveResult))
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Only the combined stream is cancelled here; writes started by the setters keep their own
        // subscriptions.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        resultStorage.unsubscribe(reserveResultKey)
    }

    private fun createViewModel(
        summary: PersonalTrainingSummary,
        settings: AccountSettings,
        clubsCount: Int
    ): PersonalTrainingViewModel {
        // The account owner has the empty id and comes first, followed by the relatives.
        val customers = listOf(
            PersonalTrainingViewModel.Customer(id = "", title = settings.getLocalisedFullName(), isSelf = true)
        ) + settings.relatives.values
            .filterNot { it.id.isBlank() }
            .map { PersonalTrainingViewModel.Customer(it.id, it.getLocalisedFullName(), it.relationship) }
        // The owner entry is always present, so customers is never empty and first() cannot fail.
        // A customerId that matches nobody, such as a relative no longer in the settings, shows
        // the owner. Relatives with a blank id are dropped, so none can be mistaken for the
        // owner's empty id. changeClubAllowed needs at least two clubs.
        return PersonalTrainingViewModel(
            customer = customers.firstOrNull { it.id == summary.customerId } ?: customers.first(),
            club = summary.club?.let {
                // The numeric club id is turned into a string, the same form that setClub
                // receives.
                PersonalTrainingViewModel.ClubSummary(it.id.toString(), it.title.orEmpty(), it.phone)
            },
            sku = summary.sku?.let { PersonalTrainingViewModel.SkuSummary(it.id, it.title, it.price) },
            instructor = summary.trainer?.let { PersonalTrainingViewModel.InstructorSummary(it.id, it.name.orEmpty()) },
            slot = summary.slotTime,
            commentAllowed = summary.reserveCommentEnabled,
            comment = summary.comment,
            withoutInstructorAllowed = franchisePrefs.isBookingWithoutTrainerAllowed(),
            changeClubAllowed = clubsCount > 1,
            availableCustomers = customers
        )
    }

    override fun setCustomer(id: String) {
        // Each setter only writes to the template; the screen changes when observeTemplate emits
        // the updated summary into the combined stream.
        trainingLogic.setCustomer(id).handleThreads().subscribe(PresenterRxObserver())
    }

    override fun setClub(id: String) {
        trainingLogic.setClub(id).handleThreads().subscribe(PresenterRxObserver())
    }

    override fun clearSku() {
        // Clearing a field passes null to the matching setter in PersonalTrainingLogic.
        trainingLogic.setSku(null).handleThreads().subscribe(PresenterRxObserver())
    }

    override fun clearInstructor() {
        trainingLogic.setTrainer(null).handleThreads().subscribe(PresenterRxObserver())
    }

    override fun clearSlot() {
        trainingLogic.setSlot(null).handleThreads().subscribe(PresenterRxObserver())
    }

    override fun setComment(comment: String) {
        // The view echoes the model's comment back, so an unchanged text is not written again.
        if (comment == summary.comment) return
        trainingLogic.setComment(comment).handleThreads().subscribe(PresenterRxObserver())
    }

    override fun selectBooking() {
        // The booking itself runs on the reservation screen, which reports back under the key.
        val club = summary.club ?: return
        val slot = summary.slotTime ?: return
        val sku = summary.sku ?: return
        // The trainer is optional, while club, slot and sku must all be set or selectBooking
        // returns without doing anything. The customer id and the result key are applied by copy
        // on top of the personal arguments.
        val args = ClubReserveArgs.personal(club.id, slot.dateTime, sku.id, summary.trainer?.id, summary.comment)
            .copy(customerId = summary.customerId, resultKey = reserveResultKey)
        // putArgs emits a string, which is passed to the view for the navigation to the booking
        // screen.
        argsStorage.putArgs(args)
            .handleThreads()
            .subscribe(object : PresenterRxObserver<String>() {
                override fun onNext(t: String) {
                    runViewAction { view?.navigateToBooking(t) }
                }
            })
    }

    private fun handleReserveResult(result: ResultDto<Any>) {
        // A cancelled booking leaves the choices as they are.
        if (result.isSuccess) {
            // Only the success flag is read; the result's payload is ignored.
            runViewAction { view?.onCreateTrainingSuccess() }
        }
    }
}
