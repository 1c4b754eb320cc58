/*
 * Binds one visit row in a list. applyPosition gets the Visit at the given position from
 * dataProvider and fills each text view from it. Private helpers turn the raw fields into display
 * strings and return an empty string when a field has nothing to show. Each result is then passed
 * to setTextOrHide. Status codes are matched against fixed lowercase strings, and dates and times
 * are formatted with the patterns given to the constructor.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import java.text.DecimalFormat
import org.joda.time.DateTime

class VisitItemViewHolder(
    view: View,
    private val spellingResHelper: SpellingResHelper,
    private val dataProvider: (Int) -> ProfileNewViewModel.Visit,
    private val datePattern: String,
    private val timePattern: String
) : SimpleRecyclerViewHolder(view) {

    private val dateView: TextView = view.findViewById(R.id.visitDateView)
    private val dateTitleView: TextView = view.findViewById(R.id.visitDateTitleView)

    private val titleView: TextView = view.findViewById(R.id.visitTitleView)
    private val timeView: TextView = view.findViewById(R.id.visitTimeView)
    private val statusView: TextView = view.findViewById(R.id.visitStatusView)
    private val arrivalStatusView: TextView = view.findViewById(R.id.visitArrivalStatusView)

    private val serviceView: TextView = view.findViewById(R.id.visitServiceView)
    private val roomTitleView: TextView = view.findViewById(R.id.visitRoomTitleView)
    private val trainerTitleView: TextView = view.findViewById(R.id.visitTrainerTitleView)

    /**
     * "#.##" prints at most two fraction digits and drops trailing zeros, so 1.5f becomes "1.5"
     * and 2f becomes "2".
     */
    private val countDecimalFormat = DecimalFormat("#.##")
    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val item = dataProvider.invoke(position)
        // A null start date leaves the date view with empty text instead of calling toString on
        // null.
        dateView.text = item.startDate?.toString(datePattern) ?: ""
        // The date title is hidden on every bind, whatever the item holds.
        dateTitleView.setGone()
        titleView.setTextOrHide(item.workout)
        timeView.setTextOrHide(getTimeTitle(item.startDate, item.endDate))
        statusView.setTextOrHide(getWorkoutStatusText(item.status))
        arrivalStatusView.setTextOrHide(getArrivalStatusText(item.arrivalStatus))

        serviceView.setTextOrHide(getServicesCountText(item.count))
        roomTitleView.setTextOrHide(item.room)
        trainerTitleView.setTextOrHide(getTrainerTitle(item.trainerPosition, item.trainer))
    }

    /**
     * With pattern "HH:mm", a start of 10:00 and an end of 11:30 give "10:00 - 11:30". An equal or
     * null end gives just "10:00", and a null start gives "".
     */
    private fun getTimeTitle(startTime: DateTime?, endTime: DateTime?): String = when {
        startTime == null -> ""
        // The comparison uses Joda DateTime equality, which checks both the instant and the
        // chronology. Two equal instants in different zones therefore still produce a range.
        startTime != endTime && endTime != null -> "${startTime.toString(timePattern)} - ${endTime.toString(timePattern)}"
        else -> startTime.toString(timePattern)
    }

    private fun getWorkoutStatusText(status: String): String {
        val context = itemView.context
        // Any unrecognised code maps to "". The check below keeps that as "" instead of filling
        // the template with an empty value.
        val visitStatus = when (status) {
            "passes" -> context.getString(R.string.status_passes)
            "planned" -> context.getString(R.string.status_planned)
            "canceled" -> context.getString(R.string.status_canceled)
            "ended" -> context.getString(R.string.status_ended)
            else -> ""
        }
        return if (visitStatus.isBlank())
            ""
        else
            context.getString(R.string.visit_history_visit_class_status_template, visitStatus)
    }

    private fun getArrivalStatusText(status: String): String {
        // Arrival labels come from spellingResHelper, unlike workout status labels, which are read
        // straight from the context. Both are wrapped in a template only when non-blank.
        val arrivalStatus = when (status) {
            "notArrived" -> spellingResHelper.getString(R.string.arrival_status_not_arrived)
            "canceledByClub" -> spellingResHelper.getString(R.string.arrival_status_canceled_by_club)
            "arrived" -> spellingResHelper.getString(R.string.arrival_status_arrived)
            "canceled" -> spellingResHelper.getString(R.string.arrival_status_canceled)
            else -> ""
        }
        return if (arrivalStatus.isBlank())
            ""
        else
            itemView.context!!.getString(R.string.visit_history_visit_arrival_status_template, arrivalStatus)
    }

    /**
     * A zero or negative count gives "". A count of 3f is formatted as "3" and inserted into the
     * service count template.
     */
    private fun getServicesCountText(count: Float): String = if (count <= 0f)
        ""
    else
        itemView.context!!.getString(R.string.visit_history_service_count_template, countDecimalFormat.format(count))

    /**
     * A blank trainer gives "" even when a position is set. Position "Head" with trainer "T" gives
     * "Head: T", and a blank position gives just "T".
     */
    private fun getTrainerTitle(trainerPosition: String, trainer: String): String = when {
        trainer.isBlank() -> ""
        trainerPosition.isNotBlank() -> "$trainerPosition: $trainer"
        else -> trainer
    }
}
