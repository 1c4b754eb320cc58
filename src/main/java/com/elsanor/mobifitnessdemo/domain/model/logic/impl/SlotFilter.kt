/*
 * Removes from a template the slots whose instant appears in slotsToRemove.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.RentTemplate

import org.joda.time.DateTime

class SlotFilter(private val slotsToRemove: List<DateTime>) {
    operator fun invoke(rent: RentTemplate) = rent.copy(slots = rent.slots?.filterNot {
        // Compares epoch millis, so equal instants in different zones still match.
        slotsToRemove.any { time -> time.millis == it.dateTime.millis }
    })
}
