/*
 * An ORMLite table class whose annotated mutable properties each map to a column, so ORMLite can
 * fill a row through the default constructor.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A trainer as stored for the club trainer lists; DtoMapper.createTrainer turns it into a Trainer.
 */
@DatabaseTable
class ClubTrainer {
    /**
     * The string id is the primary key and is not generated, so it must be set before saving;
     * ClubTrainerClubChain refers to trainers by this value.
     */
    @DatabaseField(id = true)
    var id: String? = null
    @DatabaseField
    var name: String? = null
    @DatabaseField
    var position: Int = 0
    @DatabaseField
    var city: String? = null
    @DatabaseField
    var phone: String? = null
    @DatabaseField
    var description: String? = null
    @DatabaseField
    var coverPhotoUrl: String? = null
    @DatabaseField
    var photoUrl: String? = null
    @DatabaseField
    var post: String? = null
    @DatabaseField
    var facebookUrl: String? = null
    @DatabaseField
    var vkUrl: String? = null
    @DatabaseField
    var instagramUrl: String? = null
    @DatabaseField
    var telegramUrl: String? = null
    @DatabaseField
    var odnoklassnikiUrl: String? = null
    @DatabaseField
    var whatsAppUrl: String? = null
    /**
     * Numeric and boolean columns are non-null with 0 or false defaults, so an unset value reads
     * as zero or false.
     */
    @DatabaseField
    var rating: Float = 0f
    @DatabaseField
    var commentsCount: Int = 0
    @DatabaseField
    var canTrainPersonally: Boolean = false
    @DatabaseField
    var canTrainGroups: Boolean = false
    @DatabaseField
    var biography: String? = null
    @DatabaseField
    var awards: String? = null
}
