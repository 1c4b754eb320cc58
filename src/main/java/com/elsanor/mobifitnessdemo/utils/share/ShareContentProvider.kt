/*
 * Contract for screen parts that can be shared, together with one data class for each kind of
 * content. The numeric shareContentType tells the reader which class to expect in shareContent.
 */
package com.elsanor.mobifitnessdemo.utils.share

import org.joda.time.DateTime

/**
 * A screen component whose content can be shared; the host activity finds it among its components
 * and hands shareContent to DesignShareManager, which picks the content class by shareContentType
 * (1 news, 2 video, 3 schedule, 4 trainer, 5 club, 6 promo code, 7 franchise).
 */
interface ShareContentProvider {

    /**
     * Typed as Any?, so nothing checks that the object matches shareContentType; the implementer
     * has to keep the two in agreement.
     */
    val shareContent: Any?

    val availableShareTypes: List<Int>

    /**
     * One of the type numbers listed in the interface comment, for example 4 for TrainerContent.
     */
    val shareContentType: Int

    data class NewsContent(
        val title: String?,
        val body: String?,
        val url: String?
    )

    data class VideoContent(
        val title: String?,
        val url: String?,
        val videoUrl: String?
    )

    /**
     * Unlike news and video content, every field here is non-null.
     */
    data class ScheduleContent(
        val date: DateTime,
        val workoutTitle: String,
        val clubTitle: String
    )

    /**
     * Social page links; a blank link is not offered.
     */
    data class TrainerContent(
        val twitterUrl: String,
        val vkUrl: String,
        val instagramUrl: String,
        val facebookUrl: String,
        val telegramUrl: String,
        val odnoklassnikiUrl: String,
        val whatsAppUrl: String
    )

    /**
     * The same set of social links as TrainerContent, kept as a separate type for the club content
     * number.
     */
    data class ClubContent(
        val twitterUrl: String,
        val vkUrl: String,
        val instagramUrl: String,
        val facebookUrl: String,
        val telegramUrl: String,
        val odnoklassnikiUrl: String,
        val whatsAppUrl: String
    )

    /**
     * The body and image URL are required; a Facebook share URL may be absent.
     */
    data class PromoCodeContent(
        val body: String,
        val promoCodeImageUrl: String,
        val facebookShareUrl: String?
    )
}
