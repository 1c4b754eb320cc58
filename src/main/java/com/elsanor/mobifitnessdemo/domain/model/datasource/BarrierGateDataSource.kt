/*
 * setArgs holds the club and card that the two no-argument calls then use, so it has to be called
 * before them.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGate
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess
import rx.Observable

interface BarrierGateDataSource {

    fun setArgs(clubId: String, card: String)

    fun getBarrierProperties(): Observable<BarrierGate>

    fun openBarrier(): Observable<BarrierGateAccess>
}
