/*
 * Drives the become-member form screen by keeping a single view model in a BehaviorSubject and
 * merging account settings, a phone mask and a club into it through update. Each change goes to
 * the attached view. loadData fills the model from the account settings first, then from the
 * profile phone mask and the default club, but only where those are still unset. setCountryCode
 * and setClub can replace those parts later. sendForm posts the form with the club the model holds
 * at that moment and marks a request as executing while it runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class BecomeMemberPresenterImpl(accountLogic: AccountLogic,
                                private val formLogic: FormLogic,
                                private val clubLogic: ClubLogic,
                                private val countryLogic: CountryLogic,
                                val franchisePrefs: FranchisePrefs) :
        BaseBlockingPresenter<BecomeMemberView>(accountLogic), BecomeMemberPresenter {

    /**
     * Seeded with an empty model, so value is never null and every update has a base to copy.
     */
    private val modelSubject: BehaviorSubject<BecomeMemberViewModel> = BehaviorSubject.create(BecomeMemberViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce merges bursts of updates that arrive within 50 ms into one onDataLoaded call
        // with the newest model, such as the settings, mask and club steps of loadData. The
        // subject replays its current value, so a reattached view gets the state at once.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model ->
                    view?.onDataLoaded(model)
                }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery to a detached view, while the subject keeps its state for the next
        // attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun loadData() {
        accountLogic.getSettingsDbFirst()
                .doOnNext(::applyAccountSettings)
                .flatMap { countryLogic.getPhoneMaskForProfile() }
                .doOnNext { if (modelSubject.value.phoneMask.phonePrefix.isBlank()) applyPhoneMask(it) }
                .doOnNext {
                    // A club id of 0 means no club has been chosen yet, so a club already picked
                    // is kept.
                    if (modelSubject.value.clubId == 0L) {
                        setClub(clubLogic.defaultPrefs.id)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun applyAccountSettings(settings: AccountSettings) {
        val customer = settings.customer
        modelSubject.update {
            copy(
                    lastName = customer.lastName,
                    firstName = customer.firstName,
                    middleName = customer.middleName,
                    customerPhone = customer.phone,
                    hasReferralProgram = franchisePrefs.hasReferralProgram(),
                    loyaltyRulesUrl = franchisePrefs.loyaltyRulesUrl.orEmpty()
            )
        }
    }

    private fun applyPhoneMask(phoneMask: PhoneMask) {
        // The flag compares the new mask with the one held before this update.
        modelSubject.update { copy(phoneMask = phoneMask, isPhoneMaskChanged = phoneMask != this.phoneMask) }
    }

    override fun setCountryCode(countryCode: String) {
        // Blank codes are ignored, which leaves the current mask in place.
        if (countryCode.isNotBlank()) {
            countryLogic.getPhoneMask(countryCode)
                    .doOnNext(::applyPhoneMask)
                    .handleThreads().subscribe(PresenterRxObserver())
        }
    }

    override fun setClub(clubId: Long) {
        clubLogic.getClubFromDb(clubId)
                .doOnNext { club -> modelSubject.update { copy(clubId = club.id, clubTitle = club.title.orEmpty()) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun sendForm(lastName: String, firstName: String, middleName: String, comment: String,
                          phone: String, referrerCode: String?, referrerId: Long?) {
        // Read at send time, so this is the club from the latest setClub result, or 0 if none has
        // loaded yet.
        val clubId = modelSubject.value.clubId
        // The executing flag is set on subscribe and cleared on unsubscribe, so it also clears
        // after an error.
        formLogic.sendBecomeMemberForm(lastName, firstName, middleName, comment,
                phone, clubId, referrerId, referrerCode)
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .handleThreads()
                .doOnNext { runViewAction { view?.onFormSent() } }
                .subscribe(PresenterRxObserver())
    }
}
