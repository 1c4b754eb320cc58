/*
 * Shows the nearest club classes as a list of day sections, each holding class items, with a link
 * to the full group schedule. The adapter keeps no copy of the data. It reads the fragment's
 * current model through lambdas each time it needs counts, titles or items. onScreenReady asks the
 * presenter to load up to the configured amount, and the presenter answers through onDataLoaded.
 * That callback swaps the model, shows or hides the whole component, and refreshes the adapter
 * only when the days changed.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ScheduleNearestAdapter
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import kotlin.Triple

import org.joda.time.DateTime

class ScheduleNearestFragment : DesignMvpFragment<ScheduleNearestView, ScheduleNearestPresenter>(), ScheduleNearestView {

    private lateinit var scheduleNearestTitleView: TextView
    private lateinit var scheduleNearestLinkView: TextView
    private lateinit var scheduleNearestRecyclerView: RecyclerView

    /**
     * Starts as an empty default so the adapter lambdas have something to read before the first
     * load; it is replaced wholesale in onDataLoaded.
     */
    private var model = ScheduleNearestViewModel()

    override fun getComponentName(): String = "schedule_nearest"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scheduleNearestTitleView = view.findViewById(R.id.scheduleNearestTitleView)
        scheduleNearestLinkView = view.findViewById(R.id.scheduleNearestLinkView)
        scheduleNearestRecyclerView = view.findViewById(R.id.scheduleNearestRecyclerView)

        scheduleNearestTitleView.text = spellingResHelper.getString(R.string.label_nearest_club_classes)
        scheduleNearestLinkView.text = spellingResHelper.getString(R.string.all_classes)

        scheduleNearestLinkView.setOnClickListener {
            startGroupSchedule()
        }

        // The count and item lambdas read model at call time, so replacing model followed by
        // notifyDataSetChanged is enough to show new data.
        scheduleNearestRecyclerView.adapter = ScheduleNearestAdapter(
            this,
            createLayoutIds(),
            { model.days.size },
            { model.days[it].items.size },
            ::getHeaderTitle,
            ::getItemData,
            { spellingResHelper },
            ::handleItemSelected
        )
    }

    private fun startGroupSchedule() {
        // With a blank club id, for example before any data arrives, the link click does nothing.
        val clubId = model.clubId.takeIfNotBlank() ?: return
        activity?.also {
            startDesignGroupSchedule(it, GroupScheduleArgsDto(clubId))
        }
    }

    /**
     * The "cards" palette uses a footer layout after the list, while any other palette uses an
     * empty layout in that slot.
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

    private fun getHeaderTitle(index: Int): String = model.days[index].date.let {
        // The header is left blank only when there is at most one day and it is today. A single
        // day for tomorrow gets a relative date, and with two days both headers are formatted.
        if (model.days.size <= 1 && TimeUtils.isSameDay(it, DateTime.now()))
            ""
        else
            resources.toRelativeDateFormat(it, defaultPattern = getString(R.string.date_only_short_format))
    }

    private fun getItemData(sectionIndex: Int, itemIndex: Int): ScheduleItemListViewModel.Item {
        return model.days[sectionIndex].items[itemIndex]
    }

    private fun handleItemSelected(sectionIndex: Int, itemIndex: Int) {
        // The indices come from the adapter and must fall within the current model's days and
        // items.
        model.days[sectionIndex].items[itemIndex].also { item ->
            activity?.also {
                startDesignScheduleDetails(it, item.id, model.clubId)
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // A missing amount in the component info is sent as 0.
        presenter.loadData(componentInfo.amount ?: 0)
    }

    override fun onDataLoaded(data: ScheduleNearestViewModel) {
        // The comparison is made before model is replaced. Lists compare element by element with
        // equals, so an equal reload skips the adapter refresh.
        val isUpdated = model.days != data.days

        model = data

        // Visibility is updated on every load, even when the days did not change. The safe call
        // skips this when the view is already gone.
        view?.isVisible = model.hasData

        if (isUpdated) {
            scheduleNearestRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_nearest_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_nearest_cards

    companion object {
        /**
         * Create new instance of fragment.
         */
        fun newInstance(screenName: String): ScheduleNearestFragment {
            // Unlike the filter fragment, only the screen-name bundle is used, with no extra
            // arguments.
            val fragment = ScheduleNearestFragment()
            val args = getArgBundle(screenName)
            fragment.arguments = args
            return fragment
        }
    }
}
