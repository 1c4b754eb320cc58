/*
 * Answers each feature switch from a private SharedPreferences file. Nothing in this class writes
 * to that file, so a switch keeps its default here until a value is stored under its key.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties

/**
 * Each switch is read from its own key; a key never written gives this build's default.
 */
class CustomerPropertiesImpl(context: Context) : CustomerProperties {

    /**
     * Stored values are found only under this file name and these literal keys; renaming either
     * makes the affected switches fall back to their defaults.
     */
    private val preferences = context.getSharedPreferences("customer_properties", Context.MODE_PRIVATE)

    /**
     * Only this switch and the shopping agreement check default to off; the other ten default to
     * on.
     */
    override fun isAggregatorEnabled() = preferences.getBoolean("aggregatorEnabled", false)
    override fun isScheduleFilterEnabled() = preferences.getBoolean("scheduleFilterEnabled", true)
    override fun isScheduleItemLabelsEnabled() = preferences.getBoolean("scheduleItemLabelsEnabled", true)
    override fun isAllClubSchedulesAllowed() = preferences.getBoolean("allClubSchedulesAllowed", true)
    override fun showTrainersInClubActivity() = preferences.getBoolean("showTrainersInClubActivity", true)
    /**
     * Because this defaults to false, no confirmation is needed unless true has been stored.
     */
    override fun isShoppingAgreementConfirmationNeeded() = preferences.getBoolean("shoppingAgreementConfirmationNeeded", false)
    override fun isProfileVisitHistoryEnabled() = preferences.getBoolean("profileVisitHistoryEnabled", true)
    override fun isProfileServiceDetailsEnabled() = preferences.getBoolean("profileServiceDetailsEnabled", true)
    override fun isProfileDebtInfoEnabled() = preferences.getBoolean("profileDebtInfoEnabled", true)
    override fun isDepositHistoryEnabled() = preferences.getBoolean("depositHistoryEnabled", true)
    override fun isNotificationsScheduleEnabled() = preferences.getBoolean("notificationsScheduleEnabled", true)
    override fun isMobifitnessCopyrightEnabled() = preferences.getBoolean("mobifitnessCopyrightEnabled", true)
}
