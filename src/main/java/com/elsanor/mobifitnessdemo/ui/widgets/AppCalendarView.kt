/*
 * Wraps the calendar pager so each day cell takes its colours from an app colour palette, and so
 * callers can work with 1-based months. applyStyle tints the three background drawables, stores
 * the three text colours, copies palette colours into the pager config and sets onMonthViewChanged
 * as the change listener. On each change, the title provider may rewrite the month title.
 * handleMonthDay then picks the text colour, background and alpha of every day cell from
 * isActiveDayProvider, today and whether the day belongs to the shown month. Until applyStyle
 * runs, the drawables are untinted and that listener is not set.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.fallgamlet.calendar.CalendarViewPager
import com.fallgamlet.calendar.DayViewHolder
import com.fallgamlet.calendar.MonthView
import com.fallgamlet.calendar.MonthViewConfig
import com.fallgamlet.calendar.WrapperViewHolder
import com.fallgamlet.calendar.YearMonth
import com.fallgamlet.calendar.YearMonthDay
import com.fallgamlet.calendar.monthsBetween
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppCalendarView : CalendarViewPager, ColorStyler.Styleable {

    private val colorProcessor = ColorProcessor(context)
    private val drawableProcessor = DrawableProcessor.with(context)

    /**
     * Untinted after initDrawables; each applyStyle swaps them for versions tinted with the
     * palette's button background colour.
     */
    private var activeDrawable: Drawable? = null
    private var todayDrawable: Drawable? = null
    private var todayActiveDrawable: Drawable? = null
    /**
     * Fixed defaults that stay in use until applyStyle replaces them with palette colours.
     */
    private var disabledTextColor: ColorStateList = ColorStateList.valueOf(Color.LTGRAY)
    private var normalTextColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
    private var activeTextColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)

    /**
     * Both receive 1-based months. With no title provider the title shown by the library stays;
     * with no active-day provider no day counts as active.
     */
    var monthTitleProvider: ((year: Int, month: Int, fallbackTitle: CharSequence) -> CharSequence)? = null
    var isActiveDayProvider: ((year: Int, month: Int, day: Int) -> Boolean)? = null


    constructor(context: Context) : super(context) {
        initAttrs(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {

        initDrawables()

        // In the layout editor a sample palette is applied so the preview shows styled colours.
        if (isInEditMode) {
            val colorPalette = SchemePreviewHelper.colorPalette()
            val schemeProperties = SchemePreviewHelper.schemeProperties()
            applyStyle(colorPalette, schemeProperties)
        }

    }

    private fun initDrawables() {
        activeDrawable = drawableProcessor.getDrawable(R.drawable.shape_month_day_circle_activated)
        todayDrawable = drawableProcessor.getDrawable(R.drawable.shape_month_day_dot_bottom)
        todayActiveDrawable = drawableProcessor.getDrawable(R.drawable.shape_month_day_circle_activate_with_dot_bottom)
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {

        activeDrawable = drawableProcessor.setTint(activeDrawable, colorPalette.buttonBackground)
        todayDrawable = drawableProcessor.setTint(todayDrawable, colorPalette.buttonBackground)
        todayActiveDrawable = drawableProcessor.setTint(todayActiveDrawable, colorPalette.buttonBackground)

        disabledTextColor = ColorStateList.valueOf(colorPalette.textSecondary)
        normalTextColor = ColorStateList.valueOf(colorPalette.textPrimary)
        activeTextColor = ColorStateList.valueOf(colorPalette.buttonText)

        // onMonthViewChanged is wired only here, so per-day styling through this listener needs
        // applyStyle to have run at least once.
        setOnChangeListener { onMonthViewChanged(it) }

        // titleColor takes normalTextColor, so it must be set after the text colours above; copy
        // keeps every config field not listed.
        val config = config
        setConfig(config.copy(
            monthTitleBtnTextColor = ColorStateList.valueOf(colorPalette.textPrimary),
            monthTitleBtnBackgroundColor = colorProcessor.getColorStateListWithAlphaStates(colorPalette.textSecondary, 0f),
            calendarBackgroundColor = ColorStateList.valueOf(colorPalette.buttonBackground),
            weekTitleColor = ColorStateList.valueOf(colorPalette.separator),
            weekTitleBgColor = ColorStateList.valueOf(colorPalette.textSecondary),
            titleColor = normalTextColor
        ))
    }

    private fun onMonthViewChanged(view: MonthView) {
        val month = view.currentMonth
        val currentMonthTitleProvider = monthTitleProvider
        if (currentMonthTitleProvider != null) {
            // The fallback is the title currently shown, so the provider can return it unchanged.
            val title = currentMonthTitleProvider(month.year, month.month.natural(), view.monthTitleView.text)
            view.monthTitleView.text = title
        }
        view.monthDayViews.forEach { (day, holder) -> handleMonthDay(month, day, holder) }
    }

    private fun handleMonthDay(month: YearMonth, day: YearMonthDay, holder: DayViewHolder) {

        // A zero difference means the cell belongs to the shown month; leading or trailing days
        // from neighbouring months get the secondary colour and 0.4 alpha.
        val difference = day.monthsBetween(month)
        val isCurrentMonth = difference == 0
        val isActive = isActiveDayProvider?.invoke(day.year, day.month.natural(), day.day) ?: false
        val isToday = day == today
        // Active wins over month membership: an active day from the next month still gets
        // activeTextColor, though its alpha stays 0.4.
        val textColor = when {
            isActive -> activeTextColor
            isCurrentMonth -> normalTextColor
            else -> disabledTextColor
        }
        // For example, a day that is both active and today gets the circle-with-dot drawable,
        // while today alone gets only the dot.
        val backgroundDrawable = when {
            isActive && isToday -> todayActiveDrawable
            isActive -> activeDrawable
            isToday -> todayDrawable
            else -> null
        }

        holder.titleView.setTextColor(textColor)
        // Each cell gets a new Drawable built from the shared constant state rather than the same
        // instance; a null drawable or null constant state clears the background.
        ViewCompat.setBackground(holder.rootView, backgroundDrawable?.constantState?.newDrawable())
        holder.rootView.alpha = if (isCurrentMonth) 1f else 0.4f
    }

    fun setCurrentItem(year: Int, month: Int) {
        // Callers pass 1 for the first month, which becomes 0 for YearMonth.
        setCurrentItem(YearMonth(year, month.calendar()))
    }

    fun setRange(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int) {
        setRange(
            start = YearMonth(startYear, startMonth.calendar()),
            end = YearMonth(endYear, endMonth.calendar())
        )
    }

    fun setToday(year: Int, month: Int, day: Int) {
        // Only this setter calls notifyCalendarChanged afterwards, so the calendar is told about
        // the new today.
        setToday(YearMonthDay(year, month.calendar(), day))
        notifyCalendarChanged()
    }

    fun setPageWrapperProvider(provider: ((view: ViewGroup, year: Int, month: Int) -> WrapperViewHolder)?) {
        // Adapts the 1-based callback to the library's YearMonth-based creator; a null provider
        // passes null through.
        setPageWrapperCreator(provider?.let { p ->
            { view, month -> p(view, month.year, month.month.natural()) }
        })
    }

    // Calendar months are zero-based, natural months start at 1
    private fun Int.calendar(): Int = this - 1
    private fun Int.natural(): Int = this + 1
}
