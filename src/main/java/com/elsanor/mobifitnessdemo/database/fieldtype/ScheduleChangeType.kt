package com.elsanor.mobifitnessdemo.database.fieldtype

/**
 * Тип уведомления.
 *
 * Валидный для клиентов.
 * [CANCELED] - занятие отменено
 * [REPLACED] - замена (jobsUid изменился)
 * [TRAINER_CHANGED] - изменение тренера на занятии (trainer.uid изменился)
 * [RESCHEDULED] - перенесено (дата/время)
 * [CAPACITY_CHANGED] - увеличение/уменьшение вместимости
 * [ROOM_CHANGED] - изменение помещения
 */
enum class ScheduleChangeType(val restName: String) {
    CANCELED(restName = "canceled"),
    REPLACED(restName = "replaced"),
    TRAINER_CHANGED(restName = "trainer-changed"),
    RESCHEDULED(restName = "rescheduled"),
    CAPACITY_CHANGED(restName = "capacity-changed"),
    ROOM_CHANGED(restName = "room-changed"),
    /**
     * UNKNOWN is only returned for the literal "unknown"; any other unmatched string gives null
     * from fromRestName.
     */
    UNKNOWN(restName = "unknown");

    companion object {
        /**
         * False for null or any string that is not exactly one of the restName values.
         */
        fun isCorrectRestName(status: String?) = fromRestName(status) != null
        fun fromRestName(status: String?) = ScheduleChangeType.values().find { it.restName == status }
    }
}
