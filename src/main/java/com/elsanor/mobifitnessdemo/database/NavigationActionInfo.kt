/*
 * Translates string action names into a fixed set of navigation action constants and maps those
 * constants to drawable icons. A raw name goes through getActionByName, which returns the matching
 * constant or NONE. That result can be passed to getIconResIdForAction, which returns a drawable
 * resource id or 0. The Action annotation limits, for lint, which string constants a parameter or
 * return value may carry. Both functions are plain lookups over the companion constants and keep
 * no state, so they can be called in any order.
 */
package com.elsanor.mobifitnessdemo.database

import androidx.annotation.StringDef
import com.elsanor.mobifitnessdemo.R

class NavigationActionInfo {

    /**
     * Kept at runtime and checked by lint through StringDef: only the constants listed here count
     * as valid actions, so the RENT_ constants and NONE fall outside it, and a new action constant
     * must be added here as well as to both when blocks below.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(ABOUT_APP, MY_RENTAL, STAFFS, INSTRUCTORS,
               SALON, SHOPPING, NEWS, CLUBS, TIMETABLE, MY_SCHEDULE, ACHIEVEMENTS, POINTS,
               REFERRAL_PROGRAM, PROFILE, CUSTOM_PAGE_1, CUSTOM_PAGE_2,
               CUSTOM_PAGE_3, CUSTOM_PAGE_4, CUSTOM_PAGE_5, CUSTOM_PAGE_6, CUSTOM_PAGE_7, CUSTOM_PAGE_8,
               CUSTOM_PAGE_9, CUSTOM_PAGE_10, MEMBERSHIP, NOTIFICATIONS, RENTAL, PERSONAL_TRAINING,
               HOW_TO_GET_POINTS, PRIZES, MY_BOOKINGS, MY_WELLNESS_CLOUD, LIFE_FITNESS, HOME, CALL, FEEDBACK,
               APP_AUDIO, COURSES, WELCOME_SCREEN)
    annotation class Action

    companion object {
        /**
         * Each constant's value, not its name, is what incoming names are compared against, so the
         * value must stay exactly as written; for example STAFFS matches only "staff".
         */
        const val MY_RENTAL = "my_rental"
        const val STAFFS = "staff"
        const val INSTRUCTORS = "instructors"
        const val NEWS = "news"
        const val ABOUT_APP = "about_app"


        /**
         * These screen ids are not listed in Action and not matched by getActionByName, so passing
         * "rental_booked" to it yields NONE.
         */
        const val RENT_MY_INFO = "rental_booked"
        const val RENT_CREATE = "rental_hall_card"
        const val RENT_DESCRIPTION = "rental_hall_description"
        const val RENT_RESOURCE_CREATE = "rental_choose_resource"
        const val RENT_SERVICE_CREATE = "rental_choose_service"
        const val RENT_SLOTS_CREATE = "rental_choose_slot"
        const val SCREEN_ID_RENT_DETAILS = "rental_basket"

        const val CLUBS = "clubs"
        const val COURSES = "courses"
        const val SHOPPING = "shopping"
        const val TIMETABLE = "timetable"
        const val MY_SCHEDULE = "myschedule"
        const val ACHIEVEMENTS = "achievements"
        const val POINTS = "points"
        const val REFERRAL_PROGRAM = "referralprogram"
        const val PROFILE = "profile"
        /**
         * The first custom page has no numeric suffix in its value, so "custompage1" is not
         * recognised while "custompage" is.
         */
        const val CUSTOM_PAGE_1 = "custompage"
        const val CUSTOM_PAGE_2 = "custompage2"
        const val CUSTOM_PAGE_3 = "custompage3"
        const val CUSTOM_PAGE_4 = "custompage4"
        const val CUSTOM_PAGE_5 = "custompage5"
        const val CUSTOM_PAGE_6 = "custompage6"
        const val CUSTOM_PAGE_7 = "custompage7"
        const val CUSTOM_PAGE_8 = "custompage8"
        const val CUSTOM_PAGE_9 = "custompage9"
        const val CUSTOM_PAGE_10 = "custompage10"
        const val MEMBERSHIP = "membership"
        const val NOTIFICATIONS = "notifications"
        const val RENTAL = "rental"
        const val PERSONAL_TRAINING = "personaltraining"
        const val HOW_TO_GET_POINTS = "howtogetpoints"
        const val PRIZES = "prizes"
        const val MY_BOOKINGS = "mybookings"
        const val MY_WELLNESS_CLOUD = "mywellnesscloud"
        const val LIFE_FITNESS = "lfconnect"
        const val HOME = "home"
        const val SALON = "salon"
        const val CALL = "call"
        const val FEEDBACK = "feedback"
        const val APP_AUDIO = "myeappaudio"
        const val WELCOME_SCREEN = "welcome_screen"

        /**
         * Fallback returned by getActionByName for null or unknown names; it is not an Action
         * value and has no icon branch, so getIconResIdForAction gives 0 for it.
         */
        const val NONE = "none"

        /**
         * Returns the constant equal to name, so a known value comes back unchanged; comparison is
         * exact and case-sensitive, so "timetable" gives TIMETABLE while "Timetable", null or
         * "rental_booked" give NONE. JvmStatic exposes it to Java as a static method on
         * NavigationActionInfo.
         */
        @JvmStatic
        @Action
        fun getActionByName(name: String?): String {
            return when (name) {
                MY_RENTAL -> MY_RENTAL
                STAFFS -> STAFFS
                INSTRUCTORS -> INSTRUCTORS
                ABOUT_APP -> ABOUT_APP
                NEWS -> NEWS
                CLUBS -> CLUBS
                COURSES -> COURSES
                SHOPPING -> SHOPPING
                TIMETABLE -> TIMETABLE
                MY_SCHEDULE -> MY_SCHEDULE
                ACHIEVEMENTS -> ACHIEVEMENTS
                POINTS -> POINTS
                REFERRAL_PROGRAM -> REFERRAL_PROGRAM
                PROFILE -> PROFILE
                CUSTOM_PAGE_1 -> CUSTOM_PAGE_1
                CUSTOM_PAGE_2 -> CUSTOM_PAGE_2
                CUSTOM_PAGE_3 -> CUSTOM_PAGE_3
                CUSTOM_PAGE_4 -> CUSTOM_PAGE_4
                CUSTOM_PAGE_5 -> CUSTOM_PAGE_5
                CUSTOM_PAGE_6 -> CUSTOM_PAGE_6
                CUSTOM_PAGE_7 -> CUSTOM_PAGE_7
                CUSTOM_PAGE_8 -> CUSTOM_PAGE_8
                CUSTOM_PAGE_9 -> CUSTOM_PAGE_9
                CUSTOM_PAGE_10 -> CUSTOM_PAGE_10
                NOTIFICATIONS -> NOTIFICATIONS
                MEMBERSHIP -> MEMBERSHIP
                RENTAL -> RENTAL
                PERSONAL_TRAINING -> PERSONAL_TRAINING
                HOW_TO_GET_POINTS -> HOW_TO_GET_POINTS
                PRIZES -> PRIZES
                MY_BOOKINGS -> MY_BOOKINGS
                MY_WELLNESS_CLOUD -> MY_WELLNESS_CLOUD
                HOME -> HOME
                SALON -> SALON
                LIFE_FITNESS -> LIFE_FITNESS
                CALL -> CALL
                FEEDBACK -> FEEDBACK
                APP_AUDIO -> APP_AUDIO
                WELCOME_SCREEN -> WELCOME_SCREEN
                else -> NONE
            }
        }

        /**
         * Maps an action to a drawable resource id; HOME, WELCOME_SCREEN, NONE, null and any
         * unknown string have no branch and return 0, which is not a valid resource id, so callers
         * needing an icon must handle that case.
         */
        @JvmStatic
        fun getIconResIdForAction(@Action action: String?) : Int {
            return when(action) {
                MY_SCHEDULE -> R.drawable.ic_my_schedule_outline_black_24dp
                ACHIEVEMENTS -> R.drawable.ic_achievements_outline_24dp
                POINTS -> R.drawable.ic_points_outline_black_24dp
                REFERRAL_PROGRAM -> R.drawable.ic_referral_program_outline_24dp
                PROFILE -> R.drawable.ic_profile_outline_black_24dp
                ABOUT_APP -> R.drawable.ic_about_app_outline_black_24dp
                CUSTOM_PAGE_1 -> R.drawable.ic_custom_page1_black_24dp
                CUSTOM_PAGE_2 -> R.drawable.ic_custom_page2_outline_black_24dp
                CUSTOM_PAGE_3 -> R.drawable.ic_custom_page3_outline_black_24dp
                CUSTOM_PAGE_4 -> R.drawable.ic_custom_page4_outline_black_24dp
                CUSTOM_PAGE_5 -> R.drawable.ic_custom_page5_outline_black_24dp
                CUSTOM_PAGE_6 -> R.drawable.ic_custom_page6_outline_black_24dp
                CUSTOM_PAGE_7 -> R.drawable.ic_custom_page7_outline_black_24dp
                CUSTOM_PAGE_8 -> R.drawable.ic_custom_page8_black_24dp
                CUSTOM_PAGE_9 -> R.drawable.ic_custom_page9_black_24dp
                CUSTOM_PAGE_10 -> R.drawable.ic_custom_page10_black_24dp
                INSTRUCTORS -> R.drawable.ic_instructors_outline_black_24dp
                NOTIFICATIONS -> R.drawable.ic_notification_outline_black_24dp
                MEMBERSHIP -> R.drawable.ic_membership_outline_24dp
                RENTAL -> R.drawable.ic_rental_outline_24dp
                PERSONAL_TRAINING -> R.drawable.ic_personal_training_outline_24dp
                HOW_TO_GET_POINTS -> R.drawable.ic_howtogetpoints_outline_black_24dp
                PRIZES -> R.drawable.ic_prizes_outline_black_24dp
                MY_BOOKINGS -> R.drawable.ic_my_bookings_outline_black_24dp
                NEWS -> R.drawable.ic_news_outline_24dp
                CLUBS -> R.drawable.ic_clubs_outline_black_24dp
                COURSES -> R.drawable.ic_courses_outline_24dp
                STAFFS -> R.drawable.ic_staffs_outline_black_24dp
                TIMETABLE -> R.drawable.ic_timetable_outline_black_24dp
                // These three actions have no dedicated icon and share the generic info drawable,
                // so the id alone cannot tell them apart.
                MY_WELLNESS_CLOUD,
                LIFE_FITNESS,
                APP_AUDIO -> R.drawable.ic_info_outline_black_24dp
                SHOPPING -> R.drawable.ic_shopping_outline_outline_black_24dp
                MY_RENTAL -> R.drawable.ic_my_rental_outline_24dp
                SALON -> R.drawable.ic_salon_outline_black_24dp
                CALL -> R.drawable.ic_call_outline_black_24dp
                FEEDBACK -> R.drawable.ic_feedback_outline_black_24dp
                else -> 0
            }
        }
    }
}
