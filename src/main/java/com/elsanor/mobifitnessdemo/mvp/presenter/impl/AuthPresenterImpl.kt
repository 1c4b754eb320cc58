/*
 * Drives the authentication screen by keeping one AuthViewModel in a BehaviorSubject. Every action
 * edits that model through update, and the attached view receives it after a 50 ms debounce.
 * loadData combines the auth types, the club count, the default club and that club's phone mask
 * into one model refresh. setCountryCode and recoverAccount each change the model or start
 * background work. The view subscription exists only between onViewAttached and onViewDetached, so
 * model changes made while detached stay in the subject and reach the view on the next attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AuthPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val franchisePrefs: FranchisePrefs,
    private val loginLogic: LoginLogic,
    private val clubLogic: ClubLogic,
    private val countryLogic: CountryLogic
) : BaseBlockingPresenter<AuthView>(accountLogic), AuthPresenter {

    /**
     * Holds the latest model, so a re-attached view gets the current state straight away. It
     * starts as EMPTY, which loadData treats as meaning nothing has been loaded yet.
     */
    private val modelSubject:BehaviorSubject<AuthViewModel> = BehaviorSubject.create(AuthViewModel.EMPTY)
    private var modelSubscription: Subscription? = null
    private var recoverAccountSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        recoverAccountSubscription?.unsubscribe()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without saved state the model goes back to EMPTY, so the next loadData clears the
        // selected auth type and reloads everything.
        if (!hasSavedViewState()) {
            modelSubject.onNext(AuthViewModel.EMPTY)
        }

        // The debounce merges quick bursts of updates into one onDataLoaded call, for example
        // loading=true followed closely by the loaded fields.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model -> view?.onDataLoaded(model) }
    }

    override fun loadData() {
        // A non-EMPTY model means data was already loaded, so the selected auth type is kept.
        // Otherwise the type is reset before reloading.
        val resObservable = if (modelSubject.value != AuthViewModel.EMPTY) {
            Observable.just(true)
        } else {
            loginLogic.setSelectedAuthType("") // reset the selected auth type
        }
        // The loading flag is set on subscribe and cleared on unsubscribe around the whole chain.
        // An error also changes viewState to state_no_variants.
        resObservable
                .flatMap { loadAndUpdateViewModel() }
                .doOnSubscribe { modelSubject.update { model -> model.copy(loading = true) } }
                .doOnUnsubscribe { modelSubject.update { model -> model.copy(loading = false) } }
                .doOnError { e -> modelSubject.update { model -> model.copy(loading = false, viewState = "state_no_variants") } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun loadAndUpdateViewModel(): Observable<Boolean> {
        val id = clubLogic.defaultPrefs.id
        // zip emits only once all four sources have emitted, and an error from any of them fails
        // the whole load.
        return Observable.zip(
                loginLogic.getAuthTypes(),
                clubLogic.getClubsCount(),
                clubLogic.getClubFromDb(id),
                countryLogic.getPhoneMaskForClub(id.toString())
        ) { t1, t2, t3, t4 -> updateViewModel(t1, t2, t3, t4) }
    }

    internal fun updateViewModel(types:AuthTypes, clubCount: Int, club: Club, phoneMaskForClub: PhoneMask) : Boolean {
        val rulesUrl = franchisePrefs.loyaltyRulesUrl.orEmpty()
        // A mask already in the model with a non-blank prefix, such as one set by setCountryCode,
        // wins over the club default. Only a mask with a blank or null prefix is replaced.
        val phoneMask = modelSubject.value.phoneMask.let { if (it.phonePrefix.isNullOrBlank()) null else it }
                ?: phoneMaskForClub
        // rulesAccepted is forced to true when there is no rules URL. phoneMaskChanged is true
        // only when the chosen mask differs from the model's previous one.
        modelSubject.update { model ->
            model.copy(
                    viewState = getViewState(types),
                    authTypes = types,
                    registrationUrl = club.registrationUrl.orEmpty(),
                    rulesUrl = rulesUrl,
                    rulesAccepted = model.rulesAccepted || rulesUrl.isBlank(),
                    title = club.title.orEmpty(),
                    singleClub = clubCount == 1,
                    phoneMask = phoneMask,
                    phoneMaskChanged = phoneMask != model.phoneMask
            )
        }
        return true
    }

    private fun getViewState(types:AuthTypes): String {
        // Ingoing types take priority: a list holding both ingoing and outgoing ids gives
        // state_form_ingoing, and an empty list gives state_no_variants.
        val hasIngoings = types.types.firstOrNull { AuthTypes.INGOINGS.contains(it.id) } != null
        val hasOutgoings = types.types.firstOrNull { AuthTypes.OUTGOINGS.contains(it.id) } != null
        return if (hasIngoings) {
            "state_form_ingoing"
        } else if (hasOutgoings) {
            "state_form_outgoing"
        } else {
            "state_no_variants"
        }

    }

    override fun setRuledAccepted(accepted: Boolean) {
        modelSubject.update { model -> model.copy(rulesAccepted = accepted)}
    }

    override fun setCountryCode(countryCode: String) {
        // A blank country code leaves the current mask unchanged.
        if (countryCode.isBlank()) return
        countryLogic.getPhoneMask(countryCode)
                .doOnNext {
                    modelSubject.update { model ->
                        model.copy(
                                phoneMask = it,
                                phoneMaskChanged = it != model.phoneMask
                        )
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun recoverAccount(phone: String, type: String) {
        // Kept so onViewDetached can cancel a pending recovery. The chosen type is stored first,
        // then recovery runs with the phone, and each emitted result sends the view to SMS code
        // entry.
        recoverAccountSubscription = loginLogic.setSelectedAuthType(type)
                .flatMap {
                    loginLogic.recoverAccount(phone)
                }
                .handleThreads()
                .doOnSubscribe { modelSubject.update { it.copy(loading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(loading = false) } }
                .doOnNext { runViewAction { view?.goToSmsCode() } }
                .subscribe(PresenterRxObserver())
    }
}
