/*
 * Supplies a case-insensitive sort key for SalonService items by lowercasing their title.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService

object SalonServiceTitleSelector: (SalonService) -> Comparable<*> {
    override fun invoke(data: SalonService): Comparable<*> {
        return data.title.lowercase()
    }
}
