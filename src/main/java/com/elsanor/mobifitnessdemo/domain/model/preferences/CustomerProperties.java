/*
 * Declares only read-only boolean switches, one per optional feature across schedules, profile,
 * shop, notifications and branding. The interface has no way to change them.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences;

/**
 * Which optional parts of the app this build shows.
 */
public interface CustomerProperties {

    boolean isAggregatorEnabled();

    boolean isScheduleFilterEnabled();

    boolean isScheduleItemLabelsEnabled();

    boolean isAllClubSchedulesAllowed();

    boolean showTrainersInClubActivity();

    boolean isShoppingAgreementConfirmationNeeded();

    boolean isProfileVisitHistoryEnabled();

    boolean isProfileServiceDetailsEnabled();

    boolean isProfileDebtInfoEnabled();

    boolean isDepositHistoryEnabled();

    boolean isNotificationsScheduleEnabled();

    boolean isMobifitnessCopyrightEnabled();
}
