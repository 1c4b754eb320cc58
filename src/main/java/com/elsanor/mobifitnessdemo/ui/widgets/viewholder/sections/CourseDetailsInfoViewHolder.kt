/*
 * Shows a course's title, room, age or level, and a seven-day strip. The strip's day views are
 * inflated once at construction and kept in daysLayouts. Each bind only dims the views and sets
 * their times, reading the course's day numbers and per-day details.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import java.text.DateFormatSymbols

class CourseDetailsInfoViewHolder(
    private val view: View,
    override val cardAwareProvider: CardAwareProvider?
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val title = view.findViewById<TextView>(R.id.title)
    private val roomTitle = view.findViewById<TextView>(R.id.room)
    private val age = view.findViewById<TextView>(R.id.age)
    private val daysTimeLayout = view.findViewById<AppLinearLayout>(R.id.days_time_layout)
    private val daysLayouts = mutableListOf<View>()

    init {
        // The short weekday names are indexed like Calendar days, with 1 for Sunday through 7 for
        // Saturday.
        val shortDays = DateFormatSymbols().shortWeekdays
        // Monday..Saturday first, Sunday last
        val days = mutableListOf<String>()
        (2..7).forEach { days.add(shortDays[it].uppercase()) }
        days.add(shortDays[1].uppercase())
        days.forEach {
            // Each inflated view is both kept in the list and attached to the layout, so the
            // list's order matches the on-screen order.
            daysLayouts.add(
                createDayView(
                    it,
                    ColorStyler.paletteProvider(itemView.context)
                )
                    .apply {
                        daysTimeLayout.addView(this)
                    }
            )
        }
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        val course = (data as? Course) ?: return
        title.setTextOrHide(course.title)
        roomTitle.setTextOrHide(
            if (course.rooms.isEmpty()) ""
            else {
                // With several rooms, only the first title is shown, followed by the and_in_other
                // string.
                if (course.rooms.size > 1)
                    "${course.rooms.first().title} ${view.resources.getString(R.string.and_in_other)}"
                else course.rooms.first().title
            }
        )
        val ageTitle = course.age.title
        val levelTitle = course.level.title
        // With neither age nor level, the age view is cleared and the days are still filled before
        // returning.
        if (ageTitle.isNullOrEmpty() && levelTitle.isNullOrEmpty()) {
            age.setTextOrHide("")
            fillDaysLayout(course.days, course.details)
            return
        }
        // Combines the two titles: age "18+" and level "Beginner" give "18+, Beginner", and an
        // empty one leaves just the other.
        age.setTextOrHide(
            if (ageTitle == null || ageTitle.isEmpty()) levelTitle.toString()
            else {
                if (levelTitle == null || levelTitle.isEmpty()) ageTitle.toString()
                else "$ageTitle, $levelTitle"
            }
        )
        fillDaysLayout(course.days, course.details)
    }

    private fun fillDaysLayout(days: List<Int>, details: List<Course.Details>) {
        daysLayouts.forEachIndexed { index, view ->
            val day = index + 1
            val timeText = view.findViewById<TextView>(R.id.time)
            // Days the course does not run on stay visible but are faded to 40% opacity.
            view.alpha = if (day in days) 1F else 0.4F
            // Only the first detail for a day is shown; a day with no detail shows "-".
            timeText.setTextOrHide(details.find { it.day == day }?.time ?: "-")
        }
    }

    private fun createDayView(dayText: String, paletteProvider: ColorStyler.PaletteProvider): View {
        // The layout is passed as parent, but attachToRoot is false, so the caller adds the view
        // itself.
        val itemView: View =
                LayoutInflater.from(itemView.context).inflate(
                    R.layout.component_course_week_day_canvas,
                    daysTimeLayout,
                    false
                ).withPalette(paletteProvider)
        itemView.findViewById<AppTextView4>(R.id.day).text = dayText
        return itemView
    }
}
