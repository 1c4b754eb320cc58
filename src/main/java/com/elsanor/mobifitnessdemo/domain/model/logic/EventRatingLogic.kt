/*
 * Handles ratings of past events: update takes a whole list of HistoryEventRating, rate sends a
 * score with a comment, and postpone takes only the id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import rx.Observable

interface EventRatingLogic {

    fun update(data: List<HistoryEventRating>): Observable<Boolean>

    fun rate(id: String, rating: Int, comment: String): Observable<Boolean>

    fun postpone(id: String): Observable<Boolean>

    fun hasEvents(): Observable<Boolean>

    fun getEvents(): Observable<List<HistoryEventRating>>
}
