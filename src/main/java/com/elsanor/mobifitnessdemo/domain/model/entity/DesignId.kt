package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The design components that the app can show (ComponentProviderImpl makes their fragments).
 */
object DesignId {

    private val COMPONENTS = setOf(
        "about_app", "account_startscreen", "clubs_detail", "clubs_list", "course_cycle_periods",
        "course_detail", "courses_filter_choose_ages", "courses_filter_choose_levels",
        "courses_filter_choose_services", "feedback",
        "fitnessmania_membership_visits_history_calendar", "fitnessmania_startbuttons_bottom",
        "fitnessmania_startbuttons_center", "instructor_comments", "instructors_detail",
        "instructors_list", "local/account_pinned_info", "local/achievements_imt",
        "local/achievements_pulse", "local/achievements_weight_chart", "local/barcode",
        "local/clubs_map", "local/franchises", "local/salon_reschedule", "local/test_panel",
        "local/welcome", "membership", "my_cards", "my_promocodes", "my_rental",
        "notifications_list", "notifications_settings", "outgoing_authorization",
        "payment_choose_deposit", "payment_choose_type", "payment_mixed",
        "payment_promocode_confirmation", "personal_training", "personal_training_dates",
        "personal_training_instructors_detail", "points_history", "prizes", "profile",
        "profile_account_deposit_replenish", "profile_certificate_activation_success",
        "profile_certificate_check", "profile_debt", "profile_documents", "profile_edit",
        "profile_guest_history", "profile_membership_detail", "profile_membership_freezes",
        "profile_modifier_buy", "profile_modifier_choose", "profile_old_edit",
        "profile_old_freeze", "profile_old_prolongate", "profile_recurrent_detail",
        "profile_service_history", "rate_visit", "rental", "rental_basket", "rental_booked",
        "rental_choose_resource", "rental_choose_service", "rental_hall_card",
        "rental_hall_description", "salon_booking", "salon_booking_dates", "salon_booking_staff",
        "salon_my_bookings", "schedule_detail", "schedule_filter_activities",
        "schedule_filter_choose_activities", "schedule_filter_choose_instructors",
        "schedule_filter_choose_rooms", "schedule_nearest", "sharing",
        "shopping_sku_certificate_recipient", "shopping_sku_detail", "shopping_sku_price_detail",
        "shopping_sku_price_list", "sms_confirmation"
    )

    fun isComponentSupported(id: String) = id in COMPONENTS

    fun isScreenSupported(screen: String?) = !screen.isNullOrBlank()
}
