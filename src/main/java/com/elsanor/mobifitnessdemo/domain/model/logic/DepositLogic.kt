/*
 * Reads deposits per customer; the history of one deposit is paged by page number and a timestamp,
 * with a period string that may be null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import rx.Observable

interface DepositLogic {

    fun getDeposit(depositId: String, customerId: String): Observable<AccountDeposit>

    fun getAccountDeposits(customerId: String = ""): Observable<List<AccountDeposit>>

    fun getHistoryForDeposit(id: String, period: String?, page: Int, timestamp: Long, customerId: String = ""): Observable<List<DepositHistoryItem>>
}
