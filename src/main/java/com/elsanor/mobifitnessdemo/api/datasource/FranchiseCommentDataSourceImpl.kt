/*
 * Fetches comments about one staff member, optionally narrowed by club, and keeps the most
 * recently loaded page in memory so a single comment can be returned without another request. The
 * staff and club values set through setStaff and setClub are read at each request. Changing either
 * value clears the cache. Each request runs on the io scheduler.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import rx.Observable
import rx.schedulers.Schedulers

class FranchiseCommentDataSourceImpl(
        private val serverApi: ServerApi
) : FranchiseCommentDataSource {

    private var clubId: String? = null
    private var staffId = ""
    /**
     * Holds only the latest page. It is replaced, not appended, on each getCommentList emission.
     */
    private var dataCache = emptyList<SalonStaffComment>()

    override fun setClub(clubId: String?) {
        // Clearing stops getCommentDetails from returning a comment loaded for the previous club.
        if (this.clubId != clubId) dataCache = emptyList()
        this.clubId = clubId
    }

    override fun setStaff(id: String) {
        if (staffId != id) dataCache = emptyList()
        staffId = id
    }

    override fun getCommentList(pageNumber: Int): Observable<List<SalonStaffComment>> {
            return serverApi.getFranchiseComments(staffId, clubId, pageSize = 20, pageNumber = pageNumber)
                    .map {
                        // A null result becomes an empty list, which also empties the cache in
                        // doOnNext.
                        it.result
                                ?.map(DtoMapper::createComment)
                                ?.sortedBy { comment -> comment.date }
                                ?: emptyList()
                    }
                    .doOnNext { dataCache = it }
                    .subscribeOn(Schedulers.io())
    }

    /**
     * On a cache miss, the server is queried with recordId. A null or empty result makes the
     * stream fail with MobiException WRONG_PARAMETERS.
     */
    override fun getCommentDetails(id: String): Observable<SalonStaffComment> {
        // Served from the last loaded list when present, otherwise requested by id
        return dataCache.firstOrNull { it.id == id }?.let { Observable.just(it).subscribeOn(Schedulers.io()) }
            ?: serverApi.getFranchiseComments(staffId, clubId, recordId = id)
                .map { serverResponse ->
                    serverResponse.result
                        ?.firstOrNull()
                        ?.let(DtoMapper::createComment)
                        ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No staff comment found (id $id)")
                }
                .subscribeOn(Schedulers.io())

    }
}
