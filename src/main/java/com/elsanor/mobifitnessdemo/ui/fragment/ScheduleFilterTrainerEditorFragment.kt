/*
 * Shows the schedule filter's trainer list, with a search menu item, an "all trainers" toggle and
 * a clear button. The presenter's state stream, keyed by the club id from the arguments, feeds
 * onDataChanged, which stores the latest state in model and refreshes the views. Clicks, search
 * text and toggles only call presenter methods; the screen changes once the presenter emits new
 * state. The recycler's row counts and items are lambdas that read model on demand, so each
 * notifyDataSetChanged reflects the newest state.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ScheduleTrainerFilterItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import javax.inject.Inject

class ScheduleFilterTrainerEditorFragment : DesignMvpFragment<MvpView, ScheduleFilterTrainerEditorPresenter>() {

    companion object {
        /**
         * Builds the arguments from the screen name; any keys in the extra bundle are copied over
         * them, replacing entries with the same key.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleFilterTrainerEditorFragment =
            ScheduleFilterTrainerEditorFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).apply {
                    if (bundle != null) {
                        putAll(bundle)
                    }
                }
            }
    }

    @Inject
    lateinit var spellingHelper: SpellingResHelper

    private lateinit var selectedCountView: TextView
    private lateinit var allTrainersTitle: TextView
    private lateinit var allItemsCheckView: AppIconCheckableView
    private lateinit var clearButton: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * Starts as a default TrainersState so the adapter lambdas have something to read before the
     * first emission; each emission replaces it as a whole.
     */
    private var model = ScheduleFilterViewModel.TrainersState()

    override fun getComponentName() = "schedule_filter_choose_instructors"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper) =
        spellingHelper.getString(R.string.schedule_filter_by_trainers)

    override fun getCanvasLayoutId(variant: String) = R.layout.component_schedule_filter_trainer_1_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_schedule_filter_trainer_1_cards

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onPrepareOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchMenuItem = menu.findItem(R.id.menu_search) ?: return
        // Search text from the menu item goes straight to presenter.search; a new helper is
        // created each time the menu is prepared.
        SearchMenuItemHelper(searchMenuItem, presenter::search)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedCountView = view.findViewById(R.id.scheduleFilterTrainerSelectedCountView)
        clearButton = view.findViewById(R.id.scheduleFilterTrainerClearButton)
        allTrainersTitle = view.findViewById(R.id.scheduleFilterTrainerAllTitleView)
        allItemsCheckView = view.findViewById(R.id.scheduleFilterTrainerAllCheckView)
        recyclerView = view.findViewById(R.id.scheduleFilterTrainerRecyclerView)

        clearButton.setOnClickListener {
            // Asks for every trainer to be enabled, which is exactly the state in which
            // onDataChanged hides this button.
            presenter.updateAll(true)
        }
        allTrainersTitle.text = spellingResHelper.getString(R.string.schedule_filter_all)
        allTrainersTitle.setOnClickListener {
            // Routes title taps through the check view so both share one click handler.
            allItemsCheckView.performClick()
        }
        allItemsCheckView.setOnClickListener {
            // The new value is the inverse of the last state from the presenter, not of the view's
            // own checked flag.
            presenter.updateAll(!model.isAllEnabled)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val viewIds = createLayoutIds()
        // Header, trainer rows and footer, in that order. With 5 trainers the list has 7 rows;
        // with none, both edge ranges report 0 and the list is empty.
        recyclerView.adapter = RangesRecyclerAdapter(
            listOf(
                createEdgeRangeItem(viewIds.first),
                createRoomRangeItem(viewIds.second),
                createEdgeRangeItem(viewIds.third)
            )
        )
    }

    // (head,item,foot)
    private fun createLayoutIds(): Triple<Int, Int, Int> = if (paletteName == "cards") {
        // The cards palette wraps the rows in header and footer card layouts; any other palette
        // uses an empty top layout and a bottom spacer.
        Triple(
            R.layout.design_base_list_item_header_cards,
            R.layout.component_schedule_filter_trainer_item_cards,
            R.layout.design_base_list_item_footer_cards
        )
    } else {
        Triple(
            R.layout.design_base_empty_layout,
            R.layout.component_schedule_filter_trainer_item,
            R.layout.design_base_spacer
        )
    }

    private fun createEdgeRangeItem(@LayoutRes layoutId: Int) = RangesRecyclerAdapter.RangeItem(
        { if (model.items.isNotEmpty()) 1 else 0 },
        { parent, _ -> SimpleRecyclerViewHolder(createView(layoutId, parent)) }
    )

    private fun createRoomRangeItem(@LayoutRes layoutId: Int) = RangesRecyclerAdapter.RangeItem(
        { model.items.size },
        { parent, _ ->
            ScheduleTrainerFilterItemViewHolder(
                createView(layoutId, parent),
                spellingHelper,
                { model.items[it] },
                { onItemClicked(it) }
            )
        }
    )

    private fun createView(layoutId: Int, parent: ViewGroup): View =
        layoutInflater.inflate(layoutId, parent, false).withPalette()

    override fun onScreenReady() {
        super.onScreenReady()
        // Subscription starts only once the screen is ready; each emission goes to onDataChanged.
        UiLifecycleRxObserver(this, presenter.observeState(getArgsClubId()), ::onDataChanged)
    }

    private fun onDataChanged(value: ScheduleFilterViewModel.TrainersState) {
        this.model = value
        selectedCountView.text = getSelectedCountTitle()
        clearButton.visibility = if (!value.isAllEnabled) View.VISIBLE else View.GONE
        allItemsCheckView.isChecked = value.isAllEnabled
        // A full refresh is used because any of the three range counts may change with one state.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun getSelectedCountTitle(): String {
        // If only the "no trainer" option is chosen (selectedCount 0), the title names that
        // option; otherwise it reads like "selected trainers: all" when all are enabled, or
        // "selected trainers: 3".
        return if (model.includeWithoutTrainer && model.selectedCount == 0) {
            getString(R.string.schedule_filter_chose, spellingResHelper.getString(R.string.course_filter_trainer_not_specified))
        } else {
            val trainersText = spellingResHelper.getString(R.string.selected_trainers)
            val countTextId = if (model.isAllEnabled) {
                spellingResHelper.getString(R.string.schedule_filter_all)
            } else {
                model.selectedCount.toString()
            }
            "$trainersText: $countTextId"
        }
    }

    private fun getArgsClubId(): String {
        // Falls back to an empty id when there are no arguments or no id in them.
        return arguments?.getParamId() ?: ""
    }

    private fun onItemClicked(adapterPosition: Int) {
        // Ignores positions outside the current list.
        val item = model.items.getOrNull(adapterPosition) ?: return
        // An item with an empty id is the "no trainer" entry and has its own presenter call.
        if (item.id.isEmpty()) {
            presenter.updateNoTrainer(!item.enabled)
        } else {
            presenter.updateTrainer(item.id, !item.enabled)
        }
    }
}
