/*
 * Declares storage for the signed-in account: body info read and replaced as a whole
 * BodyInfoModel, a login check, a clear, and AccountSettings kept per customer id, with
 * no-argument overloads for the account's own entry.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences;

import com.elsanor.mobifitnessdemo.database.Weight;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel;

import java.util.Map;

/**
 * The signed-in account's settings (per customer id, the blank id being the account itself) and
 * body info.
 */
public interface AccountPrefs {

    BodyInfoModel getBodyInfo();

    /**
     * Takes the body values as separate nullable boxed fields plus a weight history map keyed by
     * Long, unlike updateBodyInfo, which takes one BodyInfoModel.
     */
    void migrateBodyInfo(Integer age, Integer height, Float currentWeight, Float desiredWeight,
                         Map<Long, Weight> weightHistory);

    void updateBodyInfo(BodyInfoModel dto);

    boolean isLoggedIn();

    void clear();

    void updateAccountSettings(AccountSettings settings, String customerId);

    default void updateAccountSettings(AccountSettings settings) {
        // An explicit "" reaches the same entry as this overload, and so does the matching
        // getSettings overload.
        updateAccountSettings(settings, "");
    }

    AccountSettings getSettings(String customerId);

    default AccountSettings getSettings() {
        return getSettings("");
    }
}
