/*
 * Maps schedule entries into list view items and produces localized change texts for them.
 * getScheduleListViewModelItem fills null fields with empty strings, zero or UNKNOWN and gates
 * promotional labels on a customer flag; getChangeTitleInSchedule narrows getChangeAnnouncement to
 * cancellations, and getChangeDescriptionText builds the longer explanation for a change type,
 * pulling every string through the given SpellingResHelper.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object ScheduleUtils {
    fun getScheduleListViewModelItem(
            scheduleItem: ScheduleItem,
            customerProperties: CustomerProperties,
            franchisePrefs: FranchisePrefs
    ): ScheduleItemListViewModel.Item {
        // Read once so the first-free, commercial, popular and pre-entry labels all switch off
        // together when the customer flag is off.
        val isScheduleLabelEnabledViaFlag = customerProperties.isScheduleItemLabelsEnabled
        // The change block is visible only when a change exists and is not silent; a missing
        // change counts as silent. hasSlotsCapacity separates unknown capacity (null) from a full
        // class (0 slots), since slots itself defaults to 0. isActive compares realDate to now,
        // while the shown time is the date in the current time zone.
        return ScheduleItemListViewModel.Item(
                id = scheduleItem.id,
                color = scheduleItem.workout?.color ?: 0,
                time = scheduleItem.dateInCurrentTimeZone,
                duration = scheduleItem.duration,
                title = scheduleItem.workout?.title ?: "",
                room = scheduleItem.room?.title ?: "",
                age = scheduleItem.age ?: "",
                level = scheduleItem.level ?: "",
                trainers = scheduleItem.trainers,
                change = ScheduleItemListViewModel.Change(
                        title = scheduleItem.change?.title ?: "",
                        type = scheduleItem.change?.type ?: ScheduleChangeType.UNKNOWN,
                        isVisible = !(scheduleItem.change?.isSilent ?: true)
                        ),
                isNew = scheduleItem.isNew,
                hasFirstFree = isScheduleLabelEnabledViaFlag && scheduleItem.isFirstFree,
                isCommerce = isScheduleLabelEnabledViaFlag && scheduleItem.isCommercial,
                isActive = scheduleItem.realDate.isAfterNow,
                isFlame = isScheduleLabelEnabledViaFlag && scheduleItem.isPopular,
                hasCall = isScheduleLabelEnabledViaFlag && scheduleItem.isPreEntry,
                isCourseActivity = scheduleItem.isCourseActivity,
                hasSlotsCapacity = scheduleItem.availableSlots != null,
                slots = scheduleItem.availableSlots ?: 0,
                totalSlots = scheduleItem.totalSlots ?: 0
        )
    }

    /**
     * Only cancellations get a title in the schedule list; every other type, including null, gives
     * an empty string.
     */
    fun getChangeTitleInSchedule(title: String?, type: ScheduleChangeType?, spellingResHelper: SpellingResHelper): String? =
            when(type){
                ScheduleChangeType.CANCELED -> getChangeAnnouncement(title, type, spellingResHelper)
                else -> ""
            }

    fun getChangeAnnouncement(title: String?, type: ScheduleChangeType?, spellingResHelper: SpellingResHelper): String? {
        // A non-blank title from the server wins; a null or blank one falls back to a generic text
        // for the type, and an unmatched or null type uses the unknown text.
        return title
                .takeIf { !it.isNullOrBlank() }
                ?: when(type) {
                    ScheduleChangeType.CANCELED -> spellingResHelper.getString(R.string.schedule_change_canceled)
                    ScheduleChangeType.RESCHEDULED -> spellingResHelper.getString(R.string.schedule_change_rescheduled)
                    ScheduleChangeType.TRAINER_CHANGED -> spellingResHelper.getString(R.string.schedule_change_trainer_changed)
                    ScheduleChangeType.REPLACED -> spellingResHelper.getString(R.string.schedule_change_replaced)
                    ScheduleChangeType.CAPACITY_CHANGED -> spellingResHelper.getString(R.string.schedule_change_capacity)
                    ScheduleChangeType.ROOM_CHANGED -> spellingResHelper.getString(R.string.schedule_change_room)
                    ScheduleChangeType.UNKNOWN -> spellingResHelper.getString(R.string.schedule_change_unknown)
                    else -> spellingResHelper.getString(R.string.schedule_change_unknown)
                }
    }

    fun getChangeDescriptionText(workoutTitle: String, changeType: ScheduleChangeType, date: DateTime,trainersNames: List<String>, spellingHelper: SpellingResHelper): String {
        val trainersSeparator = ", "
        // Types other than the three handled below yield an empty description.
        return when(changeType){
            ScheduleChangeType.RESCHEDULED -> {
                // Joda's locale-dependent short date and time style formats the new slot.
                val dateFormatter = DateTimeFormat.shortDateTime()
                spellingHelper.getString(
                    R.string.schedule_change_rescheduled_description,
                    date.toString(dateFormatter)
                )
            }
            // Two or more names pick the plural resource and are joined with a comma and space,
            // e.g. A, B; one name or an empty list uses the singular resource.
            ScheduleChangeType.TRAINER_CHANGED -> spellingHelper.getString(
                    if (trainersNames.size > 1) R.string.schedule_change_trainers_changed_description
                    else R.string.schedule_change_trainer_changed_description,
                    trainersNames.joinToString(trainersSeparator))
            ScheduleChangeType.REPLACED -> {
                var fullText = spellingHelper.getString(
                        R.string.schedule_change_replaced_description,
                        workoutTitle)
                // The trainer sentence is appended after a space only when names exist, so a
                // replacement without trainers gives just the replaced text.
                if (trainersNames.isNotEmpty()){
                    val trainerChangeText = spellingHelper.getString(
                            if (trainersNames.size > 1) R.string.schedule_change_trainers_changed_description
                            else R.string.schedule_change_trainer_changed_description,
                            trainersNames.joinToString(trainersSeparator)
                    )
                    fullText += " $trainerChangeText"
                }
                fullText
            }
            else -> ""
        }
    }
}
