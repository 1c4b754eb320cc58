/*
 * Resets the app's franchise-specific data when the user changes franchise. onFranchiseChange
 * either logs out a signed-in account or, if no one is signed in, only clears the stored ETags.
 * After that step emits, it blanks the franchise code, resets the default club and clears the
 * franchise preferences, then tells the view that app data was reset.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import rx.Observable

class NavigationPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val serverPrefs: ServerPrefs,
    private val clubPrefs: ClubPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val etagManager: EtagManager
) : BaseAppPresenter<NavigationView>(accountLogic), NavigationPresenter {

    override fun onFranchiseChange() {
        // A logged-in user is logged out; otherwise only the ETags are cleared.
        val logout = if (accountLogic.isLoggedIn()) accountLogic.logout()
        else Observable.fromCallable {
            // Returning true lets this branch feed the same map step as the logout observable.
            etagManager.clear()
            true
        }
        // The franchise selection is dropped, so the restarted app asks for a franchise again.
        logout
            .map {
                // These writes sit inside map, so they run only after the logout or ETag step has
                // emitted; if that step fails, the preferences are left unchanged and the view is
                // not told.
                serverPrefs.franchiseCode = ""
                clubPrefs.updateDefaultClub(Club())
                franchisePrefs.clear()
                true
            }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    // The view is told only after every preference above has been cleared.
                    view?.onAppDataReset()
                }
            })
    }
}
