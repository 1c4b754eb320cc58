/*
 * Pairs a deposit list fixed at construction with each purchase history passed in, so both can
 * travel together through a mapping step.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.Deposit
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.PurchaseHistory

internal class DepositsWithHistoryMapper internal constructor(val deposits:List<Deposit>) : (PurchaseHistory) -> Pair<List<Deposit>, PurchaseHistory> {
    override fun invoke(history:PurchaseHistory): Pair<List<Deposit>, PurchaseHistory> {
        // The same deposits list goes into every pair, whatever history arrives.
        return Pair(deposits, history)
    }
}
