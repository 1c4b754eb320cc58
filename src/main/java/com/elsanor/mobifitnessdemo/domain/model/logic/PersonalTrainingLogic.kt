/*
 * Builds a personal-training booking with setters that each take a single id and return a Boolean,
 * while observeTemplate emits the PersonalTrainingSummary. getDates and getSlots take no club or
 * trainer, so these come from earlier setter calls; createTraining then books with
 * ClubReserveArgs.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import org.joda.time.DateTime
import rx.Observable

interface PersonalTrainingLogic {

    fun getTrainers(): Observable<List<Trainer>>

    fun getTrainer(id: String): Observable<Trainer>

    fun getNomenclatures(): Observable<List<Nomenclature>>

    fun getSkuDetails(id: String): Observable<Sku>

    fun getDates(): Observable<List<DateTime>>

    fun getSlots(dateTime: DateTime): Observable<List<SlotTime>>

    fun setComment(comment: String): Observable<Boolean>

    fun setCustomer(id: String): Observable<Boolean>

    fun setClub(id: String): Observable<Boolean>

    /**
     * Trainer, sku and slot can be cleared with null, unlike club and customer.
     */
    fun setTrainer(id: String?): Observable<Boolean>

    fun setSku(id: String?): Observable<Boolean>

    fun setSlot(dateTime: DateTime?): Observable<Boolean>

    fun observeTemplate(): Observable<PersonalTrainingSummary>

    fun createTraining(args: ClubReserveArgs): Observable<Boolean>

    fun cancelReservePersonalTraining(id: String, externalId: String?, customerId: String): Observable<Boolean>

    /**
     * A synchronous check that returns a plain Boolean.
     */
    fun isUserDefaultClubChanged(): Boolean
}
