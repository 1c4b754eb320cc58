/*
 * Binds one course card in a list: title, trainers, room, age and level, enrolment status, a
 * colour label and a strip of seven day cells with times. The day cells are inflated once in init,
 * Monday first, and kept in daysLayouts so that fillDaysLayout can update them on each bind
 * without inflating again. applyData stores the course id in the item view's tag, and the click
 * listener reads it back to call onClickListener with that id.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.Utils
import java.text.DateFormatSymbols

class CourseListViewHolder(private val view: View,
                           private val onClickListener: (String) -> Unit,
                           override val cardAwareProvider: CardAwareProvider,
                           paletteProvider: ColorStyler.PaletteProvider) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val title: AppTextView4 = view.findViewById(R.id.title)
    private val trainerTitle: AppTextView4 = view.findViewById(R.id.trainer_title)
    private val room: AppTextView4 = view.findViewById(R.id.room)
    private val age: AppTextView4 = view.findViewById(R.id.age)
    private val recordStatus: AppTextView4 = view.findViewById(R.id.record_status)
    private val label: AppIconView = view.findViewById(R.id.label)
    private val daysTimeLayout: AppLinearLayout = view.findViewById(R.id.days_time_layout)

    /**
     * Index i holds the cell for day number i + 1, so 1 is Monday and 7 is Sunday, matching the
     * order built in init.
     */
    private val daysLayouts = mutableListOf<View>()

    init {
        // shortWeekdays follows the default locale and is indexed by Calendar day constants 1 to 7
        // (Sunday is 1), with index 0 unused.
        val coll = DateFormatSymbols().shortWeekdays
        // Week starts on Monday: weekdays 2..7 first, Sunday (1) last
        coll.slice((2..7)).map { it.uppercase() }.plus(coll[1].uppercase())
                .map { text ->
                    createDayView(text, paletteProvider)
                }.forEach {
                    daysTimeLayout.addView(it)
                    daysLayouts.add(it)
                }
        // The tag holds the id set by applyData, so the callback gets the id of the course
        // currently bound.
        view.setOnClickListener { onClickListener(it.tag as String) }
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        val item = data as? Course ?: return
        itemView.tag = item.id
        title.setTextOrHide(item.title)
        // with(Utils) brings joinNames into scope as an extension on the trainer list.
        trainerTitle.setTextOrHide(with(Utils) {
            item.trainers.joinNames(andOther = itemView.context.getString(R.string.and_other))
        })
        // Example: rooms "Hall A" and "Hall B" give "Hall A " plus the and_in_other text; one room
        // gives its title alone; none gives an empty string.
        room.setTextOrHide(
            if (item.rooms.isEmpty()) ""
            else if (item.rooms.size > 1) item.rooms.first().title + " " + view.resources.getString(R.string.and_in_other)
            else item.rooms.first().title
        )
        val ageStr = item.age.title
        val levelStr = item.level.title
        // Example: age "18+" with no level gives "18+"; with level "Beginner" it gives "18+,
        // Beginner"; both empty gives "".
        val ageAndLevel = if (ageStr.isNullOrEmpty() && levelStr.isNullOrEmpty()) ""
        else if (ageStr.isNullOrEmpty()) levelStr else if (levelStr.isNullOrEmpty()) ageStr else "$ageStr, $levelStr"
        age.setTextOrHide(ageAndLevel)
        recordStatus.setTextOrHide(getRecordStatus(item.recordStatus))
        // An empty colour string gives a transparent filter; any other value goes to
        // Color.parseColor, e.g. "#FF0000".
        label.setColorFilter(if (item.color.isNotEmpty()) Color.parseColor(item.color) else Color.TRANSPARENT)
        fillDaysLayout(item.days, item.details)
    }

    private fun fillDaysLayout(days: List<Int>, details: List<Course.Details>) {
        for ((i, it) in daysLayouts.withIndex()) {
            // Days not in the list are dimmed to 0.4, e.g. days [1, 3] keep only the Monday and
            // Wednesday cells fully opaque.
            it.alpha = if (days.contains(i + 1)) 1F else 0.4F
            // Only the first detail for a day is shown, and a day with no detail shows "-".
            it.findViewById<TextView>(R.id.time).text = details.firstOrNull { detail -> detail.day == i + 1 }?.time ?: "-"
        }
    }

    /**
     * Unlike the details screen, this maps the approval and enrolled statuses too; any status not
     * listed gives "", which the card shows through setTextOrHide.
     */
    private fun getRecordStatus(status: RecordStatus): String = when (status) {
        RecordStatus.BUY -> view.resources.getString(R.string.purchase)
        RecordStatus.SEND_APPLICATION -> view.resources.getString(R.string.send_request)
        RecordStatus.NEED_TO_PAY -> view.resources.getString(R.string.pay)
        RecordStatus.APPLICATION_APPROVAL -> view.resources.getString(R.string.course_approval)
        RecordStatus.RECORDED -> view.resources.getString(R.string.course_enrolled)
        else -> ""
    }

    private fun createDayView(text: String, paletteProvider: ColorStyler.PaletteProvider): View {
        // The parent is passed only for layout parameters; with attachToRoot false, init's addView
        // attaches the cell.
        val view = LayoutInflater.from(view.context).inflate(R.layout.component_course_week_day_canvas, daysTimeLayout, false)
                .withPalette(paletteProvider)
        val dayText = view.findViewById<AppTextView4>(R.id.day)
        dayText.text = text
        return view
    }
}
