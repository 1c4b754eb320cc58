/*
 * Gson model of a trainer profile whose property names often differ from the JSON keys, so
 * SerializedName supplies the key read from JSON; unannotated properties use their own names.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

class TrainerJson {
    @SerializedName("awards")
    var awards: String? = null
    @SerializedName("biography")
    var biography: String? = null
    @SerializedName("canTrainGroups")
    var canTrainGroups: Boolean? = null
    @SerializedName("canTrainPersonally")
    var canTrainPersonally: Boolean? = null
    var city: String? = null
    var clubs: List<Long>? = null
    @SerializedName("commentsCount")
    var commentsCount: Number? = null
    /**
     * Read from the facePhoto key despite the property name.
     */
    @SerializedName("facePhoto")
    var coverPhotoUrl: String? = null
    var description: String? = null
    @SerializedName("facebookLink")
    var facebookUrl: String? = null
    var id: String? = null
    @SerializedName("instagramLink")
    var instagramUrl: String? = null
    /**
     * The JSON title key fills name.
     */
    @SerializedName("title")
    var name: String? = null
    @SerializedName("okLink")
    var okUrl: String? = null
    var phone: String? = null
    var photo: String? = null
    /**
     * sortOrder fills position, while the JSON position key goes to post below.
     */
    @SerializedName("sortOrder")
    var position: Int? = null
    @SerializedName("position")
    var post: String? = null
    /**
     * Typed as Number so integer and fractional ratings both deserialize.
     */
    @SerializedName("rating")
    var rating: Number? = null
    @SerializedName("telegramLink")
    var telegramUrl: String? = null
    @SerializedName("vkLink")
    var vkUrl: String? = null
    @SerializedName("whatsAppLink")
    var whatsAppUrl: String? = null
    /**
     * The activityTypes array is read as SubgroupJson objects.
     */
    @SerializedName("activityTypes")
    var workoutTypes: List<SubgroupJson>? = null
}
