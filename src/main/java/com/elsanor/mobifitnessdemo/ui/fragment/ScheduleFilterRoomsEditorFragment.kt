/*
 * Shows a searchable list of rooms for a schedule filter and lets the user toggle single rooms,
 * the "without room" entry, or all rooms at once. Once the screen is ready, the presenter's state
 * stream for the club id is observed and each emitted RoomState replaces `model`, then refreshes
 * the header views and the list. Clicks don't change `model` directly; they call the presenter,
 * and the screen only changes when the next state arrives. The adapter's lambdas read `model` at
 * bind time, so rows always reflect the latest emission.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class ScheduleFilterRoomsEditorFragment : DesignMvpFragment<MvpView, ScheduleFilterRoomsEditorPresenter>(), MvpView {
    companion object {
        /**
         * Starts from the bundle built by getArgBundle and copies any extra args on top, so an
         * extra key with the same name replaces the base value.
         */
        fun newInstance(screenName: String, args: Bundle? = null): ScheduleFilterRoomsEditorFragment {
            val fragment = ScheduleFilterRoomsEditorFragment()
            val fragmentBundle = getArgBundle(screenName)
            args?.let(fragmentBundle::putAll)
            fragment.arguments = fragmentBundle
            return fragment
        }
    }

    /**
     * Empty state until the first emission; with no items every range counts zero, so the list
     * stays blank.
     */
    private var model = ScheduleFilterViewModel.RoomState()


    private lateinit var selectedCountView: TextView
    private lateinit var clearButton: View
    private lateinit var roomsAllTitleView: TextView
    private lateinit var roomsAllCheckView: AppIconCheckableView
    private lateinit var roomsRecyclerView: RecyclerView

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
        // If the inflated menu has no search item, search is simply not wired.
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(searchItem, presenter::search)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedCountView = view.findViewById(R.id.scheduleFilterRoomSelectedCountView)
        clearButton = view.findViewById(R.id.scheduleFilterRoomClearButton)
        roomsAllTitleView = view.findViewById(R.id.scheduleFilterRoomAllTitleView)
        roomsAllCheckView = view.findViewById(R.id.scheduleFilterRoomAllCheckView)
        roomsRecyclerView = view.findViewById(R.id.scheduleFilterRoomRecyclerView)

        clearButton.setOnClickListener {
            // Clearing the filter means enabling every room, which also hides this button on the
            // next state.
            presenter.updateAll(true)
        }

        roomsAllTitleView.setOnClickListener {
            // Routes title taps through the check view so both take the same path.
            roomsAllCheckView.performClick()
        }
        roomsAllCheckView.setOnClickListener {
            // The toggle is based on the last emitted state rather than the widget's visual check,
            // keeping it consistent with the presenter.
            presenter.updateAll(!model.isAllEnabled)
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val (headerItemLayoutId, itemLayoutId, footerItemLayoutId) = createLayoutIds()

        // Ranges are laid out header, rooms, footer; for example, 3 rooms give 1 + 3 + 1 = 5 rows.
        val rangesAdapter = RangesRecyclerAdapter(listOf(
                createEdgeRangeItem(headerItemLayoutId),
                createRoomRangeItem(itemLayoutId),
                createEdgeRangeItem(footerItemLayoutId)))
        roomsRecyclerView.adapter = rangesAdapter
    }

    /**
     * The "cards" palette gets header and footer card layouts; any other palette gets an empty
     * header and a spacer footer.
     */
    private fun createLayoutIds() = if (paletteName == "cards") {
        Triple(R.layout.design_base_list_item_header_cards,
                R.layout.component_schedule_filter_room_editor_list_item_cards,
                R.layout.design_base_list_item_footer_cards)
    } else {
        Triple(R.layout.design_base_empty_layout,
                R.layout.component_schedule_filter_room_editor_list_item,
                R.layout.design_base_spacer)
    }

    /**
     * Header and footer appear only when there is at least one room, so an empty list shows no
     * edges.
     */
    private fun createEdgeRangeItem(layoutId: Int) = RangesRecyclerAdapter.RangeItem(condition = {
        if (model.items.isNotEmpty()) 1 else 0
    }, factory = { parent: ViewGroup, _ ->
        val view = parent.createView(layoutId)
        SimpleRecyclerViewHolder(view)
    })

    /**
     * `includeWithoutRoom` is read when the holder is created, while the row data is read each
     * time the holder is bound.
     */
    private fun createRoomRangeItem(layoutId: Int) = RangesRecyclerAdapter.RangeItem(condition = {
        model.items.size
    }, factory = { parent: ViewGroup, _ ->
        val view = parent.createView(layoutId)
        RoomsItemViewHolder(
                view,
                dataProvider = { position -> model.items[position] },
                onClickListener = { position -> onRoomItemClicked(position) },
                includeWithoutRoomItem = model.includeWithoutRoom,
                spellingResHelperImpl = spellingResHelper)
    })

    private fun ViewGroup.createView(layoutId: Int): View {
        val inflater = layoutInflater
        // attachToRoot is false because RecyclerView attaches item views itself.
        val itemView = inflater.inflate(layoutId, this, false)
        return itemView.withPalette()
    }

    private fun onRoomItemClicked(position: Int) {
        // A position outside the current list, for example after a newer state shrank it, makes
        // the click a no-op.
        val item = model.items.getOrNull(position) ?: return
        // An empty id marks the "without room" entry, which has its own presenter call; either way
        // the new value is the inverse of the current one.
        if (item.id.isEmpty()) {
            presenter.updateNoRoom(!item.enabled)
        } else {
            presenter.updateRoom(item.id, !item.enabled)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The subscription is tied to this fragment's lifecycle; stream errors go to onError.
        UiLifecycleRxObserver(lifecycleOwner = this,
                observable = presenter.observeState(getArgsClubId()),
                doOnNext = ::onDataChanged,
                doOnError = ::onError)
    }

    /**
     * Missing arguments or a missing id fall back to an empty club id.
     */
    private fun getArgsClubId() = arguments?.getParamId() ?: ""

    private fun onDataChanged(model: ScheduleFilterViewModel.RoomState) {
        this.model = model
        selectedCountView.text = getSelectedCountTitle()
        clearButton.isVisible = !model.isAllEnabled
        roomsAllCheckView.isChecked = model.isAllEnabled
        // A full refresh is used because the counts of all three ranges can change at once.
        roomsRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * With "without room" included and nothing selected, the prompt naming unspecified rooms is
     * shown; otherwise the label is followed by ": " and either the "all" text or a count such as
     * 2.
     */
    private fun getSelectedCountTitle() = if (model.includeWithoutRoom && model.selectedCount == 0)
        getString(R.string.schedule_filter_chose, spellingResHelper.getString(R.string.rooms_not_specified))
    else spellingResHelper.getString(R.string.selected_rooms) + ": " + if (model.isAllEnabled)
        spellingResHelper.getString(R.string.schedule_filter_all)
    else model.selectedCount.toString()


    override fun getComponentName() = "schedule_filter_choose_rooms"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_schedule_filter_room_editor_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_schedule_filter_room_editor_cards

    /**
     * Binds one room row, looking up its data by position through the fragment's provider.
     */
    class RoomsItemViewHolder(view: View,
                              private val dataProvider: (Int) -> ScheduleFilterViewModel.RoomItem,
                              private val onClickListener: (Int) -> Unit,
                              private val includeWithoutRoomItem: Boolean,
                              private val spellingResHelperImpl: SpellingResHelper
    ) : SimpleRecyclerViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.scheduleFilterRoomItemTitleTextView)
        val checkView: AppIconCheckableView = view.findViewById(R.id.scheduleFilterRoomItemTitleCheckBox)

        init {
            // Row taps are forwarded to the check view so only one listener reports clicks.
            view.setOnClickListener {
                checkView.performClick()
            }

            checkView.setOnClickListener {
                // Reports the holder's dataPosition, which the fragment bounds-checks before
                // toggling.
                onClickListener(dataPosition)
            }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            // The item is fetched even for the "without room" row, because its enabled flag still
            // drives the check state.
            val item = dataProvider(position)
            // The first item stands for classes without a room when that option is included
            if (position == 0 && includeWithoutRoomItem) {
                titleView.text = spellingResHelperImpl.getString(R.string.rooms_not_specified)
            } else {
                titleView.text = item.title
            }
            checkView.isChecked = item.enabled
        }
    }
}
