/*
 * Stateful comment source with a single unpaged list; set the club and staff before reading.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import rx.Observable

interface SalonStaffCommentDataSource {

    fun setClub(clubId: String?)

    fun setStaff(id: String)

    fun getCommentList(): Observable<List<SalonStaffComment>>

    fun getCommentDetails(id: String): Observable<SalonStaffComment>
}
