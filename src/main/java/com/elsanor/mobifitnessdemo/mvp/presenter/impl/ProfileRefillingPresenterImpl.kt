/*
 * Loads account settings to show which profile fields are still to be filled, and saves an edited
 * customer. loadData maps each settings emission from getSettingsDbFirst through createViewModel,
 * which joins the customer with the franchise's customer scheme, and passes the result to the view
 * inside runViewAction. saveData sends the customer through setProfileData and wraps the request
 * in a please-wait state. It asks the view to finish only when the response reports success.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.utils.ProfileUtils

class ProfileRefillingPresenterImpl(
        accountLogic: AccountLogic,
        private val franchisePrefs: FranchisePrefs) : BaseBlockingPresenter<ProfileRefillingView>(accountLogic), ProfileRefillingPresenter
{

    /**
     * load account details
     */
    override fun loadData() {
        // Each emitted settings value yields a new view model, so a source that emits more than
        // once calls onDataLoaded more than once.
        accountLogic.getSettingsDbFirst()
                .map(::createViewModel)
                .handleThreads()
                .subscribe(object: PresenterRxObserver<ProfileRefillingViewModel>() {
                    override fun onNext(model: ProfileRefillingViewModel) {
                        super.onNext(model)

                        runViewAction {
                            // With no view attached, the safe call skips the callback and the
                            // model is not shown.
                            view?.onDataLoaded(model)
                        }
                    }
                })
    }

    internal fun createViewModel(settings: AccountSettings): ProfileRefillingViewModel {
        val customer = settings.customer
        // The scheme is read from franchisePrefs on every call, so the result reflects the prefs
        // at mapping time.
        val customerScheme = franchisePrefs.customerScheme
        // Which fields need refilling depends on both the customer's data and the scheme.
        val fieldsForRefilling = ProfileUtils.getFieldsForRefilling(customer, customerScheme)
        return ProfileRefillingViewModel(fieldsForRefilling, customerScheme, customer)
    }

    /**
     * update account details
     */
    override fun saveData(customer: Customer) {
        // The please-wait state is set on subscribe and cleared on unsubscribe, so it is reset
        // whether the request ends in success or failure.
        accountLogic.setProfileData(customer)
                .doOnSubscribe { runViewAction {setExecutingRequest(true, R.string.message_please_wait)} }
                .doOnUnsubscribe { setExecutingRequest(false)}
                .subscribe(object: PresenterRxObserver<AccountUpdateResponse>(){
                    override fun onNext(response: AccountUpdateResponse) {
                        // A response with success false triggers nothing here, and the view is
                        // left open.
                        if (response.success) {
                            runViewAction {
                                view?.finishWithSuccess()
                            }
                        }
                    }

                })
    }
}
