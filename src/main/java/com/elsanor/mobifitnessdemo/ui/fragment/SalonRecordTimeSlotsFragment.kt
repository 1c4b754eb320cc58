/*
 * Shows the bookable time slots for one day in a four-column grid, grouped into morning, afternoon
 * and evening sections, with a week strip for picking the day and a confirm button.
 * Pull-to-refresh, day changes, slot taps and confirm are all forwarded to the presenter. The
 * presenter answers through onDataLoaded, which replaces the model, drops empty sections and
 * redraws the week strip and the grid. The adapter keeps no data of its own: it reads headers,
 * texts, sizes and selection through callbacks into this fragment. When onSlotSelected is called,
 * the activity finishes with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Slots
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordTimeAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.misc.SectionedSpanSizeLookup
import org.joda.time.DateTime

class SalonRecordTimeSlotsFragment : DesignMvpFragment<SalonRecordSlotsView, SalonRecordSlotsPresenter>(),
    AlertDialogFragment.AlertDialogListener, SalonRecordSlotsView {

    companion object {
        private const val TIME_FORMAT = "HH:mm"
        private const val REQUEST_NO_DATES = 0

        fun newInstance(screen: String, fragmentArguments: Bundle? = null): SalonRecordTimeSlotsFragment {
            val fragment = SalonRecordTimeSlotsFragment()
            // Keys from fragmentArguments are put after the screen bundle is built, so on a clash
            // they override the values from getArgBundle.
            val bundle = DesignFragment.getArgBundle(screen).apply { fragmentArguments?.let { putAll(it) } }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var salonRecordTimeSlotsSwipeRefreshLayout: AppSwipeRefreshLayout

    private lateinit var salonBookingTimeSlotConfirmButton: AppMaterialButton

    private lateinit var salonRecordTimeSlotsWeekView: AppWeekView

    private lateinit var salonRecordTimeSlotsRecyclerView: RecyclerView

    /**
     * Replaced as a whole by onDataLoaded. The lambdas in allSections read this field at call
     * time, so they always see the latest model rather than the one that existed when they were
     * created.
     */
    private var model: Slots = Slots()

    /**
     * Each Triple holds a section's slot count, its header title, and a lookup that returns null
     * when the position is out of range. The list order fixes the display order of the sections.
     */
    private val allSections = listOf<Triple<() -> Int, () -> String?, (Int) -> DateTime?>>(
        Triple(
            { model.morningSlots.size },
            { getString(R.string.schedule_filter_morning) },
            { p1: Int -> model.morningSlots.getOrNull(p1) }
        ),
        Triple(
            { model.afternoonSlots.size },
            { getString(R.string.schedule_filter_afternoon) },
            { p1: Int -> model.afternoonSlots.getOrNull(p1) }
        ),
        Triple(
            { model.eveningSlots.size },
            { getString(R.string.schedule_filter_evening) },
            { p1: Int -> model.eveningSlots.getOrNull(p1) }
        )
    )

    /**
     * The adapter's section indices refer to this list, not to allSections. It starts with all
     * three sections and is narrowed in onDataLoaded.
     */
    var sections = allSections

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        salonRecordTimeSlotsSwipeRefreshLayout = view.findViewById(R.id.salonRecordTimeSlotsSwipeRefreshLayout)
        salonBookingTimeSlotConfirmButton = view.findViewById(R.id.salonBookingTimeSlotConfirmButton)
        salonRecordTimeSlotsWeekView = view.findViewById(R.id.salonRecordTimeSlotsWeekView)
        salonRecordTimeSlotsRecyclerView = view.findViewById(R.id.salonRecordTimeSlotsRecyclerView)

        salonRecordTimeSlotsSwipeRefreshLayout.setOnRefreshListener {
            // A refresh does nothing until a date is selected, because slots are always requested
            // per date.
            val selectedDateTime = model.selectedDate ?: return@setOnRefreshListener
            presenter.setDate(selectedDateTime)
        }

        salonBookingTimeSlotConfirmButton.setOnClickListener {
            presenter.confirmSlot()
        }

        initWeekView()
        initRecyclerView()
    }

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_salon_record_time_canvas

    override fun getCardsLayoutId(variant: String): Int =
        R.layout.component_salon_record_time_cards

    private fun initWeekView() {
        with(salonRecordTimeSlotsWeekView) {
            setFixedWeeks(false)
            setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)
            setCurrentDay(DateTime.now().withTimeAtStartOfDay())
            // Picking another day asks the presenter to load that day's slots. updateWeekView
            // detaches this listener while it sets the day itself.
            currentDayChangedListener = {
                presenter.setDate(salonRecordTimeSlotsWeekView.currentDay)
            }
        }
    }

    private fun initRecyclerView() {
        val adapter = SalonRecordTimeAdapter(
            this,
            getLayoutIds(),
            ::onItemClicked,
            ::getHeaderText,
            ::getItemText,
            ::isItemSelected,
            { sections.size },
            ::getSectionSize,
            { i: Int -> i == sections.lastIndex }
        )
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)

        salonRecordTimeSlotsRecyclerView.layoutManager = layoutManager
        salonRecordTimeSlotsRecyclerView.adapter = adapter
    }

    /**
     * Only the item layout changes with the "cards" palette; the header and footer layouts are the
     * same for both palettes.
     */
    private fun getLayoutIds(): Triple<Int?, Int, Int?> = if (paletteName == "cards") {
        Triple(R.layout.component_salon_record_time_grid_header, R.layout.component_salon_record_time_grid_item_cards, R.layout.component_salon_record_time_grid_footer)
    } else {
        Triple(R.layout.component_salon_record_time_grid_header, R.layout.component_salon_record_time_grid_item, R.layout.component_salon_record_time_grid_footer)
    }

    internal fun onItemClicked(section: Int, position: Int) {
        val dateTime = getDateTime(section, position) ?: return

        presenter.setSlot(dateTime)
    }

    /**
     * An unknown section index yields an empty header rather than throwing.
     */
    internal fun getHeaderText(section: Int) = sections.getOrNull(section)?.second?.invoke() ?: ""

    /**
     * A slot at 14:30 renders as "14:30"; positions with no slot render as an empty string.
     */
    internal fun getItemText(section: Int, position: Int): String =
        getDateTime(section, position)?.toString(TIME_FORMAT) ?: ""

    internal fun isItemSelected(section: Int, position: Int): Boolean {
        val dateTime = getDateTime(section, position) ?: return false

        // Joda DateTime equality compares both the instant and the chronology, so the selected
        // slot must match in time zone as well as in time.
        return model.selectedSlot == dateTime
    }

    private fun getDateTime(section: Int, position: Int): DateTime? =
        sections.getOrNull(section)?.third?.invoke(position)

    internal fun getSectionSize(section: Int): Int =
        sections.getOrNull(section)?.first?.invoke() ?: 0

    override fun getComponentName(): String = "salon_booking_dates"

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getDates()
    }

    override fun onDataLoaded(data: Slots) {
        model = data
        // For example, when afternoonSlots is empty, sections becomes morning and evening, and
        // adapter section 1 then resolves to evening.
        sections = allSections.filter { section -> section.first() > 0 }

        updateWeekView()

        // A full refresh is needed because the number of sections and items can change between
        // loads.
        salonRecordTimeSlotsRecyclerView.adapter?.notifyDataSetChanged()
        // Confirm is enabled only once a slot is chosen, and it is hidden while loading so it
        // cannot be pressed with stale data.
        salonBookingTimeSlotConfirmButton.isEnabled = data.selectedSlot != null
        salonBookingTimeSlotConfirmButton.isVisible = !data.isLoading
        salonRecordTimeSlotsSwipeRefreshLayout.isRefreshing = data.isLoading
    }

    private fun updateWeekView() {
        // Detach the listener so that setting the day here does not reload the slots
        val changeListener = salonRecordTimeSlotsWeekView.currentDayChangedListener
        salonRecordTimeSlotsWeekView.currentDayChangedListener = null

        // Each slot is reduced to its day string using the strip's template, and the set removes
        // duplicates when a day has several slots. A null items list skips the alert and passes
        // null to setActiveDays.
        val daysWithItems = model.items?.map { dt -> dt.toString(salonRecordTimeSlotsWeekView.getActiveDayTemplate()) }?.toSet()
        // Only a loaded but empty list triggers the alert.
        if (daysWithItems?.isEmpty() == true) {
            showNoDaysAlert()
        } else {
            salonRecordTimeSlotsWeekView.setActiveDays(daysWithItems)
        }
        // The day is restored while the listener is still detached, so this call does not start
        // another load.
        model.selectedDate?.let {
            salonRecordTimeSlotsWeekView.setCurrentDay(it)
        }

        salonRecordTimeSlotsWeekView.currentDayChangedListener = changeListener
    }

    private fun showNoDaysAlert() {
        // Guards against showing the dialog after the fragment has been detached.
        activity ?: return
        AlertDialogFragment.AlertDialogBuilder(requireActivity())
            .setTitle(R.string.no_dates_allowed)
            .setPositiveButtonText(R.string.ok)
            .setTargetFragment(this)
            .setCancelable(false)
            .setRequestCode(REQUEST_NO_DATES)
            .build()
            .show(parentFragmentManager, "NO_DATES")
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // With no bookable dates there is nothing left to do on this screen, so acknowledging the
        // dialog closes the activity.
        if (requestCode == REQUEST_NO_DATES)
            activity?.finish()
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) { }

    override fun onSlotSelected() {
        activity?.apply {
            // The result is set before finish so the calling activity receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
