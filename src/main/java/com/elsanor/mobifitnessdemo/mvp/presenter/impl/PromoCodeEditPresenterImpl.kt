/*
 * Loads promo-code arguments from ArgsStorage by id and feeds the stored code to the view through
 * a BehaviorSubject. setData stores the id, loads the arguments and, once loading completes,
 * pushes args.promoCode into the subject. The subject keeps its latest value, so a view that
 * attaches later still receives it. confirmPromoCode stores the entered code as a success result
 * and closes the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PromoCodeArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PromoCodeEditView
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PromoCodeEditPresenterImpl(
        accountLogic: AccountLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage
) : BaseAppPresenter<PromoCodeEditView>(accountLogic), PromoCodeEditPresenter {
    private var paramId = ""
    private var args = PromoCodeArgs.EMPTY
    private val viewModelSubject = BehaviorSubject.create<String>("")
    private var viewModelSubscription: Subscription? = null

    override fun setData(paramId: String) {
        // A repeated call with the same non-blank id is ignored, but a blank id always reloads.
        if (this.paramId == paramId && paramId.isNotBlank()) return
        prepareParams(paramId)
                .doOnCompleted {
                    // This runs on completion, after doOnNext has replaced args, so the newest
                    // arguments are pushed. If getArgs completes without emitting, args is not
                    // changed.
                    viewModelSubject.onNext(args.promoCode)
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // The id is stored before loading starts, so a second call with the same id while a load
        // is still running returns early.
        this.paramId = paramId
        return argsStorage.getArgs(paramId, PromoCodeArgs.EMPTY)
                .doOnNext {
                    args = it
                }
                .map { true }
    }

    override fun confirmPromoCode(promoCode: String) {
        // With a blank resultKey no result is stored, yet the view still finishes with true.
        if (args.resultKey.isNotBlank()) resultStorage.putResult(args.resultKey, ResultDto.success(promoCode))
        runViewAction {
            view?.finishWithResult(true)
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The view first gets the subject's current value, which is "" until arguments are loaded.
        viewModelSubscription = viewModelSubject.handleThreads().subscribe { view?.onDataChanged(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewModelSubscription?.unsubscribe()
    }
}
