/*
 * Holds a fixed whitelist of component ids and answers whether a component or a screen may be
 * shown. Component checks are exact, case-sensitive set lookups, so an id must match an entry
 * character for character, including the "local/" prefix that some entries carry. Screen checks
 * use no list at all: any screen name that is not null, empty or whitespace passes.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The design components that the app can show (ComponentProviderImpl makes their fragments).
 */
object DesignId {

    /**
     * A Set, so isComponentSupported does a hashed lookup; the order and grouping of the entries
     * mean nothing, and a duplicate entry would collapse silently. An id that is not listed here
     * is reported unsupported, so a new component stays hidden until its id is added. The list
     * mixes plain ids with "local/"-prefixed ones.
     */
    private val COMPONENTS = setOf(
        "about_app", "account_startscreen", "clubs_detail", "clubs_list", "course_cycle_periods",
        "auth_type_selecting", "authorization",
        "barrier_gate",
        "course_detail", "courses_filter_choose_ages", "courses_filter_choose_levels",
        "courses_filter_choose_services", "feedback",
        "courses_filter", "courses_filter_choose_instructors", "courses_list",
        "debt",
        "fitnessmania_account_startscreen",
        "fitnessmania_membership_visits_history_calendar", "fitnessmania_startbuttons_bottom",
        "fitnessmania_startbuttons_center", "instructor_comments", "instructors_detail",
        "howtogetpoints",
        "instructors_filter",
        "instructors_list", "local/account_pinned_info", "local/achievements_imt",
        "local/achievements_calculator",
        "local/achievements_pulse", "local/achievements_weight_chart", "local/barcode",
        "local/clubs_map", "local/franchises", "local/salon_reschedule", "local/test_panel",
        "local/account_tiny_info", "local/franchise_cities", "local/franchise_countries",
        "local/reserve_club",
        "local/reserve_course",
        "local/welcome", "membership", "my_cards", "my_promocodes", "my_rental",
        "my_schedule",
        "news_detail",
        "news_list",
        "notifications_list", "notifications_settings", "outgoing_authorization",
        "payment_choose_deposit", "payment_choose_type", "payment_mixed",
        "payment_promocode_confirmation", "personal_training", "personal_training_dates",
        "personal_training_instructors", "personal_training_skus", "personal_training_skus_detail",
        "personal_training_instructors_detail", "points_history", "prizes", "profile",
        "points_getting", "points_history_list",
        "profile_account_deposit",
        "profile_account_deposit_replenish", "profile_certificate_activation_success",
        "profile_certificate_check", "profile_debt", "profile_documents", "profile_edit",
        "profile_fields_refilling",
        "profile_guest_history", "profile_membership_detail", "profile_membership_freezes",
        "profile_membership_freeze",
        "profile_modifier_buy", "profile_modifier_choose", "profile_old_edit",
        "profile_old_freeze", "profile_old_prolongate", "profile_recurrent_detail", "profile_recurrents",
        "profile_relative",
        "profile_service_history", "rate_visit", "rental", "rental_basket", "rental_booked",
        "registration",
        "rental_choose_resource", "rental_choose_service", "rental_hall_card",
        "rental_choose_resources",
        "rental_hall_description", "salon_booking", "salon_booking_dates", "salon_booking_staff",
        "salon_booking_service_detail", "salon_booking_services", "salon_booking_staff_detail", "salon_staff_comments",
        "salon_my_bookings", "schedule_detail", "schedule_filter_activities",
        "schedule", "schedule_filter", "schedule_filter_free_slots", "schedule_filter_instructors",
        "schedule_filter_rooms", "schedule_filter_time",
        "schedule_filter_choose_activities", "schedule_filter_choose_instructors",
        "schedule_filter_choose_rooms", "schedule_nearest", "sharing",
        "shopping_list",
        "startbuttons",
        "shopping_sku_certificate_recipient", "shopping_sku_detail", "shopping_sku_price_detail",
        "shopping_sku_price_list", "sms_confirmation",
        "video_detail",
        "video_list"
    )

    /**
     * Uses Kotlin's in on the set with no trimming or lowercasing, so "Clubs_List" or "clubs_list
     * " with a trailing space gives false.
     */
    fun isComponentSupported(id: String) = id in COMPONENTS

    /**
     * Any non-blank string gives true, so "anything" passes while null, "" and "  " fail; the
     * screen is never checked against COMPONENTS.
     */
    fun isScreenSupported(screen: String?) = !screen.isNullOrBlank()
}
