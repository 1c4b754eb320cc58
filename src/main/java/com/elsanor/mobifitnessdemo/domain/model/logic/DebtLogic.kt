/*
 * Looks up debt per customer; only getDebtSize defaults customerId to empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.DebtInfo
import rx.Observable

interface DebtLogic {

    fun getDebtInfo(customerId: String): Observable<DebtInfo>

    fun getDebtSize(customerId: String = ""): Observable<DebtInfo>
}
