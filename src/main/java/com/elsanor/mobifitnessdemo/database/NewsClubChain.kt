package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Join row linking a news item to a club.
 */
@DatabaseTable
data class NewsClubChain(
    @DatabaseField
    val newsId: Long = 0,
    @DatabaseField
    val clubId: Long = 0,
    @DatabaseField(generatedId = true)
    val id: Long = 0
)
