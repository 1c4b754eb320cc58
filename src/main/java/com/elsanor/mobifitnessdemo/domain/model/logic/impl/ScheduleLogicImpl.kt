/*
 * Loads the group schedule, single items and the user's schedule from the server and mirrors them
 * into the database through the DAOs. getSchedule stores a changed answer as the club's main list
 * for the period, then answers from the database and falls back to it on error. getItem does the
 * same for single items, and the reservation, waiting-list and reminder calls work on those stored
 * copies. saveItem keeps the stored flags across refreshes, trainers are linked through
 * TrainerScheduleChain and reattached by withTrainers, and user-schedule and reminder changes ask
 * NotificationLogic to reschedule.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemType
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ServicesHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import rx.Observable

/**
 * Schedule items are stored with their workout, room, change and trainers, so the schedule and
 * the reminders work offline. Dates are kept as the club's wall-clock time read as UTC.
 * inMainList marks the loaded group schedule, userItem the account holder's own classes.
 */
class ScheduleLogicImpl @Inject constructor(
    private val serverApi: ServerApi,
    private val apiEndpoint: ApiEndpoint,
    private val notificationLogic: NotificationLogic,
    private val clubLogic: ClubLogic,
    private val scheduleFilterDataSource: ScheduleFilterDataSource,
    private val schedulePrefs: SchedulePrefs,
    private val franchisePrefs: FranchisePrefs,
    private val db: DatabaseHelper,
    private val etagManager: EtagManager
) : ScheduleLogic {

    /**
     * Whether or not the answer changed, the result is read back from the database, so both paths
     * emit the same date-ordered stored items.
     */
    override fun getSchedule(clubId: String, from: DateTime, to: DateTime): Observable<List<ScheduleItem>> =
        serverApi.getSchedule(clubId, from, to)
            .map { response ->
                val json = response.result
                if (response.isResourceModified && json != null) {
                    // The club is looked up once for all items. An unknown id gets a bare Club
                    // with that id, or with 0.
                    val club = findClub(clubId.toLongOrNull())
                    saveMainList(clubId, from, to, json.map { createScheduleItem(it, club) })
                }
                getMainListSync(clubId, from, to)
            }
            .onErrorResumeNext { error ->
                Observable.fromCallable { getMainListSync(clubId, from, to) }
                    .flatMap { if (it.isEmpty()) Observable.error(error) else Observable.just(it) }
            }
            .handleThreads()

    override fun getScheduleByCurrentWeek(): Observable<List<ScheduleItem>> {
        // withDayOfWeek(1) is Monday, so the range runs from this Monday at midnight UTC up to,
        // but not including, next Monday. On a Wednesday, for example, it starts two days back.
        val weekStart = LocalDate.now().withDayOfWeek(1).toDateTimeAtStartOfDay(DateTimeZone.UTC)
        return getSchedule(clubLogic.defaultPrefs.id.toString(), weekStart, weekStart.plusWeeks(1))
    }

    override fun getItem(id: String, clubId: String): Observable<ScheduleItem> = serverApi.getScheduleItem(id)
        .map { response ->
            val json = response.result ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No schedule item (id $id)")
            // A clubId that does not parse as a number falls back to the club id in the JSON.
            val item = createScheduleItem(json, findClub(clubId.toLongOrNull() ?: json.clubId))
            // Saved before it is emitted, so later updateItem and createReserve calls find it.
            saveItem(item)
            item
        }
        .onErrorResumeNext { error -> getItemFromDb(id).onErrorResumeNext(Observable.error(error)) }
        .handleThreads()

    override fun getItemFromDb(id: String): Observable<ScheduleItem> = Observable.fromCallable {
        // Trainers are reloaded through TrainerScheduleChain before the item is emitted.
        db.scheduleItemDao.queryForId(id)?.withTrainers() ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No schedule item (id $id)")
    }.handleThreads()

    /**
     * A class the customer waits for goes to the waiting list, any other one to the schedule.
     */
    override fun getUserSchedule(customerId: String): Observable<UserScheduleDto> = serverApi.getUserSchedule(customerId)
        .map { response ->
            val items = response.result?.let(::createScheduleItems).orEmpty()
            // Only the account holder's schedule, and only a changed one, replaces the stored user
            // items. A relative's schedule is just emitted.
            if (customerId.isBlank() && response.isResourceModified) {
                saveUserSchedule(items)
            }
            // An item counts as waiting when any of its customers, holder or relative, has a
            // non-blank waiting record id. Both lists are then sorted by date.
            val (waiting, booked) = items.partition { item -> item.customers.any { it.waitingRecord.id.isNotBlank() } }
            UserScheduleDto(user = booked.sortedBy { it.date }, waitingList = waiting.sortedBy { it.date })
        }
        .doOnNext { if (customerId.isBlank()) notificationLogic.manageAllNotifications() }
        .handleThreads()

    override fun createReserve(scheduleItemId: String, customerId: String, comment: String): Observable<Boolean> =
        getItemFromDb(scheduleItemId)
            .flatMap { item -> serverApi.reserve(DtoMapper.createReserveJson(item).copy(comment = comment), customerId) }

    override fun cancelReserve(item: ScheduleItem, customerId: String): Observable<Boolean> =
        serverApi.cancelReserve(DtoMapper.createReserveJson(item), customerId)
            .handleThreads()

    override fun addToUserSchedule(id: String): Observable<ScheduleItem> = serverApi.addToUserSchedule(id)
        .flatMap { response -> updateItem(id) { it.subscriptionId = response.result?.subscriptionId ?: ScheduleItem.DEFAULT_SUB_ID } }

    override fun removeFromUserSchedule(id: String, subscriptionId: Long): Observable<ScheduleItem> =
        serverApi.removeFromUserSchedule(subscriptionId)
            .flatMap { updateItem(id) { it.subscriptionId = ScheduleItem.DEFAULT_SUB_ID } }

    override fun addToScheduleItemWaitingList(id: String, customerId: String): Observable<ScheduleItem> =
        serverApi.addToWaitingList(id, customerId)
            .flatMap { getItem(id, "") }

    override fun removeFromScheduleItemWaitingList(id: String, customerId: String): Observable<ScheduleItem> =
        serverApi.removeFromWaitingList(id, customerId)
            .flatMap { getItem(id, "") }

    override fun updateReminder(id: String, sendToServer: Boolean, addReminder: Boolean): Observable<ScheduleItem> =
        (if (sendToServer) serverApi.setPreEntryReminder(id, addReminder) else Observable.just(true))
            .flatMap { updateItem(id) { it.setNotifyPreEntryStarted(addReminder) } }
            .doOnNext { notificationLogic.manageAllNotifications() }

    /**
     * Changes the stored item; the reminders follow the change.
     */
    private fun updateItem(id: String, change: (ScheduleItem) -> Unit): Observable<ScheduleItem> = Observable.fromCallable {
        // Thrown inside fromCallable, so a missing item ends the stream with MobiException.
        val item = db.scheduleItemDao.queryForId(id) ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No schedule item (id $id)")
        change(item)
        // The change is written back before the trainers are reattached.
        db.scheduleItemDao.update(item)
        item.withTrainers()
    }.handleThreads()

    /**
     * Never null: a missing or unknown club id gives a new Club whose id is the given one or 0.
     */
    private fun findClub(clubId: Long?): Club = clubId?.let { db.clubDao.queryForId(it) } ?: Club().also { it.setId(clubId ?: 0L) }

    private fun createScheduleItems(json: ScheduleJson): List<ScheduleItem> {
        // Items of the flat list carry their own club id, while the items of each club's list
        // share that club's lookup.
        val single = json.schedule.orEmpty().map { createScheduleItem(it, findClub(it.clubId)) }
        val perClub = json.schedules.orEmpty().flatMap { clubSchedule ->
            val club = findClub(clubSchedule.club?.id)
            clubSchedule.schedule.orEmpty().map { createScheduleItem(it, club) }
        }
        return single + perClub
    }

    private fun createScheduleItem(json: ScheduleItemJson, club: Club): ScheduleItem {
        // Parsed once, so millis, week and weekyear agree. In Joda an early-January date can fall
        // in the previous weekyear's last week.
        val date = TimeUtils.fromServerDateTime(json.datetime)
        val group = json.group?.let(DtoMapper::createGroup)
        return ScheduleItem().also { item ->
            item.id = json.id ?: ""
            item.club = club
            // The type defaults to GROUP.
            item.type = json.type ?: ScheduleItemType.GROUP
            item.date = date.millis
            item.week = date.weekOfWeekyear
            item.year = date.weekyear
            item.setChange(json.change?.let(DtoMapper::createScheduleChange))
            item.workout = json.workout?.let { workoutJson ->
                Workout().also {
                    // The title comes from the item JSON, not from the workout JSON.
                    it.title = json.title
                    ServicesHelper.copyWorkoutFields(workoutJson, it, group)
                }
            }
            item.room = json.room?.let { roomJson -> Room().also { ServicesHelper.copyRoomFields(roomJson, it) } }
            item.trainers = json.trainers.orEmpty().map(DtoMapper::createTrainer)
            item.duration = json.length ?: 0
            item.note = json.note
            item.subscriptionId = json.subscriptionId ?: ScheduleItem.DEFAULT_SUB_ID
            // Missing flags count as false.
            item.isNew = json.isNew == true
            item.isCommercial = json.commercial == true
            item.isPreEntry = json.preEntry == true
            item.isFirstFree = json.firstFree == true
            item.isPopular = json.popular == true
            item.totalSlots = json.totalSlots
            item.availableSlots = json.availableSlots
            item.isReserved = json.reserved == true
            item.isTemporarilyReserved = json.temporarilyReserved == true
            // The price stays null when there is no cost.
            item.price = json.cost?.toFloat()
            item.comment = json.comment ?: ""
            item.age = json.age?.title
            item.level = json.level?.title
            item.bookingStatus = json.bookingStatus ?: ""
            item.isCourseActivity = json.courseActivity == true
            item.setCourseId(json.course?.id ?: "")
            // A missing pre-entry begin or end date is stored as 0.
            item.setPreEntryStartDate(json.beginDate?.let { TimeUtils.fromServerDateTime(it).millis } ?: 0L)
            item.setPreEntryEndDate(json.endDate?.let { TimeUtils.fromServerDateTime(it).millis } ?: 0L)
            item.customers = createCustomers(json)
        }
    }

    /**
     * The account holder comes first with a blank id, the relatives booked for the class after.
     */
    private fun createCustomers(json: ScheduleItemJson): List<ScheduleItemCustomer> {
        // The waiting-list switch belongs to the whole item, so the holder and the relatives share
        // it.
        val waitingListEnabled = json.waitingList?.enabled == true
        // The holder's booking fields are the item's own top-level fields.
        val holder = ScheduleItemCustomer(
            customerId = "",
            comment = json.comment ?: "",
            reserved = json.reserved == true,
            temporarilyReserved = json.temporarilyReserved == true,
            bookingStatus = json.bookingStatus ?: "",
            waitingRecord = ScheduleItemCustomer.WaitingRecord(
                waitingListEnabled,
                json.waitingList?.record?.id ?: "",
                json.waitingList?.record?.comment ?: ""
            ),
            hook = HookDto.create(json.hook?.status, json.hook?.message)
        )
        // Each relation becomes a customer with its own booking status, waiting record and hook.
        val relatives = json.relations.orEmpty().map {
            ScheduleItemCustomer(
                customerId = it.customerId ?: "",
                comment = it.comment ?: "",
                reserved = it.reserved == true,
                temporarilyReserved = it.temporarilyReserved == true,
                bookingStatus = it.bookingStatus ?: "",
                waitingRecord = ScheduleItemCustomer.WaitingRecord(
                    waitingListEnabled,
                    it.waitingListRecord?.id ?: "",
                    it.waitingListRecord?.comment ?: ""
                ),
                hook = HookDto.create(it.hook?.status, it.hook?.message)
            )
        }
        return listOf(holder) + relatives
    }

    /**
     * The stored flags of an item already known (in the main list, in the user schedule, the
     * pre-entry reminder) survive a fresh copy from the server.
     */
    private fun saveItem(item: ScheduleItem) {
        // createScheduleItem does not set these flags, and createOrUpdate would otherwise
        // overwrite the stored ones.
        db.scheduleItemDao.queryForId(item.id)?.let { stored ->
            item.isInMainList = stored.isInMainList
            item.isUserItem = stored.isUserItem
            item.setNotifyPreEntryStarted(stored.shouldNotifyPreEntryStarted())
        }
        // The group, workout, room, change and trainers are written before the item that refers to
        // them.
        item.workout?.let { workout ->
            workout.group?.let { db.groupDao.createOrUpdate(it) }
            db.workoutDao.createOrUpdate(workout)
        }
        item.room?.let { db.roomDao.createOrUpdate(it) }
        item.change?.let { db.scheduleChangeDao.createOrUpdate(it) }
        item.trainers?.forEach { trainer ->
            db.trainerDao.createOrUpdate(trainer)
            // Links each trainer to the item in TrainerScheduleChain, which withTrainers reads
            // back.
            db.trainerScheduleChainDao.createOrUpdate(TrainerScheduleChain(trainer.id, item.id))
        }
        db.scheduleItemDao.createOrUpdate(item)
    }

    /**
     * The club's classes of the period are replaced by the loaded ones.
     */
    private fun saveMainList(clubId: String, from: DateTime, to: DateTime, items: List<ScheduleItem>) {
        // Runs as one DAO batch, so the unmarking and re-marking go together.
        db.scheduleItemDao.callBatchTasks {
            // Every stored item of the period loses the flag first, so classes the server dropped
            // fall out of the main list.
            getMainListSync(clubId, from, to).forEach {
                it.isInMainList = false
                db.scheduleItemDao.update(it)
            }
            items.forEach {
                saveItem(it)
                // Set after saveItem, because saveItem copies the stored flag, which may be false.
                it.isInMainList = true
                db.scheduleItemDao.update(it)
            }
        }
    }

    /**
     * The club column is matched against the String id. from is inclusive and to is exclusive, so
     * back-to-back periods do not overlap.
     */
    private fun getMainListSync(clubId: String, from: DateTime, to: DateTime): List<ScheduleItem> =
        db.scheduleItemDao.queryBuilder()
            .orderBy(ScheduleItem.COLUMN_DATE, true)
            .where()
            .eq(ScheduleItem.COLUMN_IS_IN_MAIN_LIST, true)
            .and().eq(ScheduleItem.COLUMN_CLUB, clubId)
            .and().ge(ScheduleItem.COLUMN_DATE, from.millis)
            .and().lt(ScheduleItem.COLUMN_DATE, to.millis)
            .query()
            .map { it.withTrainers() }

    /**
     * The account holder's group classes are marked as user items, the personal trainings kept
     * apart, for the reminders.
     */
    private fun saveUserSchedule(items: List<ScheduleItem>) {
        db.scheduleItemDao.callBatchTasks {
            // All user items lose the mark first, so classes no longer booked are unmarked.
            db.scheduleItemDao.queryForEq(ScheduleItem.COLUMN_USER_ITEM, true).forEach {
                it.isUserItem = false
                db.scheduleItemDao.update(it)
            }
            // Personal trainings are not stored as schedule items. They go to their own table as
            // date, trainers' names and club.
            val (personal, group) = items.partition { it.isPersonal }
            group.forEach {
                saveItem(it)
                // Set after saveItem for the same reason as in saveMainList.
                it.isUserItem = true
                db.scheduleItemDao.update(it)
            }
            // The personal table is emptied and refilled in full on each save.
            db.clear(PersonalScheduleItem::class.java)
            personal.forEach {
                db.personalScheduleDao.create(PersonalScheduleItem(it.date, it.trainersNames, it.club))
            }
        }
    }

    private fun ScheduleItem.withTrainers(): ScheduleItem = apply {
        // Trainer ids with no row in the trainer table are skipped.
        val trainerIds = db.trainerScheduleChainDao.queryForEq(TrainerScheduleChain.COLUMN_SCHEDULE_ID, id).map { it.trainerId }
        trainers = trainerIds.mapNotNull { db.trainerDao.queryForId(it) }
    }
}
