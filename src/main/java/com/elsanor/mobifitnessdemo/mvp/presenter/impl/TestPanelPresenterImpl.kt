/*
 * Builds a developer-facing settings model (user agent, access and push tokens, club, host type,
 * test mode) from the stored preferences and pushes it to the attached view through a subject. The
 * view subscription exists only between onViewAttached and onViewDetached, and hostMap is filled
 * from the view on attach, so host lookups give real values only after a view has attached.
 * Changing the host or the test token, or resetting everything, goes through prepareRestartApp. It
 * first logs out or clears ETags, then wipes the franchise and club selection unless told to keep
 * it, and only then applies the change before telling the view that a restart is ready.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class TestPanelPresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val serverPrefs: ServerPrefs,
        private val clubPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs,
        private val etagManager: EtagManager,
        private val pushNotificationManager: PushNotificationManager
) : BaseAppPresenter<TestPanelView>(accountLogic),
        TestPanelPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * Seeded with an empty model, so a view that attaches later receives the latest state straight
     * away.
     */
    private val modelSubject = BehaviorSubject.create(TestPanelViewModel())
    private var hostMap = mapOf<String, String>()
    private val hostTypes = listOf("test", "stage", "demo", "prod")

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // If there is no view or it returns no hosts, the previous map is kept.
        hostMap = view?.getHosts() ?: hostMap
        // The 50 ms debounce merges quick runs of updates, such as the one-field changes after a
        // full update, into a single onDataChanged call.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataChanged(it) }
    }

    override fun loadData() {
        // updateViewModel returns true only so the chain has a value for the observer.
        loadPushToken()
                .map(::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * A stored, non-blank token is used as is; otherwise the push manager is asked. Any error
     * becomes "", so the model is still filled in with a blank token.
     */
    private fun loadPushToken(): Observable<String> {
        return Observable
                .fromCallable { serverPrefs.pushToken ?: "" }
                .flatMap { if (it.isNotBlank()) Observable.just(it) else loadPushTokenFromManager().map(pushTokenMapper) }
                .onErrorReturn(pushTokenErrorMapper)
    }

    private fun loadPushTokenFromManager(): Observable<String> {
        // Turns the callback into an Observable. A BehaviorSubject keeps the token even if the
        // callback fires before anyone subscribes. A failure with no exception completes without a
        // value, so in that case updateViewModel is not called.
        val subject = BehaviorSubject.create<String>()
        pushNotificationManager.obtainAccessToken { result ->
            if (result.isSuccessful) {
                subject.onNext(result.token ?: "")
                subject.onCompleted()
            } else {
                val exception = result.exception
                if (exception != null) {
                    subject.onError(exception)
                } else {
                    subject.onCompleted()
                }
            }
        }
        return subject
    }

    private fun updateViewModel(pushToken: String): Boolean {
        modelSubject.update {
            copy(
                    userAgent = Config.userAgentForTestPanel,
                    isTestAccessToken = serverPrefs.isTestAccessToken,
                    accessToken = serverPrefs.accessToken ?: "",
                    pushToken = pushToken,
                    club = "${clubPrefs.getId()} : ${clubPrefs.getTitle()}",
                    testModeChecked = serverPrefs.isApiTestingMode,
                    hostType = getHostType()
            )
        }
        return true
    }

    private fun getHostType(): String {
        val host = serverPrefs.host
        // An unmatched host falls back to "test". For example, with hostMap {"prod" to "a.com"}, a
        // host of "a.com" gives "prod" and "b.com" gives "test".
        return hostMap.entries.find { it.value == host }?.key ?: "test"
    }

    override fun testModeSet(value: Boolean) {
        // Returns early when the value is unchanged, so neither the preference nor the model is
        // written again.
        if (modelSubject.value.testModeChecked == value) return
        serverPrefs.isApiTestingMode = value
        modelSubject.update { copy(testModeChecked = value) }
    }

    override fun setHostType(hostType: String) {
        // Unknown types are ignored. A known type missing from hostMap maps to "".
        if (hostType !in hostTypes) return
        val host = getHost(hostType)
        if (host == serverPrefs.host) return
        // The host write is deferred so it runs only after logout or the ETag clear has finished.
        val job = Observable.fromCallable {
            serverPrefs.host = host
            modelSubject.update { copy(hostType = hostType) }
            true
        }
        prepareRestartApp(job)
    }

    private fun getHost(bind: String): String {
        return hostMap[bind] ?: ""
    }

    private fun prepareRestartApp(job: Observable<Boolean>, keepFranchiseSelection: Boolean = false) {
        // A logged-in user is logged out; otherwise only the ETags are cleared.
        val logout =
                if (accountLogic.isLoggedIn()) accountLogic.logout() else clearETags()
        val clearData = logout
                .map {
                    // The franchise code, default club and franchise prefs are reset, so a new
                    // host starts with no selection.
                    if (!keepFranchiseSelection) {
                        serverPrefs.franchiseCode = ""
                        clubPrefs.updateDefaultClub(Club())
                        franchisePrefs.clear()
                    }
                    true
                }
        // flatMap runs the job only after the cleanup has emitted, and onRestartPrepared fires
        // once the job yields true.
        clearData.flatMap { job }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(value: Boolean) {
                        view?.onRestartPrepared()
                    }
                })
    }

    private fun clearETags(): Observable<Boolean> {
        return Observable
                .fromCallable {
                    etagManager.clear()
                    true
                }
    }

    override fun resetEtags() {
        clearETags()
                .handleThreads()
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(value: Boolean) {
                        view?.onETagsClearSuccessful()
                    }
                })
    }

    override fun resetAllData() {
        val job = Observable.fromCallable {
            serverPrefs.logout()
            true
        }
        prepareRestartApp(job)
    }

    override fun setTestAccessToken(token: String) {
        val job = Observable.fromCallable {
            serverPrefs.testAccessToken = token.takeIfNotBlank()
            true
        }
        // The franchise selection is kept because only the token changes.
        prepareRestartApp(job, keepFranchiseSelection = true)
    }

    private val pushTokenMapper: (String) -> String = { it }

    /**
     * Turns any push-token failure into a blank token so that loadData still completes.
     */
    private val pushTokenErrorMapper: (Throwable) -> String = { "" }
}
