/*
 * Wraps the server's barrier gate calls for one club and card, unwrapping each ServerResponse and
 * turning a missing result into a MobiException error. setArgs must supply clubId and card first,
 * then getBarrierProperties must be subscribed so it records the device id that openBarrier sends;
 * until then all three fields are empty strings. The object therefore holds mutable state shared
 * between these calls.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGate
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess
import rx.Observable

class BarrierGateDataSourceImpl(private val serverApi: ServerApi) : BarrierGateDataSource {

    private var clubId: String = ""
    private var card: String = ""

    private var deviceId: String = ""

    override fun getBarrierProperties(): Observable<BarrierGate> {
        return mapResultOrThrowIfNull(serverApi.getBarrierGateProperties(clubId), "response <BarrierGate> must not be empty")
            .map {
                // An empty result list leaves deviceId empty and reports isBarrierGate as false;
                // only the first element is read.
                val deviceId = it.firstOrNull()?.deviceId.orEmpty()
                // Stored for openBarrier, which has no other source for the device id.
                this.deviceId = deviceId
                BarrierGate(
                    deviceId = deviceId,
                    isBarrierGate = it.firstOrNull()?.isBarrierGate ?: false
                )
            }
    }

    override fun openBarrier(): Observable<BarrierGateAccess> {
        return mapResultOrThrowIfNull(serverApi.openBarrierGate(clubId, deviceId, card), "response <BarrierGateAccess> must not be empty")
            .map(::openBarrierMapper)
    }

    // Unwraps the response result, failing with a MobiException when it is missing
    private fun <T> mapResultOrThrowIfNull(observable: Observable<ServerResponse<T>>, errorMessage: String): Observable<T> {
        // Throwing inside map makes the Observable end with onError instead of emitting null.
        return observable.map { it.result ?: throw MobiException(MobiException.INVALID_API_RESPONSE, errorMessage) }
    }

    override fun setArgs(clubId: String, card: String) {
        this.clubId = clubId
        this.card = card
    }
}
