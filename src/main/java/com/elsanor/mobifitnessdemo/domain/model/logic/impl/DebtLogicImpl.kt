/*
 * Builds DebtInfo for a customer from ServerApi responses. getDebtInfo requests both the debt size
 * and the details list, while getDebtSize requests only the size. Both map their results through
 * DtoMapper.createDebtInfo and then handleThreads.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic

import rx.Observable

class DebtLogicImpl(private val serverApi: ServerApi) : DebtLogic {

    override fun getDebtInfo(customerId: String): Observable<DebtInfo> {

        // Fetching both the debt size and debt details list
        val debtSizeObs = serverApi.getDebtSize(customerId)
        val debtDetailsListObs = serverApi.getDebtDetailsList(customerId)

        // Combining both observables and mapping to DebtInfo
        return Observable.zip(debtSizeObs, debtDetailsListObs) { debtSizeResponse, debtDetailsListResponse ->
            DtoMapper.createDebtInfo(
                debtSize = debtSizeResponse.result,
                debtDetailsList = debtDetailsListResponse.result,
                customerId = customerId
            )
        }.handleThreads()
    }

    override fun getDebtSize(customerId: String): Observable<DebtInfo> {

        // Fetching only the debt size
        return serverApi.getDebtSize(customerId).map { debtSizeResponse ->
            DtoMapper.createDebtInfo(
                debtSize = debtSizeResponse.result,
                customerId = customerId
            )
        }.handleThreads()
    }
}
