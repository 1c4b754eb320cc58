/*
 * Keeps a salon booking being put together as a summary with one or more records, one of them
 * active, held in a BehaviorSubject. Each operation reads the current summary, builds a changed
 * copy and pushes it back, usually through applyUpdate, which also passes the club, slot and
 * service ids on to recordStaffsDataSource. Server calls fetch dates, slots, services and
 * bookings. Slots and services are cached, and setSlot, addService and getServiceDetails look only
 * in those caches, so getSlots or getServices must run first. createReserve sends every record to
 * the server, while repeatRecord and prepareForReschedule chain setClub, a reset and lookups to
 * rebuild a summary from an existing booking.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonRecordingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.Duration
import rx.Observable
import rx.Observable.defer
import rx.Observable.fromCallable
import rx.Observable.just
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers.io
import rx.subjects.BehaviorSubject
import java.util.UUID

/**
 * recordStaffsDataSource is kept in step with the active record after each update.
 * salonStaffsDataSource is only handed out by getStaffDataSource(false).
 */
class SalonRecordingLogicImpl(
        private val clubLogic: ClubLogic,
        private val serverApi: ServerApi,
        private val recordStaffsDataSource: SalonStaffDataSource,
        private val salonStaffsDataSource: SalonStaffDataSource) : SalonRecordingLogic {

    /**
     * Starts with a summary whose active id is a fresh UUID, so subject.value has a summary from
     * the first read onward.
     */
    private val subject = BehaviorSubject.create(SalonRecordSummary(activeRecordId = UUID.randomUUID().toString()))
            .apply { observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Filled by getServices and read by getServiceDetails and addService. Emptied by clearCache
     * and by a club change.
     */
    private var servicesCache = emptyList<SalonServicesGroup>()
    /**
     * Filled by getSlots with full SlotTime entries and read by setSlot and computeFreeDuration.
     */
    private var slotCache = emptyList<SlotTime>()

    /**
     * Filled by getUpcomingBookings and getHistoryBookings. prepareForReschedule reuses the
     * upcoming list when it is not empty, and repeatRecord searches only the history list. A club
     * change empties both.
     */
    private var upcomingRecordsCache = listOf<SalonBooking>()
    private var historyRecordsCache = listOf<SalonBooking>()

    /**
     * Asking for the id that is already active returns it with no emission. A null id appends a
     * new record and makes it active. Any other id only becomes the active id, and the records
     * list is left as it is.
     */
    override fun setActiveRecord(recordId: String?) = fromCallable {
        val record = subject.value
        val nextRecordId = if (record.activeRecordId == recordId) {
            record.activeRecordId
        } else {
            val nextRecord = if (recordId != null) {
                record.copy(
                        activeRecordId = recordId)
            } else {
                addRecord(record)
            }
            subject.onNext(nextRecord)
            recordStaffsDataSource.apply {
                setClub(nextRecord.clubId)
                setSlot(nextRecord.startDateTime)
                setServices(nextRecord.serviceIds)
            }
            // The cached slots and services were fetched for the previous record's staff, services
            // and time, so they are dropped.
            clearCache()
            nextRecord.activeRecordId
        }
        nextRecordId
    }.handleThreads()

    /**
     * Adds a record to the end, keeping the earlier ones. For example, records [A] with A active
     * become [A, B] with the new B active.
     */
    private fun addRecord(record: SalonRecordSummary): SalonRecordSummary {
        val recordId = UUID.randomUUID().toString()
        val mutableRecords = record.records.toMutableList()
        mutableRecords.add(SalonRecordSummary.Record(uuid = recordId))
        return record.copy(
                activeRecordId = recordId,
                records = mutableRecords.toList())
    }

    private fun clearCache() {
        servicesCache = emptyList()
        slotCache = emptyList()
    }

    /**
     * Only works when more than one record exists. The active record is removed and the last one
     * left becomes active: [A, B, C] with B active gives [A, C] with C active. With a single
     * record it emits false and changes nothing.
     */
    override fun removeActiveRecord(): Observable<Boolean> = defer {
        val record = subject.value
        val size = record.records.size
        if (size > 1) {
            val nextRecords = record.records.filter { it.uuid != record.activeRecordId }
            val recordId = nextRecords.last().uuid
            val state = record.copy(
                    records = nextRecords,
                    activeRecordId = recordId)
            just(state).applyUpdate()
        } else {
            just(false)
        }
    }

    override fun getDates(): Observable<List<DateTime>> {
        val record = subject.value
        // The two unnamed arguments are sent as null. Club, staff, services and duration come from
        // the current summary.
        return serverApi.getSalonDates(
                idSalon = record.clubId,
                idStaff = record.staffId,
                serviceIds = record.serviceIds,
                null,
                null,
                duration = record.duration)
                .map { slotDatesToDates(it) }
                .handleThreads()
    }

    /**
     * A null result gives an empty list. Only entries marked available with a date are kept, and
     * any date the parser returns null for is dropped.
     */
    private fun slotDatesToDates(serverResponse: ServerResponse<List<SlotDateJson>?>) = serverResponse.result.orEmpty()
            .filter { it.available == true && it.date != null }
            .mapNotNull { TimeUtils.parseServerSimpleDate(it.date!!) }

    /**
     * The full slots are cached before they are reduced to start times, so setSlot can later match
     * a chosen time and read each slot's duration.
     */
    override fun getSlots(date: DateTime): Observable<List<DateTime>> {
        val record = subject.value
        return serverApi.getSalonTimes(
                time = date,
                idSalon = record.clubId,
                idStaff = record.staffId,
                serviceIds =
                record.serviceIds,
                duration = record.duration)
                .map { slotTimesToSlots(it) }
                .doOnNext { slotCache = it }
                .map { slotsToDates(it) }
                .handleThreads()
    }

    private fun slotTimesToSlots(serverResponse: ServerResponse<List<SlotTimesJson>>) = serverResponse.result
            ?.map { DtoMapper.createSlotTime(it) }
            .orEmpty()

    private fun slotsToDates(it: List<SlotTime>) = it.map { it.dateTime }

    override fun getServices(): Observable<List<SalonServicesGroup>> {
        val record = subject.value
        return serverApi.getSalonServices(
                idSalon = record.clubId,
                idStaff = record.staffId,
                dateTime = record.startDateTime)
                .map { servicesResponseToGroups(it) }
                .doOnNext { servicesCache = it }
                .handleThreads()
    }

    /**
     * Groups are ordered by lower-cased title, so case does not affect the order. A null result
     * gives an empty list.
     */
    private fun servicesResponseToGroups(response: ServerResponse<List<SalonServicesGroupJson>>) = response.result
            ?.map { DtoMapper.createSalonServicesGroup(it) }
            ?.sortedBy { it.title.lowercase() }
            .orEmpty()

    /**
     * Looks in servicesCache only. An unknown id, or a cache that is not yet filled, ends in a
     * WRONG_PARAMETERS error.
     */
    override fun getServiceDetails(serviceId: String): Observable<SalonService> = fromCallable {
        servicesCache.firstOrNull { it.services?.find { it.id == serviceId } != null }
                ?.services?.find { it.id == serviceId }
                ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No service found (id $serviceId)")
    }.handleThreads()

    /**
     * A null id becomes SalonStaff.EMPTY, and that is stored as a null staff on the active record.
     * Any other id is looked up through recordStaffsDataSource.
     */
    override fun setStaff(staffId: String?) = (staffId?.let { recordStaffsDataSource.getStaffDetails(it) }
            ?: just(SalonStaff.EMPTY))
            .map { staff ->
                val record = subject.value
                record.mutateActiveRecord {
                    it.copy(
                            staff = staff.takeIf { it != SalonStaff.EMPTY })
                }
            }
            .applyUpdate()

    /**
     * A time that is not in slotCache leaves the slot null with freeDuration 0, the same as
     * passing null.
     */
    override fun setSlot(time: DateTime?) = fromCallable {
        val slot = time?.let { slotCache.find { it.dateTime == time } }
        val duration =
                if (time != null && slot != null) computeFreeDuration(slot.dateTime)
                else 0
        subject.value.mutateActiveRecord {
            it.copy(
                    slotTime = slot,
                    freeDuration = duration)
        }
    }.applyUpdate()

    // Minutes of uninterrupted free time from [time], following adjacent slots
    private fun computeFreeDuration(time: DateTime): Int {
        val slots = slotCache.filter { it.dateTime.isBefore(time).not() }
        var endDate: DateTime = time
        // Any slot that starts at or before the current end moves the end to that slot's finish.
        // For example, slots at 10:00, 10:30 and 11:30, each 30 minutes, starting from 10:00, give
        // an end of 11:00 and so 60 minutes. 11:30 is skipped because it starts after the gap. The
        // loop takes slots in cache order, since nothing here sorts them.
        slots.forEach { slot ->
            val slotDateTime = slot.dateTime
            if (endDate.isBefore(slotDateTime).not()) {
                endDate = slotDateTime.plusMinutes(slot.duration)
            }
        }
        // Whole minutes between the chosen time and the end found above.
        val duration = Duration(time, endDate)
        return duration.getStandardMinutes().toInt()
    }

    override fun addService(serviceId: String) = fromCallable {
        // Needs getServices to have filled servicesCache. Otherwise it fails with
        // WRONG_PARAMETERS.
        val service = servicesCache.firstOrNull { it.services?.find { it.id == serviceId } != null }
                ?.services
                ?.find { it.id == serviceId }
                ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No service found (id $serviceId)")
        val nextRecord = subject.value.mutateActiveRecord {
            // The set keeps insertion order and leaves out a service equal to one already present.
            // A null list becomes a list holding only the new service.
            val services = it.services?.toMutableSet()
                    ?.let { set ->
                        set.add(service)
                        set.toList()
                    }
                    ?: listOf(service)
            it.copy(services = services)
        }
        // Tells the data source the new service ids inside the callable. applyUpdate then sets
        // them again from the emitted summary.
        recordStaffsDataSource.setServices(serviceIds = nextRecord.serviceIds)
        nextRecord
    }.applyUpdate()

    override fun setExpressEnabled(enabled: Boolean) = fromCallable {
        subject.value.mutateActiveRecord { it.copy(expressOnly = enabled) }
    }.applyUpdate()

    override fun removeService(serviceId: String) = fromCallable {
        subject.value.mutateActiveRecord {
            // A null services list stays null.
            val services = it.services?.filter { it.id != serviceId }
            it.copy(services = services)
        }
    }.applyUpdate()

    override fun setClub(clubId: String) = recordStaffsDataSource.setClub(clubId)
            .let {
                // Choosing the current club again emits false and leaves the summary alone.
                // Otherwise the club is read from the database with the id parsed as a Long, which
                // is null when it is not numeric. Then a new summary replaces the old one and true
                // is emitted.
                val currentClub = subject.value.club
                if (currentClub?.id?.toString() == clubId) just(false)
                else clubLogic.getClubFromDb(clubId.toLongOrNull())
                        .map { clubToSummary(it) }
                        .doOnNext {
                            // All four caches belong to the old club, so they are cleared before
                            // the new summary goes out.
                            slotCache = emptyList()
                            servicesCache = emptyList()

                            upcomingRecordsCache = emptyList()
                            historyRecordsCache = emptyList()
                        }
                        .applyUpdate()
            }

    /**
     * Built only from the club and one new record, so no other field of the previous summary is
     * carried over.
     */
    private fun clubToSummary(club: Club): SalonRecordSummary {
        val recordId = UUID.randomUUID().toString()
        val record = SalonRecordSummary.Record(recordId)
        return SalonRecordSummary(
                club = club,
                activeRecordId = recordId,
                records = listOf(record))
    }

    /**
     * The comment belongs to the whole summary, not to the active record.
     */
    override fun setComment(comment: String) = fromCallable {
        subject.value.copy(comment = comment)
    }.applyUpdate()

    override fun observeTemplate(type: String): Observable<SalonRecordSummary> {
        // When a non-blank type differs from the current one, the records are reset and the type
        // is set to "booking", whatever type was passed in. The subject replays its latest summary
        // to each new subscriber.
        if (type.isNotBlank() && type != subject.value.type) {
            val record = getRecordSummaryReset()
                    .copy(type = "booking")
            subject.onNext(record)
        }
        return subject.asObservable().observeOn(AndroidSchedulers.mainThread())
    }

    override fun createReserve(): Observable<SalonReserveResult> = defer {
        val summary = subject.value
        // A summary with no club fails with INTERNAL before any request is made.
        val clubId = summary.clubId ?: throw MobiException(MobiException.INTERNAL, "salon not specified")
        val reserveSummary = SalonReserveJson(
                bookingId = summary.bookingId,
                comment = summary.comment.trim(),
                items = summary.records
                        .flatMap { record ->
                            createRecordDto(record)
                        })
        // Each record adds one item per service. The existing bookingId, if any, goes with the
        // request, and the bookingId the server returns is stored in the summary.
        return@defer serverApi.salonReserveRecording(clubId, reserveSummary)
    }
            .map { it as SalonReserveResult }
            .doOnNext { result ->
                val record = subject.value
                        .copy(bookingId = result.bookingId)
                subject.onNext(record)
            }
            .handleThreads()

    private fun createRecordDto(record: SalonRecordSummary.Record): List<SalonRecordingJson> {
        val services = record.services
        val slotDate = record.slotTime
        // A record with no slot, or with no services, makes the whole reservation fail with code
        // 3.
        if (slotDate == null || services.isNullOrEmpty()) {
            throw MobiException(
                    3,
                    "Record template is not complete for reserve. " +
                            "slot? ${slotDate != null}, " +
                            "services: ${services?.size ?: "null"}")
        }
        // Services are placed one after another from the slot start. For example, a slot at 10:00
        // with services of 30 and 45 minutes gives items at 10:00 and 10:30.
        var date = record.slotTime!!.dateTime
        return record.services!!.map { service ->
            SalonRecordingJson(
                    serviceId = service.id,
                    staffId = record.staff?.id,
                    datetime = date.toString())
                    .also { date = date.plusMinutes(service.duration) }
        }
    }

    /**
     * Only calls the server. The summary and the caches are not touched.
     */
    override fun cancelReserve(clubId: String, bookingId: String): Observable<Boolean> {
        return serverApi.salonCancelRecording(
                clubId = clubId,
                bookingId = bookingId)
                .handleThreads()
    }

    /**
     * Upcoming bookings are sorted from earliest start. History below is sorted from latest start.
     */
    override fun getUpcomingBookings(clubId: String): Observable<List<SalonBooking>> {
        return serverApi.getSalonBookings(clubId)
                .map { bookingsResponseToList(it).sortedBy { it.startDateTime } }
                .doOnNext { upcomingRecordsCache = it }
                .handleThreads()
    }

    override fun getHistoryBookings(clubId: String): Observable<List<SalonBooking>> {
        return serverApi.getSalonHistory(clubId)
                .map { bookingsResponseToList(it).sortedByDescending { it.startDateTime } }
                .doOnNext { historyRecordsCache = it }
                .handleThreads()
    }

    private fun bookingsResponseToList(response: ServerResponse<List<SalonBookingJson>>) = response.result
            ?.map { DtoMapper.createSalonBooking(it) }
            .orEmpty()

    override fun repeatRecord(clubId: String, bookingId: String): Observable<Boolean> {
        return defer {
            // Only searches the history cache, so getHistoryBookings must have run for this club.
            // A missing booking emits false.
            val record = historyRecordsCache.find { it.id == bookingId }
            if (record != null) {
                buildNewRecordTemplate(clubId, record) ?: just(false)
            } else {
                just(false)
            }
        }
    }

    private fun buildNewRecordTemplate(clubId: String, record: SalonBooking): Observable<Boolean>? {
        // setClub emits true when the club changed, and in that case the summary is already new.
        // Otherwise the current records are reset. Services are then fetched so that addService
        // finds them in the cache.
        return setClub(clubId)
                .observeOn(io())
                .flatMap { changed -> if (changed) just(true) else resetRecording() }
                .flatMap { getServices() }
                .flatMap { buildSteps(it, record) }
    }

    private fun buildSteps(services: List<SalonServicesGroup>, record: SalonBooking): Observable<Boolean> {
        val steps = mutableListOf<Observable<Boolean>>()

        val allServiceIds = services.map { it.services.orEmpty() }.flatten()
                .filter { it.id.isNotBlank() }
                .map { it.id }
        // Keeps only services that the salon still offers, by id. Staff is taken from the first
        // service kept.
        val actualServices = record.services.filter { it.serviceId.isNotBlank() && it.serviceId in allServiceIds }
        val actualServiceIds = actualServices.map { it.serviceId }.toSet()
        val staffId = actualServices.firstOrNull { it.serviceId in actualServiceIds }?.staffId

        // Express is turned on when the booking type is "same_time", ignoring case.
        steps.add(setExpressEnabled("same_time".equals(record.type, ignoreCase = true)))
        actualServiceIds.forEach { steps.add(addService(it)) }
        // The staff list is loaded before setStaff looks up the staff. A null staffId clears the
        // staff.
        steps.add(recordStaffsDataSource.getStaffList()
                .flatMap { setStaff(staffId) })
        steps.add(fromCallable {
            // The slot is cleared last, so a new time has to be chosen.
            subject.update { it.mutateActiveRecord { active -> active.copy(slotTime = null) } }
            true
        })
        // concat subscribes to each step in turn, so every fromCallable reads the summary left by
        // the step before. The result is true only if every step emitted true.
        return Observable.concat(steps)
                .all { it }
    }

    private fun resetRecording(): Observable<Boolean> {
        return fromCallable {
            // Keeps the club, type and comment, clears bookingId and leaves a single new record.
            // It goes to the subject directly, not through applyUpdate, so recordStaffsDataSource
            // is not told.
            subject.onNext(getRecordSummaryReset())
            true
        }
    }

    private fun getRecordSummaryReset(): SalonRecordSummary {
        val current = subject.value
        val newRecordUuid = UUID.randomUUID().toString()
        return current.copy(
                bookingId = null,
                activeRecordId = newRecordUuid,
                records = listOf(SalonRecordSummary.Record(newRecordUuid)))
    }

    override fun reschedule(): Observable<Boolean> {
        return defer {
            val summary = subject.value
            // Club, booking id and start time must all be set, or the request fails with INTERNAL.
            // On success the summary is reset and true is emitted. Unlike most methods here, it is
            // not passed through handleThreads.
            val clubId = summary.clubId ?: throw MobiException(MobiException.INTERNAL, "salon not specified")
            val bookingId = summary.bookingId ?: throw MobiException(MobiException.INTERNAL, "bookingId not specified")
            val startDateTime = summary.startDateTime ?: throw MobiException(MobiException.INTERNAL, "start date time not specified")
            serverApi.salonRescheduleRecording(
                    clubId = clubId,
                    bookingId = bookingId,
                    dateTime = startDateTime)
        }
                .flatMap { rescheduled ->
                    if (rescheduled) resetRecording().map { true }
                    else just(false)
                }
    }

    override fun prepareForReschedule(clubId: String, bookingId: String): Observable<Boolean> {
        return setClub(clubId)
                .observeOn(io())
                .flatMap { resetRecording() }
                .flatMap { if (upcomingRecordsCache.isEmpty()) getUpcomingBookings(clubId) else just(upcomingRecordsCache) }
                .map { it.firstOrNull { it.id == bookingId } ?: throw MobiException(MobiException.WRONG_PARAMETERS, "upcoming booking not found in club") }
                .map { booking ->
                    val staff = booking.services.find { it.staffId.isNotBlank() }?.let {
                        SalonStaff(id = it.staffId, title = it.staffName)
                    } ?: SalonStaff.EMPTY
                    // Each service's length comes from its start and end times. For example, 10:00
                    // to 10:45 gives 45 minutes.
                    val services = booking.services.map {
                        SalonService(
                                id = it.serviceId,
                                title = it.serviceName,
                                duration = Duration(it.startDate, it.endDate).standardMinutes.toInt())
                    }
                    subject.update { summary ->
                        val record = summary.records.first()
                        val expressEnabled = "same_time".equals(booking.type, true)
                        val newRecord = record.copy(
                                staff = staff,
                                services = services,
                                expressOnly = expressEnabled)
                        summary.copy(
                                bookingId = bookingId,
                                type = "reschedule",
                                records = listOf(newRecord))
                    }
                    true
                }
    }

    /**
     * Pushes the summary to the subject, then tells recordStaffsDataSource the club, start time
     * and service ids. It emits true for every summary.
     */
    private fun Observable<SalonRecordSummary>.applyUpdate() = doOnNext {
        val summary = it
        subject.onNext(summary)
        recordStaffsDataSource.apply {
            setClub(summary.clubId)
            setSlot(summary.startDateTime)
            setServices(summary.serviceIds)
        }
    }
            .map { true }
            .handleThreads()

    /**
     * true gives the data source that follows the active record. false gives the salon-wide one.
     */
    override fun getStaffDataSource(activeStaff: Boolean) =
            if (activeStaff) recordStaffsDataSource else salonStaffsDataSource

}
