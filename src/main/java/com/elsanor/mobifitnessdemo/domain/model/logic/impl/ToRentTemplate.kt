/*
 * Builds a template with the given rent as its room; a null rent throws NullPointerException.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.RentTemplate

object ToRentTemplate {
    operator fun invoke(rent: AvailableRent?) = RentTemplate(room = rent!!)
}
