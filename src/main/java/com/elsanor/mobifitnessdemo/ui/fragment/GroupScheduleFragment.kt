/*
 * Shows one day of a club's group classes. The week view holds the current day, and a screen
 * start, a pull to refresh or a change of day all call loadData, which sends the host's arguments
 * and that day to the presenter. The presenter answers through onDataLoaded with a
 * ScheduleItemListViewModel. That model replaces the field the adapter lambdas read, and then the
 * list, progress bar, empty state and header labels are updated from it. Arguments are read from
 * the activity each time they are needed, and clicks open class details or, from the menu, the
 * schedule filter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleFilter
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ScheduleNearestAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

import org.joda.time.DateTime

/**
 * The group schedule of a club, one day at a time: the week view picks the day and the list shows
 * its classes. The club, instructor and "only paid" flag come from the hosting screen.
 */
class GroupScheduleFragment : DesignMvpFragment<GroupScheduleView, GroupSchedulePresenter>(), GroupScheduleView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): GroupScheduleFragment =
            GroupScheduleFragment().apply {
                // Extra arguments are copied over the base bundle and replace any keys the two
                // share.
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var groupScheduleWeekView: AppWeekView
    private lateinit var groupScheduleRecycleView: RecyclerView
    private lateinit var groupScheduleSwipeLayout: SwipeRefreshLayout
    private lateinit var groupScheduleProgressBar: View
    private lateinit var groupScheduleInstructorTitle: TextView
    private lateinit var groupScheduleOnlyCommerceView: TextView
    private lateinit var emptyStateView: View

    /**
     * Replaced whole by onDataLoaded; until the first load the list has no items.
     */
    private var model = ScheduleItemListViewModel()

    /**
     * Computed on every access rather than stored, so it always asks the current activity; a host
     * that is not a GroupScheduleArgsProvider, or a detached fragment, yields
     * GroupScheduleArgsDto.EMPTY.
     */
    private val args: GroupScheduleArgsDto
        get() = (activity as? GroupScheduleArgsProvider)?.getGroupScheduleArgs() ?: GroupScheduleArgsDto.EMPTY

    override fun getComponentName(): String = "schedule"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_group_schedule_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_group_schedule_cards

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter item is in the hosting activity's menu; its clicks come here.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupScheduleWeekView = view.findViewById(R.id.groupScheduleWeekView)
        groupScheduleRecycleView = view.findViewById(R.id.groupScheduleRecycleView)
        groupScheduleSwipeLayout = view.findViewById(R.id.groupScheduleSwipeLayout)
        groupScheduleProgressBar = view.findViewById(R.id.groupScheduleProgressBar)
        groupScheduleInstructorTitle = view.findViewById(R.id.groupScheduleInstructorTitle)
        groupScheduleOnlyCommerceView = view.findViewById(R.id.groupScheduleOnlyCommerceView)
        emptyStateView = view.findViewById(R.id.empty_state)

        emptyStateView.findViewById<TextView>(R.id.empty_state_message).text =
            spellingResHelper.getString(R.string.schedule_empty_state_add_description_no_favorites)
        // A pull to refresh reloads the day already selected; onDataLoaded stops the spinner.
        groupScheduleSwipeLayout.setOnRefreshListener { loadData() }

        with(groupScheduleWeekView) {
            setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)
            updateDateRange(DateTime.now())
            // The day is cut to the start of day, so it carries no time of day; for example, 14:35
            // becomes 00:00 of the same date.
            setCurrentDay(DateTime.now().withTimeAtStartOfDay())
            // The listener is assigned after setCurrentDay, so setting the first day here cannot
            // reach loadData; the first load comes from onScreenReady.
            currentDayChangedListener = { loadData() }
        }

        // One section without a title holds the day's classes.
        groupScheduleRecycleView.adapter = ScheduleNearestAdapter(
            this,
            createLayoutIds(),
            { 1 },
            { model.items.size },
            { "" },
            { _, index -> model.items[index] },
            { spellingResHelper },
            { _, index -> onItemClicked(index) }
        )
    }

    /**
     * The cards palette gets card layouts for the header, the item and the footer; any other
     * palette gets canvas layouts and an empty layout as the footer.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> = if (paletteName == "cards") {
        Triple(
            R.layout.component_schedule_nearest_item_header_cards,
            R.layout.component_schedule_list_item_1_cards,
            R.layout.design_base_list_item_footer_cards
        )
    } else {
        Triple(
            R.layout.component_schedule_nearest_item_header_canvas,
            R.layout.component_schedule_list_item_1,
            R.layout.design_base_empty_layout
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // This runs after onViewCreated, so the week view that loadData reads already has its
        // current day.
        loadData()
    }

    private fun loadData() {
        // The arguments are fetched fresh from the activity, and the day is whatever the week view
        // holds now, so a day the user picked is the one requested.
        presenter.loadData(args, groupScheduleWeekView.currentDay)
    }

    override fun onDataLoaded(model: ScheduleItemListViewModel) {
        this.model = model
        groupScheduleRecycleView.adapter?.notifyDataSetChanged()
        // Every reply ends the pull-to-refresh spinner, even a loading one; the separate progress
        // bar shows loading instead.
        groupScheduleSwipeLayout.isRefreshing = false
        groupScheduleProgressBar.isVisible = model.isLoading
        // The empty state needs both no items and no loading, so it does not show while a day is
        // still being fetched.
        emptyStateView.isVisible = model.items.isEmpty() && !model.isLoading
        groupScheduleInstructorTitle.setTextOrHide(model.instructorTitle)
        // When the only-paid flag is off, null is passed instead of the label text.
        groupScheduleOnlyCommerceView.setTextOrHide(
            if (model.isOnlyCommerce) spellingResHelper.getString(R.string.only_commerce_classes_label) else null
        )
    }

    private fun onItemClicked(index: Int) {
        // getOrNull ignores a click on a row that no longer exists in a newly loaded, shorter
        // list.
        val item = model.items.getOrNull(index) ?: return
        // The details screen gets the class id and the clubId from the loaded model, not from the
        // current arguments.
        activity?.let { startDesignScheduleDetails(it, item.id, model.clubId) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                // The filter opens for the club in the current arguments; true marks the item as
                // handled, and other items go to the base class.
                activity?.let { startDesignScheduleFilter(it, args.clubId) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
