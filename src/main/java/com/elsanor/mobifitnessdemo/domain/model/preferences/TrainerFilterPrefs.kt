/*
 * Declares a save and a load of one TrainerFilter per club id; the load's return type is never
 * null.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.TrainerFilter

/**
 * The trainer list filter saved for each club.
 */
interface TrainerFilterPrefs {
    fun saveTrainerFilter(clubId: String, filter: TrainerFilter)

    fun getTrainerFilter(clubId: String): TrainerFilter
}
