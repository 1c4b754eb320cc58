/*
 * Many-to-many link table between trainers and clubs.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Join row linking a club trainer id to a club id.
 */
@DatabaseTable
class ClubTrainerClubChain(trainerId: String? = null, clubId: Long = 0) {
    @DatabaseField(generatedId = true)
    var id: Long = 0
    /**
     * A null trainer id is stored as an empty string, so this column never holds null.
     */
    @DatabaseField
    var trainerId: String = trainerId.orEmpty()
    @DatabaseField
    var clubId: Long = clubId
}
