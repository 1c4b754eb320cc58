/*
 * Fetches one staff member's comments from the server for the selected club and staff, maps them
 * to domain objects sorted by id, and keeps the last fetched list in memory. setClub and setStaff
 * empty that cache whenever the value actually changes, so details lookups never serve comments
 * left over from another club or staff member. staffId starts empty, so setStaff is expected
 * before either getter is used.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import rx.Observable
import rx.schedulers.Schedulers

class SalonStaffCommentDataSourceImpl(private val serverApi: ServerApi) : SalonStaffCommentDataSource {
    private var dataCache: List<SalonStaffComment> = emptyList()
    private var staffId = ""
    private var clubId: String? = null

    override fun setClub(clubId: String?) {
        if (clubId != this.clubId) {
            dataCache = emptyList()
        }
        this.clubId = clubId
    }

    override fun setStaff(id: String) {
        if (staffId != id) {
            dataCache = emptyList()
        }
        staffId = id
    }

    override fun getCommentList(): Observable<List<SalonStaffComment>> {
        return serverApi.getStaffComments(staffId, clubId, null, null, null).map {
            // A missing result array becomes an empty list instead of an error, and that empty
            // list also replaces the cache.
            it.result?.map { DtoMapper.createComment(it) }?.sortedBy { it.id } ?: emptyList()
        }.doOnNext {
            dataCache = it
        }.subscribeOn(Schedulers.io())
    }

    override fun getCommentDetails(id: String): Observable<SalonStaffComment> {
        // Serve from the list cache first, otherwise request the single comment
        val cached = dataCache.find { it.id == id }
        // A cache hit still returns an Observable on the io scheduler, so callers see the same
        // asynchronous contract as a network fetch.
        if (cached !== null) {
            return Observable.just(cached).subscribeOn(Schedulers.io())
        }
        return serverApi.getStaffComments(staffId, clubId, id, null, null).map {
            // Only the first returned item is mapped; an empty or missing result makes the stream
            // fail with WRONG_PARAMETERS, and a fetched comment is not added to dataCache.
            it.result?.firstOrNull()?.run { DtoMapper.createComment(this) } ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No staff comment found (id $id)")
        }.subscribeOn(Schedulers.io())
    }
}
