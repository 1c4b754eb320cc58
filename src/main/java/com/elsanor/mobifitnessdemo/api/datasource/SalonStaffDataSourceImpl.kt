/*
 * Loads salon staff for the current club, optionally narrowed by service ids and a slot time, maps
 * the JSON to SalonStaff with defaults for missing fields, and caches the last loaded list.
 * getStaffDetails reads only from that cache and never calls the server, so getStaffList must have
 * emitted for the same club first. setClub clears the cache on a change, while setServices and
 * setSlot leave it as is.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson
import com.elsanor.mobifitnessdemo.api.network.json.average
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import java.util.Locale
import org.joda.time.DateTime
import rx.Observable

class SalonStaffDataSourceImpl(private val serverApi: ServerApi) : SalonStaffDataSource {

    private var clubId: String? = null
    private var dataCache: List<SalonStaff> = emptyList()

    private var serviceIds: List<String>? = null
    private var time: DateTime? = null

    override fun setClub(clubId: String?) {
        if (clubId != this.clubId) {
            dataCache = emptyList()
        }
        this.clubId = clubId
    }

    override fun getStaffList(): Observable<List<SalonStaff>> {
        return serverApi.getSalonStaffs(clubId,serviceIds, time).map {
            (it.result?.map { mapSalonStaff(it) }?.sortedWith(compareBy({ it.sortOrder }, { it.title.uppercase(Locale.getDefault()) })) ?: emptyList())
        }.doOnNext {
            dataCache = it
        }.handleThreads()
    }


    /**
     * Each missing field gets an empty or zero default; rating prefers the explicit value, then
     * the average of ratings, then 0.
     */
    private fun mapSalonStaff(json: SalonStaffJson) = with(json) {
        SalonStaff(
                id ?: "",
                title ?: "",
                description ?: "",
                clubs ?: emptyList(),
                sortOrder ?: 0,
                facePhoto ?: "",
                photo ?: "",
                position ?: "",
		        rating ?: ratings?.average() ?: 0,
                commentsCount ?: 0
        )
    }

    override fun getStaffDetails(id: String): Observable<SalonStaff> {
        return Observable.fromCallable {
            // fromCallable defers the lookup, so an unknown id surfaces as a stream error on
            // subscription rather than an exception at call time.
            dataCache.find { it.id == id } ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No staff found (id $id)")
        }.handleThreads()
    }

    /**
     * Only affects the next getStaffList request; the existing cache is not cleared.
     */
    override fun setServices(serviceIds: List<String>?) {
        this.serviceIds = serviceIds
    }
    override fun setSlot(time: DateTime?) {
        this.time = time
    }
}
