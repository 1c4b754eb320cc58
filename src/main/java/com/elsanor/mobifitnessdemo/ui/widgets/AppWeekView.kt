/*
 * Draws a calendar strip of weekCount pages that the user can swipe between, with a month caption
 * and seven day cells on each page, and lets the user tap a day to select it. No child views are
 * added: drawWeek re-binds, measures, lays out and draws one MonthsViewHolder and one
 * DayViewHolder onto the canvas for every page and cell. updateDateRange sets mMinDate and the
 * exclusive mMaxDate, setActiveDays narrows which days can be chosen, and setCurrentDay or
 * setCurrentDate move the selection. Touches pass through a GestureDetector into mScrollX, and an
 * ObjectAnimator drives mScrollX back to zero after each page change.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.Weeks

/**
 * Implements ColorStyler.Styleable so that applyStyle can push palette colors in. Outside edit
 * mode the three day colors stay 0 until applyStyle or setTextColor runs.
 */
class AppWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ColorStyler.Styleable {

    companion object {

        /**
         * Tag used by the animation log in animateToWeek.
         */
        private val TAG = LogHelper.getTag(AppWeekView::class.java)

        /**
         * Pattern for the keys in the active-day set. isDayAllowed formats each candidate day with
         * it before the lookup, so callers must build their keys the same way, for example through
         * getActiveDayTemplate.
         */
        const val ACTIVE_DAY_TEMPLATE = "yyyy-MM-dd"

        /**
         * onFling ignores a fling at or below this speed, so that release falls through to the
         * half-width snap in onTouchEvent.
         */
        private const val FLING_THRESHOLD = 1000 // in px per second

    }

    /**
     * Builds the month caption row drawn above each page. It is a horizontal row of three labels,
     * and update shows either the centered label or the two side labels.
     */
    class MonthsViewHolder(context: Context) {
        /**
         * "LLLL" is the stand-alone full month name in the default locale.
         */
        private val monthFormatter: DateFormat = SimpleDateFormat("LLLL")

        val prevMonth = textViewCreator(context, Gravity.START)
        val centerMonth = textViewCreator(context, Gravity.CENTER)
        val nextMonth = textViewCreator(context, Gravity.END)

        val root: View

        init {
            val density = context.resources.displayMetrics.density
            val verticalPadding = (4 * density).toInt()
            root = LinearLayout(context).apply {
                // lineHeight already reflects the caption text appearance here, because the three
                // label properties are initialized before this init block runs.
                layoutParams =
                    FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, prevMonth.lineHeight + 2 * verticalPadding, Gravity.TOP)
                gravity = Gravity.TOP
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, verticalPadding, 0, 0)
            }

            (root as ViewGroup).addView(prevMonth)
            (root as ViewGroup).addView(centerMonth)
            (root as ViewGroup).addView(nextMonth)
        }

        /**
         * Shows the month of the week containing [day], or both months if the week spans two.
         */
        fun update(day: DateTime) {
            // On the ISO day-of-week field, withMinimumValue and withMaximumValue give the Monday
            // and the Sunday of the week containing day, keeping its time of day.
            val startOfWeek = day.dayOfWeek().withMinimumValue()
            val endOfWeek = day.dayOfWeek().withMaximumValue()
            // Only month numbers are compared. A week running from the 30th of one month to the
            // 5th of the next has two months, so the start and end labels are shown and the
            // centered one is hidden.
            val isSameMonth = startOfWeek.monthOfYear == endOfWeek.monthOfYear
            prevMonth.visibility = if (isSameMonth) View.GONE else View.VISIBLE
            nextMonth.visibility = if (isSameMonth) View.GONE else View.VISIBLE
            centerMonth.visibility = if (isSameMonth) View.VISIBLE else View.GONE
            if (isSameMonth) {
                centerMonth.text = monthFormatter.format(Date(startOfWeek.millis))
            } else {
                prevMonth.text = monthFormatter.format(Date(startOfWeek.millis))
                nextMonth.text = monthFormatter.format(Date(endOfWeek.millis))
            }
        }

        /**
         * Each label gets weight 1, so the three share the row width equally and their gravity
         * puts the text at the start, middle or end.
         */
        private fun textViewCreator(context: Context, gravity: Int) = TextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1F
                }
            setGravity(gravity or Gravity.CENTER_VERTICAL)
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppTheme_Caption)
        }

        /**
         * Line height plus the row's top padding; the bottom padding is 0. drawWeek uses this as
         * the top of the day cells, and onMeasure adds it to the content height.
         */
        fun getMinHeight(): Int {
            return prevMonth.lineHeight + root.paddingTop + root.paddingBottom
        }

        /**
         * Applied to all three labels, so whichever labels update shows keep the palette color.
         */
        fun setTextColor(textPrimary: Int) {
            prevMonth.setTextColor(textPrimary)
            centerMonth.setTextColor(textPrimary)
            nextMonth.setTextColor(textPrimary)
        }
    }

    /**
     * One reusable day cell: a FrameLayout whose centered content column holds the day of month
     * above the weekday label. drawWeek re-binds it for each of the seven cells.
     */
    class DayViewHolder(context: Context) {
        val root: View
        val content: View
        val monthDay: TextView
        val weekDay: TextView

        init {
            val density = context.resources.displayMetrics.density
            // 8dp in pixels, used as the root's bottom margin and as the content padding on all
            // four sides.
            val verticalMargin = (8 * density).toInt()
            root = FrameLayout(context).apply {
                layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, 0, verticalMargin)
                }

                content = LinearLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    // Keeps the content column at least 42dp wide, so a one-digit day still gets a
                    // full-size selection background.
                    minimumWidth = (42 * density).toInt()
                    setPadding(verticalMargin, verticalMargin, verticalMargin, verticalMargin)
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.VERTICAL


                    monthDay = TextView(context).apply {
                        layoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppTheme_Caption)
                    }
                    weekDay = TextView(context).apply {
                        layoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppTheme_Body2)
                    }
                    addView(monthDay)
                    addView(weekDay)
                }
                addView(content)
            }
        }

        /**
         * Binds one cell. alpha fades past days, color follows drawWeek's precedence rules, and
         * selected sets both the selected state and the background from setBackgroundAndBorder.
         */
        fun update(day: Int, weekdayText: String, color: Int, alpha: Float, selected: Boolean) {
            root.alpha = alpha
            content.alpha = alpha
            weekDay.alpha = alpha
            monthDay.alpha = alpha
            weekDay.text = weekdayText
            weekDay.setTextColor(color)
            monthDay.text = day.toString()
            monthDay.setTextColor(ColorUtils.setAlphaComponent(color, 0xcc)) // 80%
            content.isSelected = selected
            setBackgroundAndBorder(selected)
        }

        /**
         * Replaces the content background on every call: a newly built rounded rectangle for the
         * selected day, or no background otherwise.
         */
        private fun setBackgroundAndBorder(selected: Boolean) {
            if (selected) {
                val density = root.context.resources.displayMetrics.density
                content.background = GradientDrawable().apply {
                    // Colors come from ColorStyler's palette provider at draw time, not from the
                    // values passed to applyStyle.
                    val palette = ColorStyler.paletteProvider(root.context).palette
                    setColor(palette.activeItemBackground)
                    // Both the 2dp stroke and the 12dp corner radius are converted with the screen
                    // density.
                    setStroke((2 * density).toInt(), palette.activeItemStrokeIcons)

                    cornerRadius = 12 * density
                }
            } else {
                content.background = null
            }
        }
    }

    private val drawableProcessor = DrawableProcessor(context)
    /**
     * 64dp in pixels; onMeasure reserves at least this much height for the day row.
     */
    private val minContentHeight = (64 * resources.displayMetrics.density).toInt()

    private val monthsViewHolder = MonthsViewHolder(context)
    private val dayViewHolder = DayViewHolder(context)

    /**
     * Short weekday labels, Monday first, filled in init. drawWeek indexes it by weekday offset,
     * and its size of 7 sets itemWidth and the tap range.
     */
    private val weekDays = ArrayList<String>(7)
    private var notActiveDayColor = 0
    private var selectedDayColor = 0
    private var activeDayColor = 0

    /**
     * Start of today, refreshed by updateDateRange. Days before it are drawn faded and in
     * notActiveDayColor.
     */
    private var mToday = DateTime.now().withTimeAtStartOfDay()

    /**
     * First day of page 0. With fixed weeks, updateDateRange makes it a Monday.
     */
    private var mMinDate: DateTime? = null
    /**
     * Exclusive end of the range, weekCount weeks after mMinDate. With 2 weeks from a Monday it is
     * the Monday two weeks later, and the Sunday before it is the last day kept.
     */
    private var mMaxDate: DateTime? = null
    private var mCurrentDay = DateTime()
    /**
     * Only setCurrentDay calls this, and only when the day really changes. setCurrentDate assigns
     * mCurrentDay without calling it.
     */
    var currentDayChangedListener: (() -> Unit)? = null

    /**
     * withZoneRetainFields keeps the year, month, day and time fields but relabels them in the
     * device's default zone. If mCurrentDay was held in another zone, the instant changes.
     */
    val currentDay: DateTime get() = mCurrentDay.withZoneRetainFields(DateTimeZone.getDefault())

    /**
     * Days are compared by calendar day, so a new time on the same day neither notifies the
     * listener nor redraws.
     */
    fun setCurrentDay(day: DateTime) {
        LogHelper.i("WeekView", "on setCurrentDay visibleCount = $weekCount")
        if (!TimeUtils.isSameDay(mCurrentDay, day)) {
            mCurrentDay = day
            currentDayChangedListener?.invoke()
            invalidate()
        }
    }

    private var mSidePadding = 0
    /**
     * Index of the page shown at rest; pages run from 0 to weekCount - 1.
     */
    private var mCurrentWeek = 0
    /**
     * Horizontal drag offset in pixels from page mCurrentWeek. A positive value shifts the pages
     * left toward the next week, and the animator returns it to 0.
     */
    private var mScrollX = 0
    /**
     * Keys formatted with ACTIVE_DAY_TEMPLATE; null lets every day be selected.
     */
    private var mActiveDays: Set<String>? = null

    private lateinit var leftShevron: Drawable
    private lateinit var rightShevron: Drawable
    private var weekCount = 2
    /**
     * When true, pages start on Mondays. When false, page 0 starts on the day passed to
     * updateDateRange.
     */
    private var mFixedWeeks = true

    /**
     * Width of one day column. A 1080 px view with 36 px side padding gives (1080 - 72) / 7 = 144
     * px. Before the first layout width is 0, so this is 0 or less.
     */
    private val itemWidth get() = (width - mSidePadding * 2) / weekDays.size

    /**
     * gestureListener is a getter, so this call builds the listener object here. Its callbacks
     * read animator, which exists by the time any touch arrives.
     */
    private var gestureDetector = GestureDetector(context, gestureListener)
    /**
     * A 0-to-0 animator that is not started, so the isRunning checks have an object to query
     * before the first page change. The property name "mScrollX" makes it call setMScrollX.
     */
    private var animator: ObjectAnimator = ObjectAnimator.ofInt(this, "mScrollX", 0, 0)

    init {
        val shortWeekdays = DateFormatSymbols().shortWeekdays
        // week starts on Monday; Calendar day indices run from SUNDAY = 1 to SATURDAY = 7
        var dayIndex = Calendar.MONDAY
        repeat(7) {
            weekDays.add(
                if (Config.isLatvianLocale()) {
                    when (dayIndex) {
                        Calendar.MONDAY -> "PR"
                        Calendar.FRIDAY -> "PK"
                        else -> shortWeekdays[dayIndex]
                    }
                } else {
                    shortWeekdays[dayIndex]
                }
            )
            // Wraps from Saturday (7) to Sunday (1), so the seventh label is Sunday.
            dayIndex = if (dayIndex == Calendar.SATURDAY) Calendar.SUNDAY else dayIndex + 1
        }
        isFocusableInTouchMode = true
        mSidePadding = resources.getDimensionPixelSize(R.dimen.week_view_side_padding)
        // The !! throws during construction if either chevron fails to load.
        leftShevron = drawableProcessor.getDrawable(R.drawable.ic_chevron_left_black_24db)!!
        rightShevron = drawableProcessor.getDrawable(R.drawable.ic_chevron_right_black_24db)!!
        // Only the layout editor preview gets sample colors here; at runtime the colors come from
        // applyStyle.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
        // Sets the first range. With the default fixed weeks and a weekCount of 2, page 0 starts
        // on this week's Monday and the selection is clamped into the range.
        updateDateRange(DateTime())
    }

    /**
     * Each read builds a new listener object; only the one captured by gestureDetector at
     * construction receives events.
     */
    private val gestureListener: GestureDetector.OnGestureListener
        get() = object : GestureDetector.SimpleOnGestureListener() {
            // distX is the previous x minus the current x, so dragging the finger left adds to
            // mScrollX and moves the pages left.
            override fun onScroll(
                firstDown: MotionEvent?,
                currentPos: MotionEvent,
                distX: Float,
                distY: Float
            ): Boolean {
                // Drags are ignored while a page animation runs, so they don't compete with the
                // animator over mScrollX.
                if (animator.isRunning) return false
                mScrollX += distX.toInt()
                // Clamps both ends: no dragging before page 0 or past the last page.
                if (mScrollX < 0 && mCurrentWeek == 0) mScrollX = 0
                if (mScrollX > 0 && mCurrentWeek == weekCount - 1) mScrollX = 0
                invalidate()
                return true
            }

            // Returning true for the down event lets the view receive the rest of the gesture; a
            // disabled view declines it.
            override fun onDown(e: MotionEvent): Boolean {
                return isEnabled
            }

            override fun onFling(
                firstDown: MotionEvent?,
                currentPos: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                if (animator.isRunning) return false

                // With the threshold at 1000, a fling at -800 px/s returns false here and the snap
                // logic handles the release.
                if (Math.abs(velocityX) <= FLING_THRESHOLD) return false

                // A negative velocity is a leftward fling and moves one page forward; a rightward
                // fling moves one page back. A fling toward a page that doesn't exist is declined.
                if (velocityX < 0 && mCurrentWeek < weekCount - 1) {
                    animateToWeek(mCurrentWeek + 1, velocityX)
                    return true
                }

                if (velocityX > 0 && mCurrentWeek > 0) {
                    animateToWeek(mCurrentWeek - 1, velocityX)
                    return true
                }

                return false
            }

            // Taps count only at rest; during a drag they fall through to the snap in
            // onTouchEvent.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (mScrollX != 0) return false
                val minDate = mMinDate ?: return false

                // With 36 px side padding and 144 px columns, a tap at x = 400 gives (400 - 36) /
                // 144 = 2.5, truncated to column 2, the third day of the page.
                val day = ((e.x - mSidePadding) / itemWidth).toInt()
                if (day < 0 || day >= weekDays.size) return false
                // Both branches add mCurrentWeek weeks and then day days to mMinDate. A day
                // outside the active set is ignored.
                val selectedDay = if (mFixedWeeks) {
                    minDate.weekOfWeekyear().addToCopy(mCurrentWeek).dayOfMonth().addToCopy(day)
                } else {
                    minDate.plusWeeks(mCurrentWeek).dayOfMonth().addToCopy(day)
                }
                if (isDayAllowed(selectedDay)) setCurrentDay(selectedDay)

                // Always returns false, so onTouchEvent runs its snap after the tap; with mScrollX
                // at 0 that animates from 0 to 0.
                return false
            }
    }

    /**
     * Applies a palette: it tints the chevrons, sets the selected-cell background and the month
     * caption color, and sets the three day colors. Only the setTextColor call invalidates the
     * view.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        drawableProcessor.setTint(leftShevron, colorPalette.icon)
        drawableProcessor.setTint(rightShevron, colorPalette.icon)

        setItemBackgroundSelectedColor(colorPalette.activeItemBackground)

        monthsViewHolder.setTextColor(colorPalette.textPrimary)

        setTextColor(colorPalette.textSecondary, colorPalette.activeItem, colorPalette.textPrimary)
    }

    /**
     * Installs a state list on the shared content view: the tinted rounded shape when selected,
     * transparent otherwise.
     */
    private fun setItemBackgroundSelectedColor(color: Int) {
        val default = drawableProcessor.getDrawableWithTint(R.drawable.shape_bg_rect_with_corners_white, color)
        dayViewHolder.content.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), default)
            addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Stored for drawWeek: notActive for past or disallowed days, selected for the current day,
     * and active for allowed days from today on.
     */
    fun setTextColor(notActiveDayColor: Int, selectedDayColor: Int, activeDayColor: Int) {
        this.notActiveDayColor = notActiveDayColor
        this.selectedDayColor = selectedDayColor
        this.activeDayColor = activeDayColor
        invalidate()
    }

    /**
     * Rebuilds the range from currentTime and clamps the selection into it. With fixed weeks, a
     * Thursday steps back three days to Monday, and with weekCount 2 mMaxDate is the Monday two
     * weeks later. A selection before the range becomes mMinDate, and one on or after mMaxDate
     * becomes the day before it. Both changes go through setCurrentDay and so notify the listener.
     */
    fun updateDateRange(currentTime: DateTime) {
        LogHelper.i("WeekView", "on updateDateRange. visibleCount = $weekCount")
        mToday = DateTime.now().withTimeAtStartOfDay()
        mMinDate = currentTime.withTimeAtStartOfDay()
        if (mFixedWeeks) {
            // Steps back one day at a time; at most six steps are needed.
            while (mMinDate!!.dayOfWeek != DateTimeConstants.MONDAY) {
                mMinDate = mMinDate!!.dayOfWeek().addToCopy(-1)
            }
        }
        // Adds weekCount weeks on the week-of-weekyear field, which keeps the weekday.
        mMaxDate = mMinDate!!.weekOfWeekyear().addToCopy(weekCount)
        if (mCurrentDay.isBefore(mMinDate)) {
            setCurrentDay(mMinDate ?: currentDay)
        } else if (!mCurrentDay.isBefore(mMaxDate)) {
            setCurrentDay(mMaxDate?.minusDays(1) ?: currentDay)
        }
        invalidate()
    }

    fun setActiveDays(activeDays: Set<String>?) {
        mActiveDays = activeDays
        // When the current day is no longer active, the code searches forward for an allowed day
        // up to mMaxDate. If that search reaches mMaxDate it searches backward to mMinDate instead.
        // calculatedWeek tracks Monday and Sunday crossings so the view can animate to the right
        // page.
        if (!isDayAllowed(mCurrentDay)) {
            var calculatedDay = mCurrentDay
            var calculatedWeek = mCurrentWeek
            while (true) {
                calculatedDay = calculatedDay.plusDays(1)
                // With fixed weeks, from a Wednesday on page 0 with only the next Tuesday allowed,
                // the loop passes Monday (calculatedWeek becomes 1) and stops on Tuesday.
                if (calculatedDay.dayOfWeek == DateTimeConstants.MONDAY) {
                    calculatedWeek++
                }
                if (isDayAllowed(calculatedDay)) break
                if (mMaxDate == null) break
                // Stops once the candidate reaches mMaxDate, which lies outside the range.
                if (!mMaxDate!!.isAfter(calculatedDay)) break
            }
            // Runs whenever the forward search reached mMaxDate, even if that last candidate was
            // allowed, and restarts from the original selection.
            if (mMaxDate != null && !mMaxDate!!.isAfter(calculatedDay)) {
                calculatedDay = mCurrentDay
                calculatedWeek = mCurrentWeek
                while (true) {
                    calculatedDay = calculatedDay.minusDays(1)
                    if (calculatedDay.dayOfWeek == DateTimeConstants.SUNDAY) {
                        calculatedWeek--
                    }
                    if (isDayAllowed(calculatedDay)) break
                    if (mMinDate == null) break
                    if (!mMinDate!!.isBefore(calculatedDay)) break
                }
            }
            // A result on or before mMinDate is not applied. If neither search finds an allowed
            // day strictly after mMinDate, the selection stays where it was.
            if (mMinDate != null && mMinDate!!.isBefore(calculatedDay)) {
                // Pages start on mMinDate when weeks are not fixed, so the page is counted from it.
                val week = if (mFixedWeeks) calculatedWeek else Weeks.weeksBetween(mMinDate, calculatedDay).weeks
                if (mCurrentWeek != week) {
                    // Velocity 0 keeps the animator's default interpolator. mCurrentWeek changes
                    // at once while the drawing slides.
                    animateToWeek(week, 0f)
                }
                setCurrentDay(calculatedDay)
            }
        }
        invalidate()
    }

    @Suppress("unused")
    fun setFixedWeeks(fixedWeeks: Boolean) {
        // Rebuilds the range around the current selection: page 0 becomes the selected day's
        // Monday, or the selected day itself when weeks are not fixed.
        mFixedWeeks = fixedWeeks
        updateDateRange(mCurrentDay)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Before layout width is 0, so itemWidth * 7 + 2 * side padding comes to between 0 and 6
        // pixels and suggestedMinimumWidth decides.
        val desiredWidth = paddingLeft + paddingRight + Math.max(suggestedMinimumWidth, itemWidth * weekDays.size + mSidePadding * 2)
        // The height is at least 64dp of day row plus the month caption row.
        val desiredHeight = paddingTop + paddingBottom + Math.max(suggestedMinimumHeight, minContentHeight + monthsViewHolder.getMinHeight())
        setMeasuredDimension(measureDimension(desiredWidth, widthMeasureSpec), measureDimension(desiredHeight, heightMeasureSpec))
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the desired size at it, and any other mode
     * takes the desired size.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> Math.min(desiredSize, size)
            else -> desiredSize
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Draws only the page at rest and its two neighbours, which covers what a drag of less
        // than one page width can reveal.
        for (i in -1..1) {
            val week = mCurrentWeek + i
            if (week >= 0 && week < weekCount) drawWeek(canvas, week)
        }
    }

    /**
     * Draws one page in its own translated coordinates: the month caption, the left chevron if an
     * earlier page exists, seven day cells, and the right chevron if a later page exists.
     */
    private fun drawWeek(canvas: Canvas, week: Int) {
        canvas.save()
        // The page starts at mMinDate plus week weeks, or at the current time if no range has been
        // set.
        var currentDate: DateTime = if (mFixedWeeks) {
            mMinDate?.weekOfWeekyear()?.addToCopy(week)
        } else {
            mMinDate?.plusWeeks(week)
        } ?: DateTime()

        // With a 1080 px width, 36 px side padding, page 0 current and mScrollX at 200, page 0
        // starts at -164 and page 1 at 916.
        val translateX = mSidePadding - mScrollX + (week - mCurrentWeek) * width
        val weekWidth = width - mSidePadding * 2 // width without side paddings
        canvas.translate(translateX.toFloat(), 0f)

        monthsViewHolder.update(currentDate)
        // The caption row is measured to the page width on every draw, because update may have
        // changed which labels are visible.
        monthsViewHolder.root.measure(
            MeasureSpec.makeMeasureSpec(weekWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
        )
        monthsViewHolder.root.layout(0, paddingTop, weekWidth, height)
        monthsViewHolder.root.draw(canvas)

        // Day cells start below the caption row and fill the height left above the bottom padding.
        val translateDayTop = paddingTop + monthsViewHolder.getMinHeight()
        val itemWidth = itemWidth
        val dayHeight = height - translateDayTop - paddingBottom

        if (week > 0) {
            // Centers the chevron vertically in the day area. Its bounds are in the translated
            // page space, so it moves with the page.
            val top = translateDayTop + (height - translateDayTop - paddingBottom - leftShevron.intrinsicHeight) / 2
            val left = (mSidePadding * 0.5f).toInt()
            leftShevron.setBounds(
                left - leftShevron.intrinsicWidth,
                top,
                left, top + leftShevron.intrinsicHeight
            )
            leftShevron.draw(canvas)
        }

        // Shifts Joda's weekday range of 1 (Monday) to 7 (Sunday) to 0..6 to index weekDays. With
        // fixed weeks it is 0, and a page starting on a Wednesday gives 2, so the first cell is
        // labelled weekDays[2].
        val dayOfWeek = currentDate.dayOfWeek - 1
        for (dayOffset in 0 until weekDays.size) {
            if (translateX + itemWidth > 0 || translateX < width) {
                // Past days are drawn at half opacity. Today is not faded, because mToday and the
                // page days both sit at the start of the day when mMinDate comes from
                // updateDateRange.
                val alpha = if (mToday.isAfter(currentDate)) 0.5f else 1f
                val selected = TimeUtils.isSameDay(currentDate, mCurrentDay)
                // Precedence: the selected day wins, then any past day is greyed, then a day in
                // the active set gets activeDayColor, and any other day gets notActiveDayColor.
                val color = when {
                    selected -> selectedDayColor
                    mToday.isAfter(currentDate) -> notActiveDayColor
                    isDayAllowed(currentDate) -> activeDayColor
                    else -> notActiveDayColor
                }
                // In the Spanish and Latvian locales, labels are upper-cased and cut to two
                // characters.
                val name = if (Config.isSpanishLocale() || Config.isLatvianLocale())
                    weekDays[(dayOffset + dayOfWeek) % 7].uppercase(Locale.ROOT).take(2)
                else
                    weekDays[(dayOffset + dayOfWeek) % 7]
                dayViewHolder.update(currentDate.dayOfMonth, name, color, alpha, selected)
                // The single cell view is measured and laid out at the column size for each cell,
                // then drawn shifted right by the column index.
                dayViewHolder.root.measure(
                    MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(dayHeight, MeasureSpec.EXACTLY)
                )
                dayViewHolder.root.layout(0, 0, itemWidth, dayHeight)
                canvas.save()
                canvas.translate((dayOffset * dayViewHolder.root.width).toFloat(), translateDayTop.toFloat())
                dayViewHolder.root.draw(canvas)
                canvas.restore()
            }
            // Advances one day per cell, whether or not the cell was drawn.
            currentDate = currentDate.dayOfMonth().addToCopy(1)
        }

        if (week < weekCount - 1) {
            val top = translateDayTop + (height - translateDayTop - paddingBottom - rightShevron.intrinsicHeight) / 2
            val left = (weekWidth - mSidePadding * 0.5f).toInt()
            rightShevron.setBounds(
                left, top,
                left + rightShevron.intrinsicWidth,
                top + rightShevron.intrinsicHeight
            )
            rightShevron.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * A null set allows every day. Otherwise the day's key in ACTIVE_DAY_TEMPLATE format must be
     * in the set, and dateTime must then be non-null.
     */
    private fun isDayAllowed(dateTime: DateTime?): Boolean {
        return mActiveDays == null || mActiveDays != null && mActiveDays!!.contains(dateTime!!.toString(ACTIVE_DAY_TEMPLATE))
    }

    @Suppress("MemberVisibilityCanBePrivate", "MemberVisibilityCanPrivate")
    fun getActiveDayTemplate(): String {
        return ACTIVE_DAY_TEMPLATE
    }

    /**
     * When the detector doesn't consume an up or cancel event, the view snaps. A drag of more than
     * half the width moves one page that way, and a shorter drag animates back. With a width of
     * 1080, mScrollX at 600 is over 540, so the view moves to the next page.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = gestureDetector.onTouchEvent(event)
        if (!result && (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)) {
            var week = mCurrentWeek
            if (mScrollX > width / 2) week++
            if (mScrollX < -width / 2) week--
            animateToWeek(week, 0f)
        }
        return result
    }

    @Keep
    private fun setMScrollX(mScrollX: Int) {
        this.mScrollX = mScrollX
        invalidate()
    }

    /**
     * Re-bases mScrollX so that switching mCurrentWeek leaves the drawing in place, then animates
     * it to 0. With a width of 1000, page 0, mScrollX at 300 and target page 1, mScrollX becomes
     * -700. Page 1 is still drawn 700 px right of its resting spot, then slides in.
     */
    private fun animateToWeek(week: Int, velocity: Float) {
        LogHelper.i(TAG, "animating to week $week")
        val speed = Math.abs(velocity)
        if (animator.isRunning) animator.cancel()
        mScrollX += (mCurrentWeek - week) * width
        animator = ObjectAnimator.ofInt(this, "mScrollX", mScrollX, 0)
        mCurrentWeek = week
        // Faster flings decelerate harder: 2000 px/s gives a factor of 2.
        if (speed > 0) animator.interpolator = DecelerateInterpolator(Math.abs(speed / 1000f))
        animator.start()
    }

    /**
     * Changes only the page count; mMaxDate and the selection clamp follow it once updateDateRange
     * runs again.
     */
    fun setVisibleWeeksCount(weeksCount: Int) {
        weekCount = weeksCount
        invalidate()
    }

    /**
     * Moves the selection and the page without setCurrentDay's same-day check or listener call.
     */
    fun setCurrentDate(currentDay: DateTime) {
        mCurrentDay = currentDay
        // Derives the page from whole weeks since mMinDate. A day outside 0..weekCount-1
        // triggers the animation to the nearest page in that range.
        val week = Weeks.weeksBetween(mMinDate, currentDay).weeks
        // Weeks.weeksBetween truncates toward zero, so a day three days before mMinDate counts as
        // week 0. A day 16 days after mMinDate gives 2, which with weekCount 2 is clamped to page
        // 1.
        if (week < 0 || week >= weekCount) {
            animateToWeek(maxOf(0, minOf(week, weekCount - 1)), 0f)
        } else {
            mCurrentWeek = week
            invalidate()
        }
    }

}
