/*
 * Holds, as immutable values, everything the schedule item details view shows. The outer class
 * carries the item id, a loading flag and an optional error, and nests one StateData snapshot.
 * StateData is built from smaller data classes for reservation, pre-entry, the waiting list,
 * changes, customers, instructors and labels. Every field is a val, so a state change is made with
 * copy, which builds a new instance. Joda-Time types hold the start time, the change date and the
 * real interval.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * A default-constructed instance has an empty id, default StateData, isLoading false and no error,
 * so isEmpty is true and hasError is false.
 */
data class ScheduleItemDetailsViewModel(
    val id: String = "",
    val data: StateData = StateData(),
    val isLoading: Boolean = false,
    val error: Throwable? = null
) {

    /**
     * Body properties are set once, from the constructor values, and are left out of equals,
     * hashCode and toString. A copy with a new error recomputes this flag.
     */
    val hasError: Boolean = error != null
    /**
     * Only the id is checked here, so a model with an empty id counts as empty even if data is
     * filled in.
     */
    val isEmpty: Boolean = id.isEmpty()

    data class PreEntryEnded(
        val canReserve: Boolean = true
    )

    /**
     * Only cancellationHours has a default, of 0. Both cancellation flags must be passed
     * explicitly.
     */
    data class ReservedState(
        val isCancellationAvailable: Boolean,
        val isCancellationLost: Boolean,
        val cancellationHours: Int = 0

    )

    data class PreEntryLaterState(
        val shouldNotifyPreEntryStarted: Boolean,
        val preEntryStartAt: DateTime
    )

    data class PreEntryRunningState(
        val isTemporarilyReserved: Boolean = false,
        val canStartReserve: Boolean = false,
        val canContinueReserve: Boolean = false,
        val canComment: Boolean = false,
        val comment: String = ""
    )

    /**
     * Each customer has its own waitingRecord, separate from the one on StateData.
     */
    data class CustomerInfo(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val isReserved: Boolean = false,
        val isTemporarilyReserved: Boolean = false,
        val comment: String = "",
        val bookingStatus: String = "",
        val hookMessage: String = "",
        val waitingRecord: WaitingRecordState = WaitingRecordState(),
        val isDefaultCustomer: Boolean = false

    )

    data class WaitingRecordState(
        val enabled: Boolean = false,
        val isRecorded: Boolean = false,
        val comment: String = ""
    )

    /**
     * The date default, DateTime.now(), is evaluated anew on each construction that omits date, so
     * two default Changes built at different moments are not equal.
     */
    data class Changes(
        val type: ScheduleChangeType = ScheduleChangeType.UNKNOWN,
        val showChanges: Boolean = false,
        val title: String = "",
        val note: String = "",
        val date: DateTime = DateTime.now(),
        val workoutTitle: String = "",
        val instructorTitles: List<String> = emptyList()
    )

    data class Instructor(
        val id: String,
        val photo: String,
        val title: String
    )

    data class Labels(
        val isPopular: Boolean,
        val isCommercial: Boolean,
        val isReserveOnly: Boolean,
        val isFreeTrial: Boolean
    )

    /**
     * Every block-specific state (reservedState, preEntryLaterState, preEntryRunningState,
     * schedulePreEntryEnded, labels) defaults to null. startTime defaults to DateTime(0), the
     * epoch instant in the default time zone. price is nullable, while priceText is a separate
     * string.
     */
    data class StateData(
        val hasQuickInfoBlock: Boolean = false,

        val workoutColor: Int = 0,
        val workoutTitle: String = "",
        val startTime: DateTime = DateTime(0),
        val duration: Int = 0,
        val isNew: Boolean = false,
        val roomTitle: String = "",
        val level: String = "",
        val age: String = "",

        val courseId: String = "",
        val isCourseActivity: Boolean = false,

        val customers: List<CustomerInfo> = emptyList(),
        val selectedCustomerId: String = "",

        val hasReserveBlock: Boolean = false,
        val price: Float? = null,
        val priceText: String = "",
        val hasCapacity: Boolean = false,
        val capacity: Int = 0,
        val capacityLeft: Int = 0,
        val hookMessage: String = "",

        val reservedState: ReservedState? = null,
        val preEntryLaterState: PreEntryLaterState? = null,
        val preEntryRunningState: PreEntryRunningState? = null,
        val schedulePreEntryEnded: PreEntryEnded? = null,
        val waitingRecord: WaitingRecordState = WaitingRecordState(),

        val changes: Changes = Changes(),

        val hasActionsBlock: Boolean = false,
        val isFavorite: Boolean = false,
        val canEditFavorites: Boolean = false,
        val canAddToCalendar: Boolean = false,

        val hasInstructorsBlock: Boolean = false,
        val instructors: List<Instructor> = emptyList(),

        val labels: Labels? = null,

        val hasGroupTitleBlock: Boolean = false,
        val groupTitle: String = "",
        val workoutType: String = "",

        val hasDescriptionBlock: Boolean = false,
        val description: String = "",
        val pictures: List<String> = emptyList(),
        val hasVideoBlock: Boolean = false,
        val videoPreviewUrl: String = "",
        val videoUrl: String = "",

        val subscriptionId: Long? = null,
        val clubTitle: String = "",
        val clubAddress: String = "",
        val realDateTimeInterval: Interval? = null
    )
}
