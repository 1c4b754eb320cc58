/*
 * Models a salon booking draft as several records plus the id of the one being edited, and exposes
 * that record's staff, services, duration and start time as flat values fixed at construction.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import org.joda.time.DateTime

data class SalonRecordSummary(
    @get:JvmName("getBookingId") val bookingId: String? = null,
    @get:JvmName("getComment") val comment: String = "",
    @get:JvmName("getClub") val club: Club? = null,
    val activeRecordId: String,
    val records: List<Record> = emptyList(),
    @get:JvmName("getType") val type: String = Types.BOOKING,
) {

    /**
     * Falls back to an empty record with only the id when none matches, so the derived fields
     * below become null, empty or zero.
     */
    private val activeRecord: Record =
        records.firstOrNull { it.uuid == activeRecordId } ?: Record(activeRecordId)

    @get:JvmName("getClubId") val clubId: String? = club?.id?.toString()

    @get:JvmName("getStaffId") val staffId: String? = activeRecord.staff?.id

    @get:JvmName("getServiceIds") val serviceIds: List<String> = activeRecord.services?.map { it.id } ?: emptyList()

    /**
     * Adds up service durations, so 30 and 45 give 75, and null services give 0.
     */
    @get:JvmName("getDuration") val duration: Int = activeRecord.services?.sumOf { it.duration } ?: 0

    @get:JvmName("getStartDateTime") val startDateTime: DateTime? = activeRecord.slotTime?.dateTime

    fun mutateActiveRecord(action: (Record) -> Record): SalonRecordSummary {
        val record = action(activeRecord)
        // copy reruns the constructor, so activeRecord and the derived fields are recomputed from
        // the new list.
        return copy(records = records.map {
            if (it.uuid == activeRecordId) record else it
        })
    }

    data class Record(
        val uuid: String,
        val staff: SalonStaff? = null,
        val services: List<SalonService>? = null,
        val slotTime: SlotTime? = null,
        val expressOnly: Boolean = false,
        val freeDuration: Int = 0,
    )

    annotation class Types {
        companion object {
            const val BOOKING = "booking"
            const val RESCHEDULE = "reschedule"
        }
    }
}
