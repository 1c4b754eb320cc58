/*
 * Maps a design component id to a newly built fragment for a given screen. createDesignFragment
 * picks the fragment class by exact id and passes the screen name to that class's newInstance
 * factory. The optional params Bundle is supplied in one of two ways: as a second factory
 * argument, or afterwards through the private withParams extension, which merges it into the
 * fragment's arguments. The class holds no state, so every call builds a new fragment and calls
 * may come in any order. An id it does not recognise ends in an IllegalArgumentException rather
 * than a fallback fragment.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountPinnedInfoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyInfoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthOutgoingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthTypeSelectingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarrierGateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CheckGiftCertificateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterAgeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterLevelFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterServiceFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFiltersFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterTrainerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseReserveFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CoursePeriodsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DepositDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GiftCertificateActivationSuccessFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileDocumentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRefillingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PromoCodeEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ReferralCodeListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentCreateTemplateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentHallDescriptionFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectResourcesFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectServiceFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentTemplateDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentTemplateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRescheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterFreeSlotsEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterInstructorPartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterRoomPartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterRoomsEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterTimeEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterTrainerEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterWorkoutEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterWorkoutPartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShareVideoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingPurchaseRecipientFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserCardsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserRentDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserRentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierFragment
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierFragment
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsFragment
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsFragment

/**
 * Makes the fragment of each design component that the app has; the params go into the
 * fragment's arguments.
 */
class ComponentProviderImpl : ComponentProvider {

    /**
     * The screen string plays no part in choosing the fragment; it is only forwarded to the chosen
     * factory, so the same id under two different screens yields the same fragment class. params
     * may be null on either path: factories that take it receive the null directly, and withParams
     * leaves the arguments untouched. A new instance is created on each call, so a caller that
     * needs to reuse a fragment must keep the one returned.
     */
    override fun createDesignFragment(screen: String, id: String, params: Bundle?): DesignFragment {
        // Matching is on the whole string and is case-sensitive, so "local/barcode" is a single
        // literal rather than a prefix plus a name. "Local/barcode" or an empty id falls to the
        // else branch and throws with the id quoted in the message. Branches mix two styles:
        // newInstance(screen, params) gives the Bundle to the factory itself, while
        // newInstance(screen).withParams(params) builds with the screen alone and merges the
        // Bundle afterwards. A new id must go above else, which Kotlin requires to be the last
        // branch.
        return when (id) {
            "about_app" -> AboutFragment.newInstance(screen).withParams(params)
            "account_startscreen" -> PersonalInfoPreviewFragment.newInstance(screen).withParams(params)
            "auth_type_selecting" -> AuthTypeSelectingFragment.newInstance(screen, params)
            "authorization" -> AuthFragment.newInstance(screen, params)
            "barrier_gate" -> BarrierGateFragment.newInstance(screen).withParams(params)
            "clubs_detail" -> ClubDetailsFragment.newInstance(screen, params)
            "clubs_list" -> ClubListFragment.newInstance(screen, params)
            "course_cycle_periods" -> CoursePeriodsFragment.newInstance(screen, params)
            "course_detail" -> CourseDetailsFragment.newInstance(screen, params)
            "courses_filter_choose_ages" -> CourseFilterAgeFragment.newInstance(screen).withParams(params)
            "courses_filter_choose_levels" -> CourseFilterLevelFragment.newInstance(screen).withParams(params)
            "courses_filter_choose_services" -> CourseFilterServiceFragment.newInstance(screen).withParams(params)
            "courses_filter" -> CourseFiltersFragment.newInstance(screen).withParams(params)
            "courses_filter_choose_instructors" -> CourseFilterTrainerFragment.newInstance(screen).withParams(params)
            "courses_list" -> CourseListFragment.newInstance(screen).withParams(params)
            "debt" -> DebtPreviewFragment.newInstance(screen).withParams(params)
            "feedback" -> FeedbackFragment.newInstance(screen).withParams(params)
            "fitnessmania_account_startscreen" -> FitnessManiaAccountPreviewFragment.newInstance(screen, params)
            "fitnessmania_membership_visits_history_calendar" -> VisitsHistoryCalendarFragment.newInstance(screen, params)
            "fitnessmania_startbuttons_bottom" -> FitnessManiaBottomButtonsFragment.newInstance(screen, params)
            "fitnessmania_startbuttons_center" -> FitnessManiaCenterButtonsFragment.newInstance(screen, params)
            "howtogetpoints" -> PointsHelpFragment.newInstance(screen).withParams(params)
            "instructor_comments" -> InstructorCommentsFragment.newInstance(screen, params)
            "instructors_detail" -> InstructorDetailsFragment.newInstance(screen, params)
            "instructors_filter" -> InstructorsFilterFragment.newInstance(screen, params)
            "instructors_list" -> InstructorListFragment.newInstance(screen, params)
            "local/account_pinned_info" -> AccountPinnedInfoFragment.newInstance(screen, params)
            "local/account_tiny_info" -> AccountTinyInfoFragment.newInstance(screen, params)
            "local/achievements_calculator" -> AchievementsCalculatorFragment.newInstance(screen).withParams(params)
            "local/achievements_imt" -> AchievementsHelpFragment.newInstance(screen, params)
            "local/achievements_pulse" -> AchievementsPulseFragment.newInstance(screen, params)
            "local/achievements_weight_chart" -> AchievementsWeightChartFragment.newInstance(screen, params)
            "local/barcode" -> BarcodeFragment.newInstance(screen, params)
            "local/clubs_map" -> ClubsMapFragment.newInstance(screen, params)
            "local/franchise_cities" -> FranchiseCityListFragment.newInstance(screen, params)
            "local/franchise_countries" -> FranchiseCountryListFragment.newInstance(screen, params)
            "local/franchises" -> FranchiseListFragment.newInstance(screen, params)
            "local/reserve_club" -> ClubReserveFragment.newInstance(screen, params)
            "local/reserve_course" -> CourseReserveFragment.newInstance(screen).withParams(params)
            "local/salon_reschedule" -> SalonRescheduleFragment.newInstance(screen, params)
            "local/test_panel" -> TestPanelFragment.newInstance(screen, params)
            "local/welcome" -> WelcomeFragment.newInstance(screen).withParams(params)
            "membership" -> MembershipFragment.newInstance(screen).withParams(params)
            "my_cards" -> UserCardsFragment.newInstance(screen, params)
            "my_promocodes" -> ReferralCodeListFragment.newInstance(screen).withParams(params)
            "my_rental" -> UserRentFragment.newInstance(screen).withParams(params)
            "my_schedule" -> UserScheduleFragment.newInstance(screen, params)
            "news_detail" -> NewsDetailsFragment.newInstance(screen).withParams(params)
            "news_list" -> NewsListFragment.newInstance(screen).withParams(params)
            "notifications_list" -> NotificationListFragment.newInstance(screen).withParams(params)
            "notifications_settings" -> NotificationSettingsFragment.newInstance(screen).withParams(params)
            "outgoing_authorization" -> AuthOutgoingFragment.newInstance(screen, params)
            "payment_choose_deposit" -> PaymentFormSelectingDepositFragment.newInstance(screen, params)
            "payment_choose_type" -> PaymentFormSelectingVariantFragment.newInstance(screen, params)
            "payment_mixed" -> PaymentFormFragment.newInstance(screen, params)
            "payment_promocode_confirmation" -> PromoCodeEditFragment.newInstance(screen, params)
            "personal_training" -> PersonalTrainingSummaryFragment.newInstance(screen, params)
            "personal_training_dates" -> PersonalTrainingSlotsFragment.newInstance(screen, params)
            "personal_training_instructors" -> PersonalTrainingInstructorsFragment.newInstance(screen, params)
            "personal_training_instructors_detail" -> PersonalTrainingInstructorDetailsFragment.newInstance(screen, params)
            "personal_training_skus" -> PersonalTrainingSkusFragment.newInstance(screen, params)
            "personal_training_skus_detail" -> PersonalTrainingSkuDetailsFragment.newInstance(screen, params)
            "points_getting" -> PointsGettingFragment.newInstance(screen).withParams(params)
            "points_history" -> PointsFragment.newInstance(screen).withParams(params)
            "points_history_list" -> PointsHistoryFragment.newInstance(screen).withParams(params)
            "prizes" -> PrizeListFragment.newInstance(screen).withParams(params)
            "profile" -> ProfileNewFragment.newInstance(screen, params)
            "profile_account_deposit" -> DepositDetailsFragment.newInstance(screen).withParams(params)
            "profile_account_deposit_replenish" -> AccountDepositReplenishmentFragment.newInstance(screen, params)
            "profile_certificate_activation_success" -> GiftCertificateActivationSuccessFragment.newInstance(screen, params)
            "profile_certificate_check" -> CheckGiftCertificateFragment.newInstance(screen, params)
            "profile_debt" -> ProfileNewDebtFragment.newInstance(screen, params)
            "profile_documents" -> ProfileDocumentsFragment.newInstance(screen, params)
            "profile_edit" -> ProfileNewEditFragment.newInstance(screen, params)
            "profile_fields_refilling" -> ProfileRefillingFragment.newInstance(screen).withParams(params)
            "profile_guest_history" -> ProfileGuestVisitHistoryFragment.newInstance(screen, params)
            "profile_membership_detail" -> ProfileServiceDetailsFragment.newInstance(screen, params)
            "profile_membership_freeze" -> ProfileServiceFreezingFormFragment.newInstance(screen).withParams(params)
            "profile_membership_freezes" -> ProfileServiceFreezingsFragment.newInstance(screen, params)
            "profile_modifier_buy" -> BuyServiceModifierFragment.newInstance(screen).withParams(params)
            "profile_modifier_choose" -> ChooseServiceModifierFragment.newInstance(screen).withParams(params)
            "profile_old_edit" -> ProfileOldEditFragment.newInstance(screen).withParams(params)
            "profile_old_freeze" -> ProfileOldFreezeFragment.newInstance(screen).withParams(params)
            "profile_old_prolongate" -> ProfileOldProlongateFragment.newInstance(screen, params)
            "profile_recurrent_detail" -> RecurrentDetailsFragment.newInstance(screen, params)
            "profile_recurrents" -> UserRecurrentsFragment.newInstance(screen, params)
            "profile_relative" -> ProfileRelativeSettingsFragment.newInstance(screen).withParams(params)
            "profile_service_history" -> ProfileVisitHistoryFragment.newInstance(screen, params)
            "rate_visit" -> VisitRatingFragment.newInstance(screen).withParams(params)
            "registration" -> RegistrationFragment.newInstance(screen, params)
            "rental" -> RentCreateTemplateFragment.newInstance(screen).withParams(params)
            "rental_basket" -> RentTemplateDetailsFragment.newInstance(screen).withParams(params)
            "rental_booked" -> UserRentDetailsFragment.newInstance(screen).withParams(params)
            "rental_choose_resource" -> RentSelectSlotsFragment.newInstance(screen).withParams(params)
            "rental_choose_resources" -> RentSelectResourcesFragment.newInstance(screen).withParams(params)
            "rental_choose_service" -> RentSelectServiceFragment.newInstance(screen).withParams(params)
            "rental_hall_card" -> RentTemplateFragment.newInstance(screen).withParams(params)
            "rental_hall_description" -> RentHallDescriptionFragment.newInstance(screen).withParams(params)
            "salon_booking" -> SalonRecordSummaryFragment.newInstance(screen, params)
            "salon_booking_dates" -> SalonRecordTimeSlotsFragment.newInstance(screen, params)
            "salon_booking_service_detail" -> SalonRecordServiceDetailsFragment.newInstance(screen, params)
            "salon_booking_services" -> SalonRecordServicesFragment.newInstance(screen, params)
            "salon_booking_staff" -> SalonRecordStaffsFragment.newInstance(screen, params)
            "salon_booking_staff_detail" -> SalonRecordStaffDetailsFragment.newInstance(screen, params)
            "salon_my_bookings" -> SalonRecordHistoryFragment.newInstance(screen, params)
            "salon_staff_comments" -> SalonStaffCommentsFragment.newInstance(screen, params)
            "schedule" -> GroupScheduleFragment.newInstance(screen, params)
            "schedule_detail" -> ScheduleItemFragment.newInstance(screen, params)
            "schedule_filter" -> ScheduleFilterFragment.newInstance(screen, params)
            "schedule_filter_activities" -> ScheduleFilterWorkoutPartFragment.newInstance(screen, params)
            "schedule_filter_choose_activities" -> ScheduleFilterWorkoutEditorFragment.newInstance(screen, params)
            "schedule_filter_choose_instructors" -> ScheduleFilterTrainerEditorFragment.newInstance(screen, params)
            "schedule_filter_choose_rooms" -> ScheduleFilterRoomsEditorFragment.newInstance(screen, params)
            "schedule_filter_free_slots" -> ScheduleFilterFreeSlotsEditorFragment.newInstance(screen, params)
            "schedule_filter_instructors" -> ScheduleFilterInstructorPartFragment.newInstance(screen, params)
            "schedule_filter_rooms" -> ScheduleFilterRoomPartFragment.newInstance(screen, params)
            "schedule_filter_time" -> ScheduleFilterTimeEditorFragment.newInstance(screen, params)
            "schedule_nearest" -> ScheduleNearestFragment.newInstance(screen).withParams(params)
            "sharing" -> SharingComponentFragment.newInstance(screen).withParams(params)
            "shopping_list" -> ShoppingListFragment.newInstance(screen, params)
            "shopping_sku_certificate_recipient" -> ShoppingPurchaseRecipientFragment.newInstance(screen, params)
            "shopping_sku_detail" -> ShoppingSkuDetailsFragment.newInstance(screen, params)
            "shopping_sku_price_detail" -> ShoppingSkuPriceDetailsFragment.newInstance(screen, params)
            "shopping_sku_price_list" -> ShoppingSkuPriceListFragment.newInstance(screen, params)
            "sms_confirmation" -> ConfirmSmsFragment.newInstance(screen, params)
            "startbuttons" -> StartButtonsFragment.newInstance(screen, params)
            "video_detail" -> ShareVideoFragment.newInstance(screen).withParams(params)
            "video_list" -> VideoListFragment.newInstance(screen).withParams(params)
            else -> throw IllegalArgumentException("The component '$id' is not supported")
        }
    }

    /**
     * Components made with the screen name alone get their params added to the arguments.
     */
    private fun DesignFragment.withParams(params: Bundle?): DesignFragment = apply {
        // A null params returns the fragment unchanged, keeping whatever arguments its factory
        // set, or none at all.
        if (params != null) {
            // When the factory left no arguments, a new Bundle is created and this assignment is
            // what attaches it. When arguments already exist, that same Bundle is extended in
            // place and assigned back. putAll overwrites matching keys, so params win over factory
            // values: if the factory stored key k as 1 and params holds k as 2, the fragment ends
            // with 2. Keys found in only one of the two Bundles are all kept.
            arguments = (arguments ?: Bundle()).apply { putAll(params) }
        }
    }
}
