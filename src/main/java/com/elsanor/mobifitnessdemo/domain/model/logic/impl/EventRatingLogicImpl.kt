/*
 * Keeps a local table of event ratings in step with a given list and exposes reads and writes as
 * lazy RxJava 1 Observables that do their database work on subscription. update syncs by id, rate
 * sends one rating to the server and then drops its row, and postpone flags a row so that
 * hasEvents and getEvents, which count or list only unpostponed rows, skip it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.j256.ormlite.dao.RuntimeExceptionDao
import rx.Observable

class EventRatingLogicImpl(
    private val serverApi: ServerApi,
    private val franchisePrefs: FranchisePrefs,
    private val databaseHelper: DatabaseHelper
) : EventRatingLogic {

    private val dao: RuntimeExceptionDao<HistoryEventRating, String>
        get() = databaseHelper.getHistoryEventRatingDao()

    override fun update(data: List<HistoryEventRating>): Observable<Boolean> {
        return Observable.fromCallable {
                // Read once so that every step of this sync works through the same DAO instance.
                val dao = this.dao
                val prevData = dao.queryForAll().map { it.id }
                val updatedData = data.associateBy { it.id }

                // With stored ids [a, b] and new ids [b, c], a is deleted and c is created; b is
                // left as stored, so newer fields for b are not written.
                val deletedIds = prevData.filter { it !in updatedData }

                dao.deleteIds(deletedIds)
                updatedData
                    .filterKeys { it !in prevData }
                    .forEach {
                        dao.createIfNotExists(it.value)
                    }

                return@fromCallable true
            }
    }

    override fun rate(id: String, rating: Int, comment: String): Observable<Boolean> {
        return Observable.fromCallable { dao.queryForId(id) }
            .flatMap {
                serverApi.rateEvent(id, it.eventAssistantId, rating, comment, it.customerId)
            }
            .doOnNext { dao.deleteById(id) }
    }

    override fun postpone(id: String): Observable<Boolean> {
        return Observable.fromCallable {
                val rating = dao.queryForId(id)
                if (rating != null) {
                    rating.isPostponed = true
                    // True only when at least one row was written.
                    dao.update(rating) > 0
                } else {
                    false
                }
            }
    }

    override fun hasEvents(): Observable<Boolean> {
        return Observable.fromCallable {
                // The && short-circuits, so no query runs while the rating system is off.
                franchisePrefs.ratingSystem.isEnabled &&
                    dao.queryBuilder().setCountOf(true).where().eq("postponed", false).countOf() > 0L
            }
    }

    override fun getEvents(): Observable<List<HistoryEventRating>> {
        val getData = hasEvents()
            .map { hasEvents ->
                if (hasEvents) {
                    dao.queryBuilder()
                        .orderBy("startDate", false)
                        .where()
                        .eq("postponed", false)
                        .query()
                } else {
                    emptyList<HistoryEventRating>()
                }
            }

        // Any error becomes an empty list, so callers see failure the same as no events.
        return getData
            .onErrorResumeNext { Observable.just(emptyList<HistoryEventRating>()) }
    }
}
