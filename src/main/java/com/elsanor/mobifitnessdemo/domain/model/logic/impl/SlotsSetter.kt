/*
 * Returns a copy of the template with its slots replaced; passing null clears them.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.RentTemplate

class SlotsSetter(private val slotList: List<RentTemplate.Slot>?) {
    operator fun invoke(it: RentTemplate) = it.copy(slots = slotList)
}
