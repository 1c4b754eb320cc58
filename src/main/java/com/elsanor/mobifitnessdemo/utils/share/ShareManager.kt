/*
 * Declares a sharing contract keyed by integer channel codes: share takes one code, and
 * DetailsProvider supplies the franchise and club preferences, a spelling helper, the chosen code
 * and a list of codes. The Type annotation tags Int values that are meant to hold one of these
 * codes.
 */
package com.elsanor.mobifitnessdemo.utils.share

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Suppress("unused")
interface ShareManager {

    fun share(@Type type: Int)

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val VK = 0
            const val FACEBOOK = 1
            const val TWITTER = 2
            const val INSTAGRAM = 3
            const val EMAIL = 4
            const val SMS = 5
            const val GEO = 6
            const val ODNOKLASSNIKI = 7
            const val TELEGRAM = 8
            const val WHATSAPP = 9
            /**
             * Holds all ten codes in ascending order, 0 through 9.
             */
            val ALL = listOf(VK, FACEBOOK, TWITTER, INSTAGRAM, EMAIL, SMS, GEO, ODNOKLASSNIKI, TELEGRAM, WHATSAPP)
        }
    }

    interface DetailsProvider {

        fun provideFranchisePrefs(): FranchisePrefs

        fun provideClubPrefs(): ClubPrefs

        @Type
        fun provideShareType(): Int

        fun provideSpellingHelper(): SpellingResHelper

        fun provideShareManagerTypes(): List<Int>
    }
}
