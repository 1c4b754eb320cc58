// Stand-in for the com.fallgamlet.calendar month-pager widget (not served by the registry): pages
// of months in a range, each a title and a grid of day cells, with the hooks the app styles.
package com.fallgamlet.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Calendar

/** A month; [month] counts from 0, as java.util.Calendar does. */
data class YearMonth(val year: Int, val month: Int) {
    fun plusMonths(count: Int): YearMonth {
        val index = year * 12 + month + count
        return YearMonth(Math.floorDiv(index, 12), Math.floorMod(index, 12))
    }
}

data class YearMonthDay(val year: Int, val month: Int, val day: Int)

/** Months from [other] to this day's month. */
fun YearMonthDay.monthsBetween(other: YearMonth): Int = (year - other.year) * 12 + month - other.month

class DayViewHolder(val rootView: View, val titleView: TextView)

open class WrapperViewHolder(val rootView: View, val containerView: ViewGroup)

data class MonthViewConfig(
    val monthTitleBtnTextColor: ColorStateList? = null,
    val monthTitleBtnBackgroundColor: ColorStateList? = null,
    val calendarBackgroundColor: ColorStateList? = null,
    val weekTitleColor: ColorStateList? = null,
    val weekTitleBgColor: ColorStateList? = null,
    val titleColor: ColorStateList? = null
)

/** One month: its title and a cell for each day of the weeks it spans (Monday first). */
class MonthView(context: Context, val currentMonth: YearMonth, config: MonthViewConfig) : LinearLayout(context) {
    val monthTitleView = TextView(context)
    val monthDayViews = LinkedHashMap<YearMonthDay, DayViewHolder>()

    init {
        orientation = VERTICAL
        val calendar = Calendar.getInstance().apply { clear(); set(currentMonth.year, currentMonth.month, 1) }
        monthTitleView.text = String.format("%1\$tB %1\$tY", calendar)
        config.monthTitleBtnTextColor?.let(monthTitleView::setTextColor)
        addView(monthTitleView)
        val grid = GridLayout(context).apply { columnCount = 7 }
        // Back to the Monday on or before the first of the month.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        do {
            repeat(7) {
                val day = YearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH))
                val title = TextView(context).apply { text = day.day.toString(); gravity = Gravity.CENTER }
                config.titleColor?.let(title::setTextColor)
                grid.addView(title)
                monthDayViews[day] = DayViewHolder(title, title)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        } while (YearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1).monthsBetween(currentMonth) <= 0)
        addView(grid)
    }
}

open class CalendarViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var currentConfig = MonthViewConfig()
    private var todayDay: YearMonthDay? = null
    private var start = YearMonth(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH))
    private var end = start
    private var changeListener: ((MonthView) -> Unit)? = null
    private var pageWrapperCreator: ((ViewGroup, YearMonth) -> WrapperViewHolder)? = null

    val config: MonthViewConfig get() = currentConfig
    val today: YearMonthDay? get() = todayDay

    private val monthAdapter = object : PagerAdapter() {
        override fun getCount() = end.monthsBetweenStart() + 1
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun getItemPosition(item: Any) = POSITION_NONE
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val month = start.plusMonths(position)
            val monthView = MonthView(context, month, currentConfig)
            val page = pageWrapperCreator?.invoke(container, month)?.let { wrapper ->
                wrapper.containerView.addView(monthView)
                wrapper.rootView
            } ?: monthView
            container.addView(page)
            changeListener?.invoke(monthView)
            return page
        }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    init {
        adapter = monthAdapter
    }

    private fun YearMonth.monthsBetweenStart() = (year - start.year) * 12 + month - start.month

    fun setConfig(config: MonthViewConfig) {
        currentConfig = config
        notifyCalendarChanged()
    }

    fun setToday(day: YearMonthDay) {
        todayDay = day
    }

    fun setOnChangeListener(listener: (MonthView) -> Unit) {
        changeListener = listener
    }

    fun setPageWrapperCreator(creator: ((ViewGroup, YearMonth) -> WrapperViewHolder)?) {
        pageWrapperCreator = creator
        notifyCalendarChanged()
    }

    fun setRange(start: YearMonth, end: YearMonth) {
        this.start = start
        this.end = if (end.year * 12 + end.month < start.year * 12 + start.month) start else end
        notifyCalendarChanged()
    }

    fun setCurrentItem(month: YearMonth) {
        currentItem = month.monthsBetweenStart().coerceIn(0, monthAdapter.count - 1)
    }

    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }
}
