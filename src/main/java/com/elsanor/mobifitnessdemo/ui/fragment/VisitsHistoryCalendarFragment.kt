/*
 * Shows a month calendar that marks the days with visits. Once the screen is ready, the id
 * argument goes to the presenter, which sends back a VisitHistoryCalendarViewModel. onDataLoaded
 * turns that model's event days into a set of packed day keys and sets today and the month range.
 * The calendar later calls isActiveDay and getMonthTitle as it draws, and they read the current
 * set. The cards palette wraps each calendar page in a card.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.fallgamlet.calendar.WrapperViewHolder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppCalendarView
import com.elsanor.mobifitnessdemo.utils.getParamId

import org.joda.time.DateTime

class VisitsHistoryCalendarFragment: DesignMvpFragment<VisitHistoryCalendarView, VisitHistoryCalendarPresenter>(), VisitHistoryCalendarView{

    companion object {
        /**
         * Entries from the optional bundle are added after the screen-name entries, so a shared
         * key keeps the caller's value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): VisitsHistoryCalendarFragment {
            val arguments = DesignFragment.getArgBundle(screenName)
            bundle?.let { arguments.putAll(it) }
            val fragment = VisitsHistoryCalendarFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var visitsHistoryCalendarView: AppCalendarView
    /**
     * Holds packed day keys and stays empty until the first non-empty data arrives, so no day is
     * marked before that.
     */
    private var activeDayIds: Set<Long> = setOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        visitsHistoryCalendarView = view.findViewById(R.id.visitsHistoryCalendarView)

        // These providers are stored and called back by the calendar, so replacing activeDayIds
        // later changes what is marked on the next draw.
        visitsHistoryCalendarView.setPageWrapperProvider(calendarViewWrapper)
        visitsHistoryCalendarView.isActiveDayProvider = ::isActiveDay
        visitsHistoryCalendarView.monthTitleProvider = ::getMonthTitle
    }

    /**
     * The palette is checked each time the property is read, and any palette other than "cards"
     * gets null, which means no page wrapper.
     */
    private val calendarViewWrapper: Function3<ViewGroup, Int, Int, WrapperViewHolder>?
        get() {
            if (paletteName == "cards") {
                return ::createPageWrapView
            }

            return null
        }

    private fun createPageWrapView(viewGroup: ViewGroup, type: Int, page: Int): WrapperViewHolder {
        // The card layout is inflated without attaching it to the page parent, and the
        // palette-wrapped result is asserted non-null.
        val view = withPalette(layoutInflater.inflate(R.layout.design_simple_card_view, viewGroup, false))!!

        val cardView = view.findViewById<ViewGroup>(R.id.cardView)
        return WrapperViewHolder(view, cardView)
    }

    private fun isActiveDay(year: Int, month: Int, day: Int): Boolean {
        return activeDayIds.contains(getDayId(year, month, day))
    }

    private fun getMonthTitle(year: Int, month: Int, monthName: CharSequence?): CharSequence {
        // A null month name is formatted as an empty string.
        return getString(R.string.visits_on_month, monthName ?: "")
    }

    override fun getComponentName(): String {
        return "fitnessmania_membership_visits_history_calendar"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_visits_history_calendar_canvas
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Missing arguments or a missing id both send an empty string to the presenter.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataLoaded(data: VisitHistoryCalendarViewModel) {
        // Visibility is applied before the empty check, so empty data still shows or hides the
        // view but keeps the earlier active days and range.
        view?.visibility = if (data.isVisible) View.VISIBLE else View.GONE

        if(data.isEmpty) {
            return
        }

        activeDayIds = data.eventDays.map { getDayId(it) }.toSet()

        val now = DateTime.now()
        // Today comes from the device clock, and Joda's monthOfYear runs from 1 to 12.
        visitsHistoryCalendarView.setToday(now.year, now.monthOfYear, now.dayOfMonth)
        visitsHistoryCalendarView.setRange(
                data.minDate.year, data.minDate.monthOfYear,
                data.maxDate.year, data.maxDate.monthOfYear
        )
    }

    /**
     * Uses the same packing as the three-number overload, so keys built from data and keys looked
     * up by isActiveDay match for the same year, month and day numbers.
     */
    private fun getDayId(dateTime: DateTime): Long{
        return getDayId(
                dateTime.year,
                dateTime.monthOfYear,
                dateTime.dayOfMonth
        )
    }

    // Packs a calendar date into a single numeric key
    private fun getDayId(year: Int, month: Int, day: Int): Long{
        // Month is at most 12, so month * 40 stays below 520, and day is at most 31, so it stays
        // below 40; month and day together stay below 1000, so each date gets a distinct key.
        // Example: 15 March 2024 gives 2024 * 1000 + 3 * 40 + 15 = 2024135.
        return year * 1000L + month * 40 + day
    }
}
