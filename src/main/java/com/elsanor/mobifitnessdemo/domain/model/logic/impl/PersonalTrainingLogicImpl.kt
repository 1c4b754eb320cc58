/*
 * Runs the step-by-step booking of a personal training. A BehaviorSubject holds the current
 * PersonalTrainingSummary, and each server query reads its latest value once to filter trainers,
 * services, dates and slot times. Trainer, nomenclature and slot results are kept in in-memory
 * caches, and the setters look up ids in those caches, so a list must be fetched before one of its
 * items can be selected. Changing the customer loads that customer's default club, and changing
 * the club clears the caches and the choices that depend on it. Booking checks the arguments,
 * sends the reservation and then clears the trainer, sku and slot.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.PersonalTrainingSummary
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import org.joda.time.DateTime
import rx.Observable
import rx.subjects.BehaviorSubject

class PersonalTrainingLogicImpl(
        private val serverApi: ServerApi,
        private val clubLogic: ClubLogic,
        private val accountLogic: AccountLogic,
        private val franchisePrefs: FranchisePrefs,
        private val database: DatabaseHelper
) : PersonalTrainingLogic {
    /**
     * Starts with an empty summary, so first() in the query methods always has a value to emit.
     * Every change goes through update(subject) with a copy of the previous summary, and
     * observeTemplate exposes the stream to subscribers.
     */
    private val subject = BehaviorSubject.create(PersonalTrainingSummary())

    /**
     * Hold the last results of getTrainers, getNomenclatures and getSlots. The setters and detail
     * lookups search only these lists, and setClub empties all three.
     */
    private var trainerCache = listOf<Trainer>()
    private var nomenclatureCache = listOf<Nomenclature>()
    private var slotCache = listOf<SlotTime>()

    /**
     * Read once at construction, so isUserDefaultClubChanged compares against the default club the
     * account had when this object was created.
     */
    private val initialUserClubId = accountLogic.getSettingsFromCache().defaultClubId

    override fun getTrainers(): Observable<List<Trainer>> {
        // first() takes one snapshot of the summary and completes, so a later selection change
        // does not re-run the request. The slot end is its start plus duration minutes: 10:00 with
        // duration 60 gives 11:00. A null result becomes an empty list.
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotTrainers(
                            summary.club?.id?.toString(),
                            summary.sku?.id,
                            summary.slotTime?.dateTime,
                            summary.slotTime?.dateTime?.plusMinutes(summary.slotTime.duration),
                            summary.customerId
                    )
                }
                .map { item ->
                    item.result?.map { DtoMapper.createTrainer(it) }?.sorted() ?: listOf()
                }
                .doOnNext {
                    trainerCache = it
                }
    }

    /**
     * Searches only the list cached by the last getTrainers call. An unknown id or an empty cache
     * ends the stream with a WRONG_PARAMETERS MobiException.
     */
    override fun getTrainer(id: String): Observable<Trainer> {
        return Observable
                .fromCallable {
                    trainerCache.find { it.id == id }
                            ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No trainer found (id $id)")
                }
    }

    override fun getNomenclatures(): Observable<List<Nomenclature>> {
        // Uses the same snapshot pattern as getTrainers, but filters by the chosen trainer instead
        // of the sku.
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotServices(
                            summary.club?.id?.toString(),
                            summary.trainer?.id,
                            summary.slotTime?.dateTime,
                            summary.slotTime?.dateTime?.plusMinutes(summary.slotTime.duration),
                            summary.customerId
                    )
                }
                .map { item ->
                    item.result?.map { DtoMapper.createNomenclature(it) }?.sorted() ?: listOf()
                }
                .doOnNext {
                    nomenclatureCache = it
                }
    }

    override fun getSkuDetails(id: String): Observable<Sku> {
        return Observable
                .fromCallable {
                    // Finds the first nomenclature whose skuList contains the id, then the sku
                    // inside it. A missing sku, a null skuList or an empty cache raises
                    // WRONG_PARAMETERS.
                    nomenclatureCache.find { nom ->
                        nom.skuList?.any { it.id == id } == true
                    }?.skuList?.find { it.id == id }
                            ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No trainer found (id $id)")
                }
    }

    override fun getDates(): Observable<List<DateTime>> {
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotDates(summary.club?.id?.toString(), summary.trainer?.id, summary.sku?.id, summary.customerId)
                }
                .map { item ->
                    item.result?.filter { it.available == true }
                            ?.mapNotNull { it.date }
                            ?.mapNotNull { TimeUtils.parseServerSimpleDate(it) }
                            ?: listOf()
                }
    }

    /**
     * Unlike the other queries, the date comes from the caller. The result replaces slotCache,
     * which setSlot matches against.
     */
    override fun getSlots(dateTime: DateTime): Observable<List<SlotTime>> {
        return subject.first()
                .flatMap { summary ->
                    serverApi.getSlotTimes(dateTime, summary.club?.id?.toString(), summary.trainer?.id, summary.sku?.id, summary.customerId)
                }
                .map { item ->
                    item.result?.map(DtoMapper::createSlotTime) ?: listOf()
                }
                .doOnNext {
                    slotCache = it
                }
    }

    override fun setComment(comment: String): Observable<Boolean> {
        return Observable
                .fromCallable {
                    update(subject) { it.copy(comment = comment) }
                    true
                }
    }

    override fun setCustomer(id: String): Observable<Boolean> {
        // An unchanged customer emits false without any request. Otherwise the customer's settings
        // are loaded, the id is stored, and setClub switches to that customer's default club. The
        // stream emits true even when setClub found the club already selected.
        return if (subject.value.customerId == id) {
            Observable.just(false)
        } else {
            accountLogic.getSettingsDbFirst(id)
                    .map { settings ->
                        update(subject) {
                            it.copy(customerId = id)
                        }
                        settings.defaultClubId
                    }
                    .flatMap { clubId -> setClub(clubId) }
                    .map { true }
        }
    }

    override fun setClub(id: String): Observable<Boolean> {
        // Compares the string form of the club id. The same club emits false and keeps the current
        // selection and caches.
        return if (subject.value.club?.id?.toString() == id) {
            Observable.just(false)
        } else {
            // toLongOrNull turns a non-numeric id into null before it is passed to getClubFromDb.
            clubLogic.getClubFromDb(id.toLongOrNull())
                    .doOnNext {
                        // The cached lists belong to the previous club, so they are dropped before
                        // the summary changes.
                        trainerCache = listOf()
                        slotCache = listOf()
                        nomenclatureCache = listOf()
                    }
                    .doOnNext { club ->
                        // a new club resets the trainer, sku and slot selection
                        update(subject) {
                            it.copy(
                                    club = club,
                                    trainer = null,
                                    sku = null,
                                    slotTime = null,
                                    reserveCommentEnabled = club.isReserveCommentEnabled
                            )
                        }
                    }
                    .map { true }
        }
    }

    override fun setTrainer(id: String?): Observable<Boolean> {
        return Observable
                .fromCallable {
                    // A null or unknown id matches nothing and clears the trainer selection rather
                    // than failing.
                    val trainer = trainerCache.firstOrNull { it.id == id }
                    update(subject) { it.copy(trainer = trainer) }
                    true
                }
    }

    override fun setSku(id: String?): Observable<Boolean> {
        return Observable
                .fromCallable {
                    // Uses the same lookup as getSkuDetails, but a miss stores null instead of
                    // throwing.
                    val sku = nomenclatureCache.firstOrNull { nom ->
                        nom.skuList?.any { it.id == id } == true
                    }?.skuList?.find { it.id == id }
                    update(subject) { it.copy(sku = sku) }
                    true
                }
    }

    override fun setSlot(dateTime: DateTime?): Observable<Boolean> {
        return Observable
                .fromCallable {
                    var slotTime: SlotTime? = null
                    if (dateTime != null) {
                        // isEqual compares instants, so a DateTime for the same moment in another
                        // time zone still selects the slot. A null date or no match clears the
                        // slot.
                        slotTime = slotCache.firstOrNull { it.dateTime.isEqual(dateTime) }
                    }
                    update(subject) { it.copy(slotTime = slotTime) }
                    true
                }
    }



    override fun observeTemplate(): Observable<PersonalTrainingSummary> =
            subject.asObservable()


    override fun createTraining(args: ClubReserveArgs): Observable<Boolean> {
        // Runs before the Observable is built, so invalid arguments throw from this call itself
        // rather than arriving as an error event.
        verifyReserveParameters(args)

        val clubId = args.clubId.toString()
        val trainerId = args.trainerId
        val sessionId = args.serviceId
        val startTime = args.dateTime?.parseDateTimeOrNull() ?: DateTime(0L)
        // The comment is sent trimmed.
        val comment = args.comment.trim().let { if (it.isBlank()) "" else it }
        val customerId = args.customerId

        return serverApi
                .reservePersonalTraining(clubId, trainerId, sessionId, startTime, customerId, comment)
                .doOnNext {
                    // After a successful reservation, the club, customer and comment stay selected
                    // so another training can be booked in the same club. Only the trainer, sku
                    // and slot are cleared.
                    update(subject) { it.copy(trainer = null, sku = null, slotTime = null) }
                }
                .onErrorResumeNext { throwable ->
                    Observable.error<Boolean>(throwable)
                }
    }

    private fun verifyReserveParameters(args: ClubReserveArgs) {
        val isBookingWithoutTrainerAllowedOnClient = franchisePrefs.isBookingWithoutTrainerAllowed()
        // Checks run in order and stop at the first failure. A clubId of 0 or a missing dateTime
        // both report the club message. A null trainerId passes only when the franchise allows
        // booking without a trainer.
        if (args.clubId == 0L || args.dateTime == null) {
            throw MobiException(MobiException.WRONG_PARAMETERS, "No club defined for training")
        } else if (args.trainerId == null && !isBookingWithoutTrainerAllowedOnClient) {
            throw MobiException(MobiException.WRONG_PARAMETERS, "No trainer defined for training")
        } else if (args.serviceId == null) {
            throw MobiException(MobiException.WRONG_PARAMETERS, "No sku defined for training")
        }
    }



    override fun cancelReservePersonalTraining(
            id: String,
            externalId: String?,
            customerId: String
    ): Observable<Boolean> {
        return serverApi
                .deleteReservedPersonalTraining(id, externalId, customerId)
                .doOnNext {
                    // Once the server emits, the local schedule item with the same id has its
                    // reserved flag set to false and is saved. An id with no stored item is
                    // skipped.
                    val itemDao = database.scheduleItemDao
                    itemDao.queryForId(id)?.let {
                        it.isReserved = false
                        itemDao.update(it)
                    }
                }
    }

    override fun isUserDefaultClubChanged(): Boolean {
        // True once the cached settings' default club differs from the value captured at
        // construction.
        return accountLogic.getSettingsFromCache()
                .defaultClubId != initialUserClubId
    }
}
