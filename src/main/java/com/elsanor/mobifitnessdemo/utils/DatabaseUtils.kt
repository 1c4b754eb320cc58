/*
 * Runs a Callable inside an ORMLite transaction on the shared DatabaseHelper connection source. It
 * also supplies fixed stub data for the rating feature: a flag that is always false and two sample
 * events dated now.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.j256.ormlite.misc.TransactionManager

import java.sql.SQLException
import java.util.concurrent.Callable

import org.joda.time.DateTime

object DatabaseUtils {
    fun <T> callInTransaction(callable: Callable<T>): T {
        try {
            return TransactionManager.callInTransaction(DatabaseHelper.getInstance().connectionSource, callable)
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            // Callers get a RuntimeException with no message or cause; the original SQLException
            // appears only in the log.
            throw RuntimeException()
        }
    }

    fun getNeedToShowRatingStub(): Boolean = false

    fun getNearestHistoryEventForRatingStub(): List<HistoryEventRating> =
        mutableListOf<HistoryEventRating>().apply {
            // The two entries differ only in id and the person-name field; both carry the current
            // time as formatted by TimeUtils.getSimpleDateServerFormat.
            add(
                HistoryEventRating(
                    "1",
                    TimeUtils.getSimpleDateServerFormat(DateTime.now()),
                    "Жизненный цикл амеб",
                    null,
                    "Доктор Амеб Амебный",
                    "",
                    false
                )
            )
            add(
                HistoryEventRating(
                    "2",
                    TimeUtils.getSimpleDateServerFormat(DateTime.now()),
                    "Жизненный цикл амеб",
                    null,
                    "Доктор Амеб Амебный Два",
                    "",
                    false
                )
            )
        }
}
