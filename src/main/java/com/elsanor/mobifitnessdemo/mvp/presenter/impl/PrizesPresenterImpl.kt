/*
 * Shows the prize list against the user's credit balance and sends prize request forms. loadModel
 * zips account settings with the prizes into one PrizeListViewModel and passes it to the view
 * through runViewAction. sendForm marks a request as executing while it runs and, on success,
 * reloads the model so the balance and items are refreshed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel
import java.util.ArrayList
import rx.Observable

class PrizesPresenterImpl(
    accountLogic: AccountLogic,
    private val formLogic: FormLogic,
    private val clubLogic: ClubLogic,
) : BaseBlockingPresenter<PrizesView>(accountLogic), PrizesPresenter {

    override fun loadSettings() {
        loadModel()
    }

    private fun loadModel() {
        // zip pairs emissions in order, so one settings value and one prize list yield one model.
        Observable.zip(
            accountLogic.getAccountSettings(),
            clubLogic.getPrizes(),
            ::createViewModel
        )
            .handleThreads()
            .doOnNext { model -> runViewAction { view?.onDataLoaded(model) } }
            .subscribe(PresenterRxObserver())
    }

    /**
     * creditsLeft is how many more credits a prize needs: cost 500 with a balance of 320 gives
     * 180, and a prize the balance already covers gives 0.
     */
    private fun createViewModel(settings: AccountSettings, prizes: List<Prize>): PrizeListViewModel {
        val points = settings.balance.credits.toDouble()
        val items = ArrayList<PrizeListViewModel.Item>(prizes.size)
        prizes.forEach {
            items.add(
                PrizeListViewModel.Item(
                    id = it.id,
                    title = it.title,
                    imageUrl = it.image,
                    costCredits = it.credits,
                    creditsLeft = if (it.credits > points) it.credits - points else 0.0
                )
            )
        }
        return PrizeListViewModel(
            balanceCredits = points,
            items = items
        )
    }

    override fun sendForm(formId: Long) {
        formLogic.sendPrizeForm(formId)
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext {
                loadSettings()
                runViewAction { view?.onFormSent() }
            }
            .subscribe(PresenterRxObserver())
    }
}
