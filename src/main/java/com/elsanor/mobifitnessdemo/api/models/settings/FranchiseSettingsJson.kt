/*
 * Models the franchise settings payload that Gson deserializes. The root object holds feature
 * switches, the franchise configuration, and lists of prizes and statuses; nested data classes
 * stand for the inner JSON objects. @SerializedName maps JSON keys whose names differ from the
 * Kotlin properties. Every constructor parameter has a default, so Kotlin also generates a no-arg
 * constructor, and a key missing from the JSON keeps its default value. Every property is still
 * nullable, so readers must handle null even where the default is false or 0.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration

/**
 * The root of the settings response. The JSON key "operations" fills features. The prizes and
 * statuses lists stay null, not empty, when the response leaves them out.
 */
data class FranchiseSettingsJson(
    @SerializedName("operations") val features: FeaturesJson? = null,
    val franchise: FranchiseJson? = null,
    val prizes: List<PrizeJson>? = null,
    val statuses: List<StatusJson>? = null
) {

    /**
     * One switch per app module. Each defaults to false, so a module the response omits counts as
     * switched off. The JSON key "import" is a Kotlin keyword, so it lands in _import. The
     * snake_case properties keep their JSON-style names instead of being renamed.
     */
    data class FeaturesJson(
        @SerializedName("import") val _import: Boolean? = false,
        val video: Boolean? = false,
        val activities: Boolean? = false,
        val bonuses: Boolean? = false,
        val clubs: Boolean? = false,
        val customer: Boolean? = false,
        val forms: Boolean? = false,
        val labels: Boolean? = false,
        val news: Boolean? = false,
        val notifications: Boolean? = false,
        val prizes: Boolean? = false,
        val schedules: Boolean? = false,
        val statuses: Boolean? = false,
        val trainers: Boolean? = false,
        val widget: Boolean? = false,
        val social_widget: Boolean? = false,
        val purchases: Boolean? = false,
        val trainers_choose: Boolean? = false,
        val receive_sms: Boolean? = false,
        val nomenclatures: Boolean? = false,
        val payments: Boolean? = false,
        val capacity: Boolean? = false,
        val spa: Boolean? = false
    )

    /**
     * The franchise configuration. Several JSON keys are renamed: customPageUrl fills
     * customPageUrl1, while customPageUrl2 to customPageUrl10 keep their own names. beginScreen
     * becomes startScreenButtonInfo, a map keyed by string. widgetHorizon becomes
     * visibleWeeksCount. Some flags default to false (preEntryEnabled, colored,
     * isCallButtonAtHomeScreenNeeded), while others default to null, so an absent key reads
     * differently for each group. colorScheme and loyaltyMode default to 0. The same
     * CancellationIntervalJson type serves both reserveCancellationIntervals and
     * reservePersonalCancellationIntervals.
     */
    data class FranchiseJson(
        val code: String? = null,
        val title: String? = null,
        val loyaltyText: String? = null,
        val trainerSpelling: Int? = null,
        val clubSpelling: Int? = null,
        val classSpelling: Int? = null,
        val roomSpelling: Int? = null,
        val minFreezeDays: Int? = null,
        val siteUrl: String? = null,
        val vkUrl: String? = null,
        val facebookUrl: String? = null,
        val twitterUrl: String? = null,
        val instagramUrl: String? = null,
        val telegramUrl: String? = null,
        val okUrl: String? = null,
        val whatsAppUrl: String? = null,
        val hashtag: String? = null,
        val vkHashtag: String? = null,
        val facebookHashtag: String? = null,
        val twitterHashtag: String? = null,
        val telegramHashtag: String? = null,
        val okHashtag: String? = null,
        val instagramHashtag: String? = null,
        val whatsAppHashtag: String? = null,
        val referralText: String? = null,
        @SerializedName("loyaltyRulesURL") val loyaltyRulesUrl: String? = null,
        @SerializedName("introTextLoyalty") val loyaltyIntroText: String? = null,
        @SerializedName("introTextPush") val loyaltyIntroPush: String? = null,
        @SerializedName("entryEnabled") val preEntryEnabled: Boolean? = false,
        val colored: Boolean? = false,
        val colorScheme: Int? = 0,
        @SerializedName("colorSchemeData") val colorSettings: ColorSettingsJson? = null,
        val customerScheme: CustomerSchemeJson? = null,
        @SerializedName("beginScreen") val startScreenButtonInfo: Map<String, StartButtonsInfoJson>? = null,
        @SerializedName("welcomeScreenParams") val welcomeScreenParams: WelcomeScreenParamsJson? = null,
        @SerializedName("customPageUrl") val customPageUrl1: String? = null,
        val customPageUrl2: String? = null,
        val customPageUrl3: String? = null,
        val customPageUrl4: String? = null,
        val customPageUrl5: String? = null,
        val customPageUrl6: String? = null,
        val customPageUrl7: String? = null,
        val customPageUrl8: String? = null,
        val customPageUrl9: String? = null,
        val customPageUrl10: String? = null,
        val countryCallingCode: Int? = null,
        val countryCallingPattern: String? = null,
        val currency: CurrencyJson? = null,
        val reserveCancellationIntervals: List<CancellationIntervalJson>? = null,
        val reservePersonalCancellationIntervals: List<CancellationIntervalJson>? = null,
        @SerializedName("suspendCard") val isSuspendingAllowed: Boolean? = null,
        @SerializedName("prolongateCard") val isProlongationAllowed: Boolean? = null,
        @SerializedName("bookingWithoutTrainer") val isBookingWithoutTrainerAllowed: Boolean? = null,
        val feedbackTopics: List<FeedbackTopicJson>? = null,
        @SerializedName("widgetHorizon") val visibleWeeksCount: Int? = null,
        @SerializedName("referralProgram") val referralProgram: Boolean? = null,
        val ratingSystem: RatingSystemJson? = null,
        val isCallButtonAtHomeScreenNeeded: Boolean? = false,
        @SerializedName("mainMenu") val mainMenuList: List<MenuJson>? = null,
        @SerializedName("secondaryMenu") val secondaryMenuList: List<MenuJson>? = null,
        val navigationItemsInfo: List<NavigationItemInfoJson>? = null,
        val integrations: List<Integration>? = null,
        val addToFavouritesEnabled: Boolean? = null,
        val addPersonalTrainingEnabled: Boolean? = null,
        val withPromoCode: Boolean? = null,
        val afterGroupBookingText: String? = null,
        val afterPersonalBookingText: String? = null,
        val newsAtIndex: Int? = null,
        val scheduleCategoryScreen: Boolean? = null,
        val loyaltyMode: Int? = 0,
        val intervalMorning: String? = null,
        val intervalDay : String? = null,
        val intervalEvening : String? = null,
        val salonReserveFieldsOrder: List<String>? = null,
        val showBonusesSharing: Boolean? = null
    )

    /**
     * One cancellation rule entry, filled by both cancellation interval lists of FranchiseJson.
     * Every field defaults to null, so an entry can arrive with only some of hour, start, end and
     * textCancellation set.
     */
    data class CancellationIntervalJson(
        val hour: Int? = null,
        val start: String? = null,
        val end: String? = null,
        val textCancellation: String? = null
    )

    /**
     * One feedback topic. id and sortOrder default to 0 when absent, so topics that lack sortOrder
     * all share the same order value.
     */
    data class FeedbackTopicJson(
        val id: Long? = 0L,
        val sortOrder: Int? = 0,
        val title: String? = null,
    )

    /**
     * Rating settings: a trainingType string plus two texts, npsText0 and npsText10. Each defaults
     * to null when the response omits it.
     */
    data class RatingSystemJson(
            val trainingType: String? = null,
            val npsText0: String? = null,
            val npsText10: String? = null
    )

    /**
     * One menu entry, used by both mainMenuList and secondaryMenuList. The JSON key sortOrder
     * fills priority, which stays null when absent rather than falling back to 0.
     */
    data class MenuJson(
            @SerializedName("sortOrder") val priority: Int? = null,
            val action: String? = null,
            val title: String? = null
    )

    /**
     * Pairs an action string with an authNeeded flag. Because authNeeded defaults to null rather
     * than false, an absent flag can be told apart from an explicit false.
     */
    data class NavigationItemInfoJson(
        val action: String? = null,
        val authNeeded: Boolean? = null
    )
}
