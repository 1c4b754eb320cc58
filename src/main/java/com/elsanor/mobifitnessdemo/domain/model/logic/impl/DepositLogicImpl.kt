/*
 * Serves a customer's account deposits with a cache in SerializedDataStorage under a per-customer
 * key. getAccountDeposits asks the server first. A modified response is mapped and stored, an
 * unmodified one is read from the cache, and a failed request falls back to the cache if the key
 * exists. getDeposit filters that list by id, and history goes straight to the server.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic

import rx.Observable

class DepositLogicImpl(private val serverApi: ServerApi, private val serializedDataStorage: SerializedDataStorage) : DepositLogic {

    /**
     * The exception is thrown inside map, so a missing id reaches subscribers as an error rather
     * than as an empty stream.
     */
    override fun getDeposit(depositId: String, customerId: String) = getAccountDeposits(customerId)
        .map { deposits -> deposits.firstOrNull { it.id == depositId } ?: throw MobiException(MobiException.WRONG_PARAMETERS, "AccountDeposit $depositId not found") }

    override fun getAccountDeposits(customerId: String): Observable<List<AccountDeposit>> {

        return serverApi.getAccountDepositList(customerId)
            .flatMap { if (it.isResourceModified) handleUpdateDeposits(customerId, it.result) else getDepositsFromCache(customerId) }
            .onErrorResumeNext{ e ->
                // Fall back to cached deposits when available
                serializedDataStorage.exists(getStorageKey(customerId)).flatMap {
                    // Without a stored entry the original server error e is re-emitted, not a
                    // storage error.
                    if (it) getDepositsFromCache(customerId)
                    else Observable.error(e)
                }
            }
            .handleThreads()
    }

    private fun handleUpdateDeposits(customerId: String, result: List<AccountDepositJson>?) : Observable<List<AccountDeposit>> {
        val key = getStorageKey(customerId)
        // A null result counts as no deposits, so an empty list is stored and returned.
        val deposits = result?.map { DtoMapper.createAccountDeposit(it, customerId) } ?: emptyList()
        // The mapped list is emitted once for each emission of put, so callers get data only after
        // the store step emits.
        return serializedDataStorage.put(key, deposits).map { deposits }
    }

    internal fun getDepositsFromCache(customerId: String): Observable<List<AccountDeposit>> {
        val key = getStorageKey(customerId)
        return serializedDataStorage.get(key, emptyList<AccountDeposit>())
    }

    private fun getStorageKey(customerId: String) = "deposits:customer:$customerId"


    override fun getHistoryForDeposit(id: String, period: String?, page: Int, timestamp: Long, customerId: String) : Observable<List<DepositHistoryItem>> {
        return serverApi.getAccountDepositHistory(id, period, page, timestamp, customerId)
            .map {
                it.result?.map { DtoMapper.createDepositHistoryItem(id, it) } ?: emptyList()
            }
            .handleThreads()
    }
}
