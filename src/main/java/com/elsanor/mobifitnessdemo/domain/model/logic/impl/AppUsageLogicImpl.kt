/*
 * Keeps a count of consecutive calendar days on which the app was launched, stored in Prefs
 * together with the last launch day as a yyyy-MM-dd string. appLaunched reads the stored day,
 * overwrites it with today, then compares the two at start-of-day precision. A one-day gap
 * increments the counter, a larger gap resets it to 1, and a same-day launch leaves it unchanged.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

/**
 * Helper class for updating counter for App Management Regular `App Usage`.
 */
class AppUsageLogicImpl : AppUsageLogic {

    override fun appLaunched() {

        val lastDayDate = getLastDay();
        val lastDay = DateTime(lastDayDate.timeInMillis).withTimeAtStartOfDay().millis;
        val dayMillis = 1000L * 60 * 60 * 24;
        // Must run after getLastDay, because it overwrites the value just read.
        updateLastDay();
        val now = DateTime.now().withTimeAtStartOfDay().millis;
        // Example: a last day of the 3rd and a current day of the 4th, both at midnight, give
        // exactly dayMillis, so dayDiff is 1.
        val dayDiff = (now - lastDay) / dayMillis;

        // A dayDiff of 0 means a repeat launch on the same day, or no readable stored date. In
        // that case the counter is left as is.
        if (dayDiff > 1) {
            resetCounter();
        } else if (dayDiff == 1L) {
            setCounter(getCounter() + 1);
            LogHelper.d(TAG, "incremented counter, counter = " + getCounter());
        }
    }

    override fun resetCounter() {
        setCounter(1);
        LogHelper.d(TAG, "reset counter");
    }

    private fun getCounter(): Int {
        // Defaults to 1 when nothing is stored, so the first increment yields 2.
        return Prefs.getInt(R.string.pref_app_usage_counter, 1);
    }

    private fun setCounter(counter: Int) {
        Prefs.putInt(R.string.pref_app_usage_counter, counter);
    }

    private fun getLastDay(): Calendar {
        val lastDayStr = Prefs.getString(R.string.pref_app_usage_last_day);
        // On first launch nothing is stored, so returning now makes appLaunched see a zero-day
        // gap.
        if (lastDayStr == null) {
            return Calendar.getInstance();
        }
        val df = SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            // A null parse result falls back to the current time.
            return TimeUtils.getCalendar((df.parse(lastDayStr) ?: Date()).time);
        } catch (e: ParseException) {
            LogHelper.printStackTrace(e)
            return Calendar.getInstance();
        }
    }

    private fun updateLastDay() {
        val df = SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        var dateStr = df.format(Date(System.currentTimeMillis()));
        Prefs.putString(R.string.pref_app_usage_last_day, dateStr);
    }

    companion object {
        private const val TAG = "RegularAppUsage";
        private const val DATE_FORMAT = "yyyy-MM-dd";
        private const val DAYS_COUNT_TO_GET_POINTS = 5;
    }
}
