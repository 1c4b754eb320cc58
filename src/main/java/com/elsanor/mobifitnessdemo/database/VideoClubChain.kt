package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Join row linking a video to a club.
 */
@DatabaseTable
data class VideoClubChain(
    @DatabaseField
    val videoId: Long = 0,
    @DatabaseField
    val clubId: Long = 0,
    @DatabaseField(generatedId = true)
    val id: Long = 0
)
