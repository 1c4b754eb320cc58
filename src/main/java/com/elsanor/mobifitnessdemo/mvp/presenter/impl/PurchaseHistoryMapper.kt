/*
 * Turns a deposit's raw history items into a PurchaseHistory, capped by the presenter's item
 * limit.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.Deposit
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.PurchaseHistory

internal class PurchaseHistoryMapper internal constructor(val deposit:Deposit, val presenter:ProfileNewPresenterImpl) : (List<DepositHistoryItem>) -> PurchaseHistory {
    override fun invoke(history:List<DepositHistoryItem>): PurchaseHistory {
        // Keeps only the first maxItemsCount items in order. For example, with 10 items and a
        // limit of 3, items 1–3 go through createPurchase, and a limit of 0 gives an empty list.
        return PurchaseHistory(deposit, history.take(presenter.maxItemsCount).map { presenter.createPurchase(it) })
    }
}
