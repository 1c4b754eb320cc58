/*
 * Builds a rental booking step by step as a RentTemplate held in a BehaviorSubject: the room, then
 * the service, resources and slots, and finally sends it as a reservation. Each list fetch stores
 * its result in a cache, so later setters and createRentTemplate can look items up by id. A target
 * rent id set from outside drives detail loading and cancellation, and a second subject keeps the
 * last loaded rent. Most calls return Observables passed through handleThreads.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.RentalArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import org.joda.time.DateTime
import rx.Observable
import rx.subjects.BehaviorSubject

class RentLogicImpl @Inject constructor(
        private val serverApi: ServerApi,
        private val clubPrefs: ClubPrefs
) : RentLogic {

    /**
     * Set only by setTargetUserRentId and reset to null by createRentTemplate;
     * getTargetRentDetails fails while it is null or empty.
     */
    private var targetRentId: String? = null
    /**
     * Keeps the last rent loaded from the server and is reused while its scheduleId equals
     * targetRentId.
     */
    private val targetRentSubject = BehaviorSubject.create<UserRent>()

    /**
     * These caches are empty until the matching list fetch emits, and each emission overwrites
     * them.
     */
    private var servicesCache = emptyList<RentTemplate.Service>()
    private var resourcesCache = emptyList<RentTemplate.Resource>()
    private var slotsCache = emptyList<RentTemplate.Slot>()
    private var roomsCache = emptyList<AvailableRent>()

    /**
     * Seeded with an empty template, so readers such as getSlotsList and createRent always find a
     * value.
     */
    internal val subject = BehaviorSubject.create(RentTemplate())

    /**
     * Observable.just reads subject.value at call time, so subscribers get that snapshot and not a
     * later one.
     */
    override fun getRecentTemplate(): Observable<RentTemplate> =
            Observable.just(subject.value)

    override fun observeTemplate(): Observable<RentTemplate> = subject.asObservable()

    override fun clear(): Observable<Boolean> {
        return Observable.fromCallable {
            subject.update { RentTemplate() }
            true
        }.handleThreads()
    }

    // User Rent
    override fun getUserRentList(upToDate: Long?): Observable<List<UserRent>> {
        // Keeps the schedule of the club whose id equals clubPrefs.id and then only its "rental"
        // entries; a missing club or schedule gives an empty list.
        return serverApi.getUserSchedule()
                .map { schedule -> schedule.extractClubSchedules() }
                .map { clubSchedules ->
                    clubSchedules.find(this::isTargetClubSchedule)
                            ?.schedule
                            ?.filter { it.type == "rental" }?.map(DtoMapper::createUserRent)
                            ?: emptyList()
                }
                .handleThreads()
    }

    private fun isTargetClubSchedule(clubSchedule: ScheduleJson.ClubScheduleJson): Boolean {
        // Elvis binds tighter than &&, so a null schedule or a null club each count as false and
        // that club is skipped.
        return clubSchedule.schedule?.isEmpty()?.not() ?: false &&
                clubSchedule.club?.id?.let { it == clubPrefs.id } ?: false
    }

    override fun getTargetRentDetails(forceReload: Boolean): Observable<UserRent> {

        // Deferring reads targetRentId at subscription, and the missing-id exception reaches
        // subscribers as onError.
        return Observable.defer {
            val id = targetRentId

            if (id.isNullOrEmpty()) {
                throw MobiException(MobiException.WRONG_PARAMETERS, "No target rent id set")
            }

            // Example: if the target is "42", the cached rent has scheduleId "42" and forceReload
            // is false, the cached rent is emitted with no network call.
            val rentCached = targetRentSubject.hasValue() && targetRentSubject.value.scheduleId == id
            if (forceReload || !rentCached) {
                getTargetRentDetailsFromServer(id)
            } else {
                val cached = targetRentSubject.value
                Observable.just(cached)
            }
        }.handleThreads()
    }

    private fun getTargetRentDetailsFromServer(id: String): Observable<UserRent> {
        // doOnNext refreshes the cache, so later non-forced calls for the same id skip the server.
        return serverApi.getScheduleItem(id)
                .map { item -> item.unwrapScheduleItem() }
                .map(DtoMapper::createUserRent)
                .doOnNext { rent ->
                    targetRentSubject.onNext(rent)
                }
    }

    override fun cancelRent(rentId: String?): Observable<Boolean> {
        // An explicit id wins over the target id; when both are null it emits false without
        // calling the server.
        val id = rentId ?: targetRentId ?: return Observable.just(false)

        return serverApi.cancelRent(id).handleThreads()
    }

    override fun setService(id: String): Observable<Boolean> {
        return Observable.fromCallable {
            // Searches only the last fetched services; an unknown id or an empty cache stores a
            // null service and still emits true.
            val service = servicesCache.find { it.id == id }
            subject.update { it.copy(service = service) }
            true
        }.handleThreads()
    }

    /**
     * The template is read when the method is called; null resources pass null ids to the server.
     */
    override fun getSlotsList(date: DateTime?): Observable<List<RentTemplate.Slot>> =
            subject.value.run {
                val ids = resources?.map { it.id }
                serverApi.getRentSlots(service?.id, ids, date, this.roomId)
                        .map(SlotsListMapper::invoke)
                        .doOnNext { slotsCache = it }
                        .handleThreads()
            }

    override fun getSelectedSlotsList(): Observable<List<RentTemplate.Slot>> {
        return Observable.just(subject.value.slots ?: emptyList())
    }

    override fun setSlots(slots: List<RentTemplate.Slot>?): Observable<Boolean> {
        return Observable.fromCallable {
            subject.update { it.copy(slots = slots) }
            true
        }.handleThreads()
    }

    override fun getResourcesList(): Observable<List<RentTemplate.Resource>> {
        val template = subject.value
        val resourceId = template.roomId
        // With no service chosen, an empty string is sent as the service id.
        return serverApi.getRentResources(resourceId, template.service?.id ?: "")
                .map(ResourcesListMapper::invoke)
                .doOnNext { resourcesCache = it }
                .handleThreads()
    }

    override fun setResources(resources: List<RentTemplate.Resource>?): Observable<Boolean> {
        return Observable.fromCallable {
            subject.update { it.copy(resources = resources) }
            true
        }.handleThreads()
    }

    override fun getAvailableRentsList(): Observable<List<AvailableRent>> {
        return serverApi.getAvailableRent()
                .map(AvailableRentsListMapper::invoke)
                .doOnNext { roomsCache = it }
                .handleThreads()
    }


    override fun createRentTemplate(roomId: String): Observable<RentTemplate> {
        return Observable.fromCallable {
            // A room missing from the cache throws here, and any error from this step resumes with
            // a fresh server list matched by FindMatchingRent.
            roomsCache.find { it.id == roomId } ?: error("Target rent room is null")
        }.onErrorResumeNext {
            serverApi.getAvailableRent().map(FindMatchingRent(roomId)::invoke)
        }
        .map(ToRentTemplate::invoke)
        .doOnNext {
            // The new template replaces the whole previous one and drops earlier choices; the
            // target id is cleared, so getTargetRentDetails fails until it is set again.
            targetRentId = null
            subject.onNext(it)
        }
        .handleThreads()
    }



    override fun getServicesList(): Observable<List<RentTemplate.Service>> {
        // Uses the roomId of the template current at call time, which createRentTemplate sets.
        return subject.value.run {
            serverApi.getRentServices(roomId)
                    .map(ServicesListMapper::invoke)
                    .doOnNext { servicesCache = it }
                    .handleThreads()
        }
    }

    override fun createRent(): Observable<Boolean> {
        // Unlike getSlotsList, the template is read at subscription, so later setter changes are
        // included.
        return Observable.defer {
            subject.value.run {
                val ids = resources?.map { it.id }

                val slotMaps = slots?.map {
                    // Each slot becomes a record of its dateTime string and its length.
                    RentalArgsJson.Record(it.dateTime.toString(), it.length)
                }

                // A missing service is sent as an empty string, while null slots or resources stay
                // null.
                val rentArgs = RentalArgsJson(
                        "",
                        roomId = roomId,
                        serviceId = service?.id ?: "",
                        clubId = clubPrefs.id.toString(),
                        recordArray = slotMaps,
                        resources = ids
                )

                // The server reply is turned into a Boolean through rentResultOf and then
                // rentSucceeded.
                serverApi.createRentReserve(rentArgs, "")
            }
        }.map(::rentResultOf).map(::rentSucceeded).handleThreads()
    }

    override fun removeSlots(slots: List<DateTime>) {
        // Subscribes internally and publishes the filtered template; callers get nothing to track
        // when it finishes.
        Observable.fromCallable { subject.value }
                .map(SlotFilter(slots)::invoke)
                .handleThreads()
                .subscribe { subject.onNext(it) }
    }

    override fun setTargetUserRentId(id: String) {
        this.targetRentId = id
    }
}
