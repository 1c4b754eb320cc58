/*
 * Shows a filter screen where the user picks which workouts to include, as a RecyclerView of
 * collapsible sections, each starting with an "all" entry followed by its workouts. The adapter
 * holds no data of its own; its lambdas read the fragment's current `model` and `collapsedSet`
 * each time they are called. Taps and search queries go to the presenter, and each new
 * `WorkoutsState` it emits for the club id replaces `model` in `onDataChanged`, followed by a full
 * adapter refresh. Views and the adapter are set up in `onViewCreated` before `onScreenReady`
 * subscribes, because the subscription callback writes to those views.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ScheduleWorkoutFilterItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class ScheduleFilterWorkoutEditorFragment : DesignMvpFragment<MvpView, ScheduleFilterWorkoutEditorPresenter>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var selectedItemsCountView: TextView
    private lateinit var clearButton: View
    private lateinit var allItemsTitle: TextView
    private lateinit var allItemsCheckView: AppIconCheckableView

    /**
     * Holds the ids of the "all" entries of collapsed sections. It lives outside `model`, so
     * collapse state survives each new state from the presenter; a collapsed section reports size
     * 0 and shows only its header.
     */
    private var collapsedSet: MutableSet<String> = mutableSetOf()
    /**
     * Starts as a default-constructed state so the adapter lambdas have something to read before
     * the first emission arrives.
     */
    private var model: ScheduleFilterViewModel.WorkoutsState = ScheduleFilterViewModel.WorkoutsState()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
            spellingHelper.getString(R.string.schedule_filter_by_classes)

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_1

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_1_cards

    override fun getComponentName(): String = "schedule_filter_choose_activities"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the two options-menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the inflated menu has no search item, no query listener is attached.
        val menuItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(menuItem, presenter::onSearchQueryChanged)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.scheduleFilterWorkoutRecyclerView)
        selectedItemsCountView = view.findViewById(R.id.scheduleFilterWorkoutSelectedCountView)
        clearButton = view.findViewById(R.id.scheduleFilterWorkoutClearButton)
        allItemsTitle = view.findViewById(R.id.scheduleFilterWorkoutAllTitleView)
        allItemsCheckView = view.findViewById(R.id.scheduleFilterWorkoutAllCheckBox)

        allItemsTitle.text = spellingResHelper.getString(R.string.schedule_filter_all_classes)

        initRecyclerView()
        initViewListeners()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Emitted states go to `onDataChanged` and errors to `onError`; `argsClubId` picks which
        // club's workouts are observed.
        UiLifecycleRxObserver(this, presenter.observe(argsClubId), ::onDataChanged, ::onError)
    }

    private fun initRecyclerView() {
        // Footers are enabled only for the "cards" palette; the `isFooterEnabled` lambda ignores
        // its Int argument.
        val isCardsStyle = paletteName == "cards"
        val (headerLayoutId, itemLayoutId, footerLayoutId) = createLayoutIds()
        recyclerView.addItemDecoration(LastItemSpaceDecorator(bottomSpace = resources.getDimensionPixelOffset(R.dimen.base_padding)))
        // Every provider reads `model` and `collapsedSet` lazily, so swapping `model` only needs
        // `notifyDataSetChanged`. Example: if section 1's all id is in `collapsedSet`,
        // `sectionSizeProvider(1)` returns 0 instead of `items[1].size`.
        recyclerView.adapter = WorkoutFilterAdapter(this, headerLayoutId, itemLayoutId, footerLayoutId,
                sectionCountProvider = { model.items.size },
                sectionSizeProvider = { position ->
                    if (collapsedSet.contains(model.items[position].all.id)) {
                        0
                    } else model.items[position].size
                },
                sectionDataProvider = { model.items[it] },
                dataProvider = { sectionIndex: Int, itemIndex: Int -> model.items[sectionIndex].getItem(itemIndex) },
                toggleExpandListener = this::toggleSectionExpand,
                onItemClickListener = this::onItemChecked,
                collapsedStateProvider = { collapsedSet.contains(it) },
                isFooterEnabled = { isCardsStyle })
    }

    /**
     * The "cards" palette uses the `_2` cards layouts; any other palette name falls back to the
     * `_1` canvas layouts.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> = if (paletteName == "cards") {
        Triple(R.layout.component_schedule_filter_workout_2_header_cards,
                R.layout.component_schedule_filter_workout_2_item_cards,
                R.layout.component_schedule_filter_workout_2_footer_cards)
    } else {
        Triple(R.layout.component_schedule_filter_workout_1_header_canvas,
                R.layout.component_schedule_filter_workout_1_item_canvas,
                R.layout.component_schedule_filter_workout_1_footer_canvas)
    }


    private fun initViewListeners() {
        // Resets the filter by enabling every workout; the button is hidden whenever everything is
        // already enabled.
        clearButton.setOnClickListener { presenter.updateAllWorkouts(true) }
        // The title forwards to the check view so both share one handler.
        allItemsTitle.setOnClickListener { allItemsCheckView.performClick() }
        // Inverts the model's value, not the view's checked state, so the presenter decides the
        // final state: if `isAllEnabled` is true, this sends false.
        allItemsCheckView.setOnClickListener { presenter.updateAllWorkouts(!model.isAllEnabled) }
    }

    private fun onDataChanged(model: ScheduleFilterViewModel.WorkoutsState) {
        this.model = model
        // The getter reads `this.model`, so it must run after the assignment above.
        selectedItemsCountView.text = selectedCountTitle
        clearButton.visibility = if (model.isAllEnabled) View.GONE else View.VISIBLE
        allItemsCheckView.isChecked = model.isAllEnabled
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private val selectedCountTitle: String
        get() {
            // Example: when not all are enabled and `selectedCount` is 3, the text is the
            // `selected_classes` string followed by ": 3".
            val countTitle = if (model.isAllEnabled) spellingResHelper.getString(R.string.schedule_filter_all) else model.selectedCount.toString()
            return "${spellingResHelper.getString(R.string.selected_classes)}: $countTitle"
        }

    private fun toggleSectionExpand(position: Int) {
        // A negative position means there is no section to toggle, so the tap is ignored.
        if (position < 0) return
        val id = model.items[position].all.id
        // Collapse state is keyed by the section's all id rather than its position, so it stays
        // with the section if the order changes.
        if (collapsedSet.contains(id)) collapsedSet.remove(id) else collapsedSet.add(id)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemChecked(sectionPosition: Int, itemPosition: Int, itemChecked: Boolean) {
        // Ignores taps that arrive without a valid section or item position.
        if (sectionPosition < 0 || itemPosition < 0) return
        val sectionItem = model.items[sectionPosition]
        // Position 0 is the section's "all" entry, workouts follow it
        if (itemPosition == 0) {
            // The presenter is called only when the requested state differs from the model, so a
            // check that already matches sends no update.
            if (sectionItem.all.enabled != itemChecked) {
                presenter.updateWorkoutSection(sectionItem.all.id, itemChecked)
            }
        } else {
            // Item positions are shifted by one past the "all" entry: `itemPosition` 2 maps to
            // `workouts[1]`.
            val childItem = sectionItem.workouts[itemPosition - 1]
            if (childItem.enabled != itemChecked) {
                presenter.updateWorkout(childItem.id, itemChecked)
            }
        }
    }

    /**
     * Falls back to an empty id when there are no arguments or no id in them.
     */
    private val argsClubId: String get() = arguments?.getParamId() ?: ""


    /**
     * A sectioned adapter whose counts, sizes, data and click handling all come from the supplied
     * lambdas. It only inflates the header, item and footer layouts it is given and applies the
     * palette to them.
     */
    class WorkoutFilterAdapter(paletteProvider: ColorStyler.PaletteProvider,
                               private val headerLayoutId: Int,
                               private val itemLayoutId: Int,
                               private val footerLayoutId: Int,
                               sectionCountProvider: () -> Int,
                               sectionSizeProvider: (position: Int) -> Int,
                               private val sectionDataProvider: (sectionPosition: Int) -> ScheduleFilterViewModel.WorkoutSection,
                               private val dataProvider: (sectionPosition: Int, itemPosition: Int) -> ScheduleFilterViewModel.WorkoutItem,
                               private val toggleExpandListener: (sectionPosition: Int) -> Unit,
                               private val onItemClickListener: (sectionPosition: Int, itemPosition: Int, checked: Boolean) -> Unit,
                               private val collapsedStateProvider: (id: String) -> Boolean,
                               isFooterEnabled: (Int) -> Boolean) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, isFooterEnabled) {

        private val paletteProvider: ColorStyler.PaletteProvider = paletteProvider

        override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
                HeaderViewHolder(sectionDataProvider, collapsedStateProvider, toggleExpandListener, createView(headerLayoutId, parent))

        override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
                SimpleSectionViewHolder(createView(footerLayoutId, parent))

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
                ScheduleWorkoutFilterItemViewHolder(onItemClickListener, dataProvider, createView(itemLayoutId, parent))

        /**
         * `attachToRoot` is false because the RecyclerView attaches item views itself; the palette
         * is applied to every inflated view.
         */
        private fun createView(layoutId: Int, parent: ViewGroup): View = LayoutInflater
                .from(parent.context)
                .inflate(layoutId, parent, false).withPalette(paletteProvider)
    }

    /**
     * Shows a section's title, taken from its "all" entry, together with an expand arrow whose
     * rotation reflects the collapse state.
     */
    class HeaderViewHolder(private val dataProvider: (sectionPosition: Int) -> ScheduleFilterViewModel.WorkoutSection,
                           private val collapsedStateProvider: (id: String) -> Boolean,
                           toggleExpandListener: (sectionPosition: Int) -> Unit,
                           view: View) : SimpleSectionViewHolder(view) {
        private var titleView: TextView
        private var expandView: View

        init {
            titleView = view.findViewById(R.id.scheduleFilterWorkoutSectionTitleView)
            expandView = view.findViewById(R.id.scheduleFilterWorkoutSectionExpendView)
            // A tap anywhere on the header is routed through the expand view, so there is a single
            // toggle path.
            view.setOnClickListener { expandView.performClick() }
            // `sectionPosition` is read when the click happens, so the toggle targets whichever
            // section this holder is bound to at that moment.
            expandView.setOnClickListener { toggleExpandListener(sectionPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val sectionItem = dataProvider(position)
            val collapsed = collapsedStateProvider(sectionItem.all.id)
            titleView.text = sectionItem.all.title
            // The arrow is rotated 90 degrees when the section is collapsed and -90 degrees when
            // it is expanded.
            expandView.rotation = if (collapsed) 90f else -90f
        }
    }

    companion object {

        /**
         * Builds the design-fragment argument bundle for `screenName`, then merges
         * `componentArguments` into it with `putAll`, which overwrites any keys that clash.
         * `argsClubId` is later read from these arguments.
         */
        fun newInstance(screenName: String, componentArguments: Bundle? = null): ScheduleFilterWorkoutEditorFragment {
            val fragment = ScheduleFilterWorkoutEditorFragment()
            val arguments = DesignFragment.getArgBundle(screenName)
            if (componentArguments != null) {
                arguments.putAll(componentArguments)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
