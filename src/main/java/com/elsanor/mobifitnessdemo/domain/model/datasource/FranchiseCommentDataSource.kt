/*
 * Stateful comment source: setClub and setStaff choose whose comments the getters return, and the
 * list is paged from 1 by default.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import rx.Observable

interface FranchiseCommentDataSource {

    fun setClub(clubId: String?)

    fun setStaff(id: String)

    fun getCommentList(pageNumber: Int = 1): Observable<List<SalonStaffComment>>

    fun getCommentDetails(id: String): Observable<SalonStaffComment>
}
