/*
 * Loads and saves one schedule filter per club id; saving emits a Boolean result.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import rx.Observable

interface ScheduleFilterDataSource {

    fun getFilter(clubId: String): Observable<ScheduleFilter>

    fun saveFilter(clubId: String, filter: ScheduleFilter): Observable<Boolean>
}
