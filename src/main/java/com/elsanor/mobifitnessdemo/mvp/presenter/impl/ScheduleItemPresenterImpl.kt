/*
 * Drives a schedule item details screen by loading the club's money format, then the account
 * settings, then the schedule item, and turning the item into an immutable view model kept in a
 * BehaviorSubject. The attached view receives that model debounced by 50 ms. User actions call the
 * logic classes (selecting a customer, reserving, cancelling, waiting list, user schedule,
 * reminders). Most of their returned ScheduleItems pass through updateViewModel, so
 * cachedScheduleItem and the model stay in step. Comments typed per customer live in
 * inputCommentMap and survive rebuilds until setData gets different args; saveState sets useCache
 * so the next attach keeps the current model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.Interval
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * accountLogic is handed to BaseBlockingPresenter rather than stored here, and loadAccount reads
 * it from there.
 */
class ScheduleItemPresenterImpl @Inject constructor(accountLogic: AccountLogic,
                                private val scheduleLogic: ScheduleLogic,
                                private val trainingLogic: PersonalTrainingLogic,
                                private val notificationLogic: NotificationLogic,
                                private val countryLogic: CountryLogic,
                                private val franchisePrefs: FranchisePrefs,
                                private val customerProperties: CustomerProperties,
                                private val argsStorage: ArgsStorage,
                                private val coursesLogic: CoursesLogic)
    : BaseBlockingPresenter<ScheduleItemView>(accountLogic),
        ScheduleItemPresenter {
    /**
     * Created in onViewAttached and cleared in onViewDetached, so the model stream has a
     * subscriber only while a view is attached.
     */
    private var modelSubscription: Subscription? = null

    /**
     * Seeded with an empty model, so the viewModel getter and every first() call always have a
     * value; every change is a copy pushed through onNext or update.
     */
    private val modelSubject = BehaviorSubject.create(ScheduleItemDetailsViewModel())
    private val viewModel: ScheduleItemDetailsViewModel
        get() = modelSubject.value

    /**
     * Last item applied by updateViewModel; selectCustomer does nothing and cancelReserve returns
     * early while it is null, i.e. before the first load or right after setData receives new args.
     */
    private var cachedScheduleItem: ScheduleItem? = null

    /**
     * Comment text typed by the user, keyed by the customer id selected when it was typed; the
     * account holder uses the blank id produced by getDefaultCustomerRelative.
     */
    private val inputCommentMap = mutableMapOf<String, String>()

    /**
     * Stays null until loadMoneyFormat succeeds once, in which case priceText is built as an empty
     * string.
     */
    private var moneyFormat: MoneyFormat? = null

    /**
     * Set only by saveState and cleared on detach, so only a detach/attach cycle that follows
     * saveState keeps the old model.
     */
    private var useCache = false

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without saved state the model is reset to empty, so the view shows a loading or empty
        // screen instead of data from an earlier item.
        if (!useCache) {
            modelSubject.onNext(ScheduleItemDetailsViewModel())
        }
        // Debouncing collapses bursts such as isLoading=true, item data, isLoading=false: with
        // updates at 0, 10 and 30 ms the view gets one model, the last, about 50 ms after the
        // final update.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model ->
                    view?.onDataLoaded(model)
                }
        // Data is reloaded on every attach, even when the cached model was kept, so a restored
        // screen is refreshed.
        loadData()
    }

    override fun saveState(): Bundle {
        useCache = true
        // Rebuilding from the cached item folds the latest inputCommentMap entries into the model
        // before the base class saves state.
        cachedScheduleItem?.updateViewModel()
        return super.saveState()
    }

    /**
     * Replaced by loadAccount; its relatives and name decide which customers appear in
     * getCustomerInfoList.
     */
    private var account = AccountSettings.newInstance()

    private var args = ScheduleItemArgsDto()

    override fun setData(args: ScheduleItemArgsDto) {
        // Args are compared with equals; identical args keep the cached item and typed comments
        // and only trigger a reload.
        if (this.args != args) {
            this.args = args
            cachedScheduleItem = null
            inputCommentMap.clear()
            modelSubject.onNext(ScheduleItemDetailsViewModel())
        }
        loadData()
    }

    private fun loadData() {
        // Steps run strictly in order because getUpdatedModelData needs moneyFormat and account.
        // Both helpers turn their errors into values, so only an error from getItem reaches
        // handleModelUpdate's onError. isLoading is cleared on unsubscribe, which covers
        // completion, error and cancellation.
        loadMoneyFormat(args.clubId)
                .flatMap { loadAccount() }
                .flatMap { scheduleLogic.getItem(args.id, args.clubId) }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleModelUpdate()
    }

    private fun loadMoneyFormat(clubId: String): Observable<Boolean> {
        // Errors become false, so a club without a money format still loads; moneyFormat keeps
        // whatever value it had before.
        return countryLogic.getMoneyFormatForClub(clubId)
                .doOnNext { moneyFormat = it }
                .map { true }
                .onErrorReturn { false }
    }

    private fun loadAccount(): Observable<Boolean> {
        // onErrorReturn sits before doOnNext, so on failure account is overwritten with fresh
        // empty settings rather than left as before.
        return accountLogic.getSettingsDbFirst()
                .onErrorReturn { AccountSettings.newInstance() }
                .doOnNext { account = it }
                .map { true }
    }

    override fun setComment(comment: String) {
        // Only records the text; no model update is pushed, and the comment is read back when the
        // model is next rebuilt or in reserve.
        inputCommentMap[viewModel.data.selectedCustomerId] = comment
    }

    override fun selectCustomer(customerId: String) {
        // Takes a single snapshot of the model, skips the work when the customer is already
        // selected, and otherwise rebuilds data from the cached item so the reserve, waiting-list
        // and cancellation states belong to the new customer.
        cachedScheduleItem?.let { scheduleItem ->
            modelSubject.first()
                    .filter { it.data.selectedCustomerId != customerId }
                    .map {
                        val data = it.data.copy(selectedCustomerId = customerId)
                        val updatedModel = it.copy(data = data)
                        // The selected id is copied in first because getUpdatedModelData reads
                        // this.data.selectedCustomerId; an id missing from the customer list falls
                        // back to the first customer.
                        updatedModel.copy(data = updatedModel.getUpdatedModelData(scheduleItem))
                    }
                    .doOnNext { modelSubject.onNext(it) }
                    .handleThreads()
                    .subscribe(PresenterRxObserver())
        }
    }

    override fun updateReminder(reminder: Boolean, pushReminder: Boolean) {
        // The returned item flows through handleModelUpdate, so the screen shows the stored
        // reminder settings.
        scheduleLogic.updateReminder(args.id, reminder, pushReminder).handleModelUpdate()
    }

    override fun toggleUserSchedule() {
        // subscriptionId is non-null only when the item is subscribed (see getUpdatedModelData),
        // so a present id means remove and a missing one means add.
        viewModel.data.subscriptionId?.let {
            scheduleLogic
                    .removeFromUserSchedule(args.id, it)
                    .handleToggleUserScheduleResult(false)
        } ?: run {
            scheduleLogic
                    .addToUserSchedule(args.id)
                    .handleToggleUserScheduleResult(true)
        }
    }

    /**
     * The add flag only tells the view which direction succeeded. The model is updated before the
     * view callback, and errors reach only onUserScheduleUpdateFailed and SimpleRxSubscriber, with
     * no reload.
     */
    private fun Observable<ScheduleItem>.handleToggleUserScheduleResult(add: Boolean) =
            map { it.updateViewModel() }
                    .handleThreads()
                    .doOnNext {
                        runViewAction {
                            view?.changeUserScheduleStateSuccessful(add)
                        }
                    }
                    .doOnError {
                        runViewAction {
                            view?.onUserScheduleUpdateFailed()
                        }
                    }
                    .subscribe(SimpleRxSubscriber<Boolean>())

    override fun cancelReserve(customerId: Int) {
        // The customerId parameter only tags the executing-request state; the cancelled customer
        // is the one selected in the model.
        val item = cachedScheduleItem ?: return
        modelSubject.first()
                .flatMap {
                    // Personal items cancel through trainingLogic with the model id and club id,
                    // group items through scheduleLogic with the cached item; any other item fails
                    // with IllegalArgumentException before a request is sent.
                    when {
                        item.isPersonal -> trainingLogic.cancelReservePersonalTraining(it.id, item.club.id.toString(), it.data.selectedCustomerId)
                        item.isGroup -> scheduleLogic.cancelReserve(item, it.data.selectedCustomerId)
                        else -> Observable.error(IllegalArgumentException("Schedule type must be personal or group"))
                    }
                }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true, customerId) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .doOnNext { onReserveCancelSuccess(args.id) }
                .subscribe(PresenterRxObserver())
    }

    private fun onReserveCancelSuccess(itemId: String) {
        // Re-reads the item from the database after a cancellation instead of trusting the cancel
        // response.
        scheduleLogic.getItemFromDb(itemId)
                .handleThreads()
                .doOnNext {
                    runViewAction {
                        view?.onReserveCanceled()
                    }
                    // A cancelled personal training leaves the screen for the user schedule; any
                    // other type reloads the item so the screen shows the freed reservation.
                    if (it.type == "personal") {
                        runViewAction {
                            view?.navigateToUserSchedule()
                        }
                    } else {
                        loadData()
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    override fun updateNotifications() {
        notificationLogic.manageAllNotifications()
    }

    /**
     * Посылает событие загрузки новой модели из загруженных данных расписания
     */
    private fun Observable<ScheduleItem>.handleModelUpdate() {
        // Errors are split by state: when viewModel.isEmpty is false, the base PresenterRxObserver
        // handling runs and the loaded data stays on screen; for an empty model the error is
        // stored in the model for the view to render.
        this.map { it.updateViewModel() }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        if (!viewModel.isEmpty) {
                            super.onError(e)
                        } else {
                            modelSubject.update { it.copy(error = e) }
                        }
                    }
                })
    }

    /**
     * Обновляет ViewModel по данным расписания
     */
    private fun ScheduleItem.updateViewModel(): Boolean {
        // Cached before the model update so selectCustomer, cancelReserve and saveState work on
        // the item now on screen.
        cachedScheduleItem = this
        // Clearing error lets a successful reload replace an earlier error state; a null item id
        // becomes an empty string.
        modelSubject.update {
            it.copy(
                    id = this@updateViewModel.id ?: "",
                    data = it.getUpdatedModelData(this@updateViewModel),
                    error = null
            )
        }
        return true
    }

    /**
     * Также может использоваться для обновления полей Data
     * из ScheduleItem при новых последующих изменениях одной модели (фактически, ViewModel это работает)
     */
    private fun ScheduleItemDetailsViewModel.getUpdatedModelData(item: ScheduleItem): ScheduleItemDetailsViewModel.StateData {
        val isCourseActivity = item.isCourseActivity
        val instructors = item.getInstructors()
        val customers = item.getCustomerInfoList(isCourseActivity)
        // Keeps the current selection if that customer is still listed, else takes the first, else
        // blank. For example, with selection "42" and customers ["", "17"], the result is "".
        val customerId = customers
                .find { customer ->
                    customer.id == this.data.selectedCustomerId
                }?.id
                ?: customers.firstOrNull()?.id.orEmpty()
        // When no customer matches (empty list), a default CustomerInfo supplies blank hook
        // message and waiting record values.
        val customerInfo = customers
                .find { it.id == customerId } ?: ScheduleItemDetailsViewModel.CustomerInfo()
        // True when the group title is non-blank or the workout type is null or empty; a blank
        // group title with type "x" gives false.
        val noTitleNeeded = !item.workout?.group?.title.isNullOrBlank() || item.workout?.type.isNullOrEmpty()
        // data.copy keeps the fields not listed here. dateInCurrentTimeZone and isCourseId() must
        // be non-null, or the resulting NullPointerException reaches the subscriber's onError.
        return data.copy(
                hasQuickInfoBlock = true,
                workoutColor = item.workout?.color ?: 0,
                workoutTitle = item.workout?.title ?: "",
                startTime = item.dateInCurrentTimeZone!!,
                duration = item.duration,
                isNew = item.isNew,
                roomTitle = item.room?.title ?: "",
                level = item.level ?: "",
                age = item.age ?: "",
                courseId = item.isCourseId()!!,
                isCourseActivity = isCourseActivity,
                customers = customers,
                selectedCustomerId = customerId,
                hasReserveBlock = !item.isCanceled,
                price = item.price,
                priceText = moneyFormat?.format(item.price, true) ?: "",
                hasCapacity = item.availableSlots != null,
                capacity = item.totalSlots ?: 0,
                capacityLeft = item.availableSlots ?: 0,
                hookMessage = customerInfo.hookMessage,
                reservedState = getReservedState(item, customerInfo, isCourseActivity),
                preEntryLaterState = item.getPreEntryLaterState(isCourseActivity),
                preEntryRunningState = item.getPreEntryRunningState(customerInfo, isCourseActivity),
                schedulePreEntryEnded = item.getPreEntryEndedState(),
                waitingRecord = customerInfo.waitingRecord,
                changes = item.getChanges(instructors),
                hasActionsBlock = true,
                isFavorite = item.isSubscribed,
                canEditFavorites = franchisePrefs.isAddToFavouritesEnabled,
                canAddToCalendar = true,
                hasInstructorsBlock = instructors.isNotEmpty(),
                instructors = instructors,
                labels = item.getLabels(),
                groupTitle = item.workout?.group?.title ?: "",
                hasGroupTitleBlock = noTitleNeeded,
                workoutType = item.workout?.type ?: "",
                hasDescriptionBlock = !item.workout?.description.isNullOrBlank(),
                description = item.workout?.description ?: "",
                pictures = item.workout?.pictures ?: emptyList(),
                videoUrl = item.workout?.youtubeUrl.orEmpty(),
                videoPreviewUrl = item.workout?.youtubePreviewUrl.orEmpty(),
                hasVideoBlock = !item.workout?.youtubeUrl.isNullOrBlank(),
                subscriptionId = if (item.isSubscribed) item.subscriptionId else null,
                clubTitle = item.club.title ?: "",
                clubAddress = item.club.address ?: "",
                realDateTimeInterval = Interval(item.realDate, item.realEndTime)
        )
    }

    private fun ScheduleItem.getInstructors(): List<ScheduleItemDetailsViewModel.Instructor> {
        // A null trainer list yields an empty list, which also hides the instructors block.
        return trainers?.map { trainer ->
            ScheduleItemDetailsViewModel.Instructor(
                    id = trainer.id,
                    photo = trainer.coverPhotoUrl ?: "",
                    title = trainer.name ?: ""
            )
        }.orEmpty()
    }

    private fun ScheduleItem.getLabels(): ScheduleItemDetailsViewModel.Labels? {
        // Labels appear only when enabled for the customer and at least one of the four flags is
        // set; otherwise null hides the block.
        return if (customerProperties.isScheduleItemLabelsEnabled && listOf(isPopular, isCommercial, isPreEntry, isFirstFree).any { it }) {
            ScheduleItemDetailsViewModel.Labels(isPopular, isCommercial, isPreEntry, isFirstFree)
        } else {
            null
        }
    }

    private fun ScheduleItem.getChanges(instructors: List<ScheduleItemDetailsViewModel.Instructor>): ScheduleItemDetailsViewModel.Changes {
        // Without a change record only showChanges=false is set and the rest use the Changes
        // defaults; titles and notes are trimmed.
        if (change != null) {
            return ScheduleItemDetailsViewModel.Changes(
                    type = change.type,
                    showChanges = !change.isSilent,
                    title = change.title?.trim() ?: "",
                    note = change.note?.trim() ?: "",
                    date = change.dateInCurrentTimeZone,
                    workoutTitle = workout?.title ?: "",
                    instructorTitles = instructors.map { it.title }
            )
        }
        return ScheduleItemDetailsViewModel.Changes(showChanges = false)
    }

    private fun ScheduleItem.getCustomerInfoList(isCourseActivity: Boolean): List<ScheduleItemDetailsViewModel.CustomerInfo> {
        // Duplicate customerId entries collapse under associateBy, and the last one wins.
        return customers
                .associateBy {
                    it.customerId
                }
                .let { customersMap ->
                    account.relatives
                            .values
                            .filter { customersMap.containsKey(it.id) }
                            .sortedBy {
                                // Sorting by the lowercased name gives case-insensitive
                                // alphabetical order under the device locale.
                                it.getLocalisedFullName().lowercase(Locale.getDefault())
                            }
                            .toMutableList()
                            .apply {
                                // The account holder is put first after sorting, so it always
                                // leads the list whenever the item has a customer with a blank id.
                                add(0, getDefaultCustomerRelative())
                            }
                            .mapNotNull {
                                // Entries with no match in customersMap are dropped. With keys
                                // {"", "7"} and relatives 7 "Bob" and 9 "Ann", the list is
                                // [holder, Bob].
                                customersMap[it.id]?.let { customer ->
                                    ScheduleItemDetailsViewModel.CustomerInfo(
                                            id = it.id,
                                            title = it.getLocalisedFullName(),
                                            subtitle = it.relationship,
                                            isReserved = customer.reserved,
                                            isTemporarilyReserved = customer.temporarilyReserved,
                                            comment = customer.comment,
                                            bookingStatus = customer.bookingStatus,
                                            hookMessage = customer.hook.message,
                                            waitingRecord = createWaitingListState(customer, isCourseActivity),
                                            isDefaultCustomer = it.id.isBlank()
                                    )
                                }
                            }
                }
                .filter { isGroupTraining || it.isReserved || it.isTemporarilyReserved }
    }

    /**
     * The blank id matches the holder's key among the item's customers and sets isDefaultCustomer.
     */
    private fun getDefaultCustomerRelative() = CustomerRelative(
            id = "",
            firstName = account.getLocalisedFullName()
    )

    private fun ScheduleItem.createWaitingListState(customer: ScheduleItemCustomer, isCourseActivity: Boolean): ScheduleItemDetailsViewModel.WaitingRecordState {
        // All five conditions must hold. availableSlots must be exactly 0, so a null count (no
        // capacity shown) never enables the waiting list, nor does any reservation of this
        // customer.
        return ScheduleItemDetailsViewModel.WaitingRecordState(
                enabled = franchisePrefs.isPreEntryEnabled
                        && customer.waitingRecord.enabled
                        && isPreEntryRunning
                        && !(customer.temporarilyReserved || customer.reserved)
                        && availableSlots == 0,
                isRecorded = customer.waitingRecord.id.isNotBlank() && !isCourseActivity,
                comment = customer.waitingRecord.comment
        )
    }

    private fun ScheduleItem.getPreEntryEndedState(): ScheduleItemDetailsViewModel.PreEntryEnded? {
        // Requires both the item's ended flag and the franchise pre-entry switch; otherwise null
        // hides the block.
        return if (isPreEntryEnded && franchisePrefs.isPreEntryEnabled) {
            ScheduleItemDetailsViewModel.PreEntryEnded(false)
        } else null
    }

    private fun ScheduleItem.getPreEntryRunningState(customerInfo: ScheduleItemDetailsViewModel.CustomerInfo, isCourseActivity: Boolean): ScheduleItemDetailsViewModel.PreEntryRunningState? {
        // Returns null when pre-entry is not running or is disabled for the franchise.
        if (!isPreEntryRunning || !franchisePrefs.isPreEntryEnabled) {
            return null
        }
        // Slots null or above zero allow reserving; with availableSlots 0 reserving is blocked
        // even for an unreserved customer.
        val isReserveAvailable = (!customerInfo.isReserved && !customerInfo.isTemporarilyReserved) && (availableSlots == null || (availableSlots ?: 0) > 0)
        // Continuing is offered for a temporary reservation with no full one and a blank hook
        // message.
        val isJoinWaitingAvailable = !customerInfo.isReserved && customerInfo.isTemporarilyReserved && customerInfo.hookMessage.isBlank()
        // Course activities may still comment, but never start or continue a reservation. A typed
        // comment wins over the server's so it survives rebuilds.
        return ScheduleItemDetailsViewModel.PreEntryRunningState(
                isTemporarilyReserved = customerInfo.isTemporarilyReserved,
                canStartReserve = (isReserveAvailable) && !isCourseActivity,
                canContinueReserve = (isJoinWaitingAvailable) && !isCourseActivity,
                canComment = (isReserveAvailable || isJoinWaitingAvailable) && club?.isReserveCommentEnabled == true,
                comment = inputCommentMap[customerInfo.id] ?: customerInfo.comment
        )
    }

    private fun ScheduleItem.getPreEntryLaterState(isCourseActivity: Boolean): ScheduleItemDetailsViewModel.PreEntryLaterState? {
        // Shown only for pre-entry items whose pre-entry starts later and when the franchise
        // allows pre-entry; notification is offered outside course activities.
        return if (isPreEntry && isPreEntryStartsLater && franchisePrefs.isPreEntryEnabled) {
            ScheduleItemDetailsViewModel.PreEntryLaterState(shouldNotifyPreEntryStarted() && !isCourseActivity, preEntryStartDateInCurrentTimeZone)
        } else {
            null
        }
    }

    private fun getReservedState(item: ScheduleItem, customerInfo: ScheduleItemDetailsViewModel.CustomerInfo, isCourseActivity: Boolean): ScheduleItemDetailsViewModel.ReservedState? {
        // The interval table is chosen by personal or group, then queried with the start time's
        // millisecond of day. A 09:30 start gives 34,200,000.
        val hours = (if (item.isPersonal) franchisePrefs.personalCancellationIntervals else franchisePrefs.groupCancellationIntervals).getInfo(item.realDate.millisOfDay.toLong()).hours
        val isCancelationAvailable = item.isCancellationAvailable(hours)
        // isCancellationLost ignores isCourseActivity, while the cancel action is always withheld
        // for course activities; unreserved customers get null.
        return if (customerInfo.isReserved) {
            ScheduleItemDetailsViewModel.ReservedState(
                    isCancellationAvailable = isCancelationAvailable && !isCourseActivity,
                    isCancellationLost = !isCancelationAvailable,
                    cancellationHours = hours
            )
        } else null
    }

    override fun reserve() {
        val data = viewModel.data
        val currentCustomerId = data.selectedCustomerId
        val preEntryState = data.preEntryRunningState
        // The typed comment is sent, trimmed, only when the running pre-entry state allows
        // commenting; otherwise an empty comment is used.
        val comment = if (preEntryState?.canComment == true)
            inputCommentMap[currentCustomerId]?.trim().orEmpty() else ""
        // Reads the item from the database and builds group or personal reserve args. The personal
        // branch requires non-null realDate and item comment, and a missing club id becomes 0. The
        // args are stored, and only the returned storage id is passed to the reserve screen.
        scheduleLogic.getItemFromDb(args.id)
                .map { item ->
                    if (!item.isPersonal)
                        ClubReserveArgs.group(item.club?.id ?: 0L, item.id, item.workout.id, item.realDate, item.trainers?.firstOrNull()?.id,
                                comment, currentCustomerId)
                    else
                        ClubReserveArgs.personal(item.club?.id ?: 0L, item.realDate!!, item.workout.id, item.trainers?.firstOrNull()?.id, item.comment!!)
                }
                .flatMap { reserveArgs ->
                    argsStorage.putArgs(reserveArgs)
                }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .doOnNext { clubReserveArgsId ->
                    runViewAction {
                        view?.navigateToReserve(clubReserveArgsId)
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    override fun addToWaitingList() {
        // Uses the model's id and selected customer. On error the data is reloaded, and the same
        // error still reaches handleModelUpdate, which shows it only if the reload has not filled
        // the model yet.
        modelSubject.first()
                .flatMap { model ->
                    scheduleLogic.addToScheduleItemWaitingList(model.id, model.data.selectedCustomerId)
                }
                .doOnError { loadData() }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .handleModelUpdate()
    }

    override fun removeFromWaitingList() {
        // Mirrors addToWaitingList: same id and customer source, same reload on error, and the
        // returned item goes through handleModelUpdate.
        modelSubject.first()
                .flatMap { viewModel ->
                    scheduleLogic.removeFromScheduleItemWaitingList(viewModel.id, viewModel.data.selectedCustomerId)
                }
                .doOnError { loadData() }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .handleModelUpdate()
    }

    override fun onSectionClicked() {
        // The course id must be stored in coursesLogic before navigating, since the details screen
        // receives nothing else from here.
        coursesLogic.setTargetCourseId(modelSubject.value.data.courseId)
        view?.navigateToCourseDetails()
    }
}
