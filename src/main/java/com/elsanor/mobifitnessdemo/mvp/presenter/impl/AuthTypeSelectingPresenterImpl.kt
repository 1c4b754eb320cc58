/*
 * Presents the available auth types and lets the user pick one, keeping the screen's state in a
 * BehaviorSubject. loadData and selectType update that subject through LoginLogic calls, and each
 * call raises isLoading while its chain is subscribed. onViewAttached subscribes the view to the
 * subject, and onViewDetached drops that subscription, while the subject itself keeps the latest
 * state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthTypeSelectingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthTypeSelectingViewState
import rx.Subscription
import rx.subjects.BehaviorSubject

class AuthTypeSelectingPresenterImpl(
        accountLogic: AccountLogic,
        private val loginLogic: LoginLogic
) : BaseAppPresenter<AuthTypeSelectingView>(accountLogic), AuthTypeSelectingPresenter {

    /**
     * This subscription stays non-null after it finishes, so selectType checks isUnsubscribed
     * rather than null to tell whether a selection is still running.
     */
    private var selectingSubscription: Subscription? = null
    private var viewStateSubscription: Subscription? = null
    /**
     * Seeded with EMPTY and holding the latest state, so a view that attaches later gets the
     * current state at once.
     */
    private val viewStateSubject = BehaviorSubject.create(AuthTypeSelectingViewState.EMPTY)

    override fun loadData() {
        loginLogic.getAuthTypes()
                .flatMap { types ->
                    loginLogic.getSelectedAuthType().map { updateViewState(types, it) }
                }
                .doOnSubscribe {
                    // The loading flag follows the chain's subscription lifetime: it is set here
                    // and cleared only when the chain is unsubscribed.
                    viewStateSubject.update { copy(isLoading = true) }
                }
                .doOnUnsubscribe {
                    viewStateSubject.update { copy(isLoading = false) }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    // Marks the currently selected type in the list shown by the view
    fun updateViewState(types: AuthTypes, selectedAuthType: AuthTypes.SelectedAuthType): Boolean {
        val selectedTypeId: String = selectedAuthType.data.id
        // For example, with types "a" and "b" and "b" selected, only "b" gets isSelected = true.
        val authTypes = types.types.map {
            createAuthType(it, it.id == selectedTypeId)
        }
        viewStateSubject.update {
            copy(authTypes = authTypes)
        }

        // The constant true is only the item passed on to PresenterRxObserver.
        return true
    }

    private fun createAuthType(type: AuthTypes.AuthType, selected: Boolean): AuthTypeSelectingViewState.AuthType {
        return AuthTypeSelectingViewState.AuthType(
                id = type.id,
                title = type.title,
                isSelected = selected
        )
    }

    override fun selectType(typeId: String) {
        // A second call while a selection is still running is ignored, so there is never more than
        // one request at a time.
        if (selectingSubscription?.isUnsubscribed == false) {
            return
        }

        selectingSubscription = loginLogic.setSelectedAuthType(typeId)
                .doOnSubscribe {
                    viewStateSubject.update { copy(isLoading = true) }
                }
                .doOnUnsubscribe {
                    viewStateSubject.update { copy(isLoading = false) }
                }
                .handleThreads()
                .doOnNext { view?.onSelectingSuccess() }
                .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Only the view's link is dropped; updates still reach the subject and are replayed when
        // the view attaches again.
        viewStateSubscription?.unsubscribe()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        viewStateSubscription = viewStateSubject
                .handleThreads()
                .subscribe { view?.onDataChanged(it) }
    }
}
