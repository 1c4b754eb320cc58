/*
 * Shows the rental slots of one chosen day as a selectable list, with a week strip for picking the
 * day, a summary bar with commit, reset and details actions, and a bottom sheet listing the chosen
 * intervals. The presenter drives the screen by pushing a RentSelectSlotsViewState through
 * onDataLoaded, which ViewBinding applies to its views and to both adapters, and it opens the
 * sheet through showSlotDetailsDialog. User input goes back to the presenter: row clicks, clear
 * buttons, the week strip and the summary actions all call presenter methods. ViewBinding exists
 * only between onViewCreated and onDestroyView, so state pushed outside that window is dropped.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectSlotsViewState
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectSlotsViewState.Item
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.wrapInCard
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Interval

/**
 * Serves both as the MVP view the presenter talks to and as the owner of the view binding and the
 * two inner adapters, which reach the presenter through the outer instance.
 */
class RentSelectSlotsFragment : DesignMvpFragment<RentSelectSlotsView, RentSelectSlotsPresenter>(),
    RentSelectSlotsView {

    companion object {
        /**
         * The screen name is stored in the arguments bundle built by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) = RentSelectSlotsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    /**
     * Non-null only while the fragment's view exists; every presenter callback uses a safe call,
     * so updates that arrive after onDestroyView are ignored.
     */
    private var viewBinding: ViewBinding? = null
    override fun getComponentName() = "rental_choose_resource"

    /**
     * The variant is ignored, so every variant inflates the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_rent_select_property_slots
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding no longer holds views from the destroyed hierarchy.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(data: RentSelectSlotsViewState) {
        viewBinding?.applyState(data)
    }

    override fun showSlotDetailsDialog(state: RentSelectSlotsViewState) {
        viewBinding?.showDetailsDialog(state)
    }

    /**
     * Maps success to RESULT_OK and anything else to RESULT_CANCELED, then closes the host
     * activity; nothing happens if the fragment is detached and activity is null.
     */
    override fun finishWithResult(success: Boolean) {
        activity?.apply {
            setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Row for a single bookable slot; moneyFormatProvider is read at each bind, so prices use the
     * adapter's latest money format rather than the one present when the holder was created.
     */
    inner class SlotViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider,
        private val moneyFormatProvider: () -> MoneyFormat?
    ) : SimpleRecyclerViewHolder(view),
        CardAwareObserver {
        private val title: TextView = view.findViewById(R.id.title)
        private val price: TextView = view.findViewById(R.id.price_value)
        private val checkBox: AppIconCheckableView = view.findViewById(R.id.checkbox)

        /**
         * The row and its checkbox both report the same click, so the presenter handles a tap on
         * either the same way.
         */
        init {
            view.setOnClickListener { presenter.onSlotClicked(dataPosition) }
            checkBox.setOnClickListener { presenter.onSlotClicked(dataPosition) }
        }

        override fun applyData(position: Int, item: Any?) {
            // Items of any other type are skipped without touching the views.
            if (item !is Item) return
            super.applyData(position, item)
            title.text = item.title
            // An empty string is passed when the price is exactly 0.0 or when no money format has
            // arrived yet.
            price.setTextOrHide(item.price.takeIf { it != 0.0 }?.let {
                moneyFormatProvider.invoke()?.format(it)
            } ?: "")
            checkBox.setChecked(item.isSelected)
        }
    }

    /**
     * Reuses the slot row layout for one selected interval: price and checkbox are hidden and the
     * clear action is shown instead.
     */
    inner class SlotGroupViewHolder(view: View, override val cardAwareProvider: CardAwareProvider) :
        SimpleRecyclerViewHolder(view),
        CardAwareObserver {
        private val title: TextView = view.findViewById(R.id.title)
        private val price: TextView = view.findViewById(R.id.price_value)
        private val checkBox: AppIconCheckableView = view.findViewById(R.id.checkbox)
        private val actionClear: View = view.findViewById(R.id.action_clear)

        init {
            price.visibility = View.GONE
            checkBox.visibility = View.GONE
            actionClear.visibility = View.VISIBLE
            // The interval is read from the tag at click time, so after rebinding the click clears
            // the group the holder now shows.
            actionClear.setOnClickListener { view -> presenter.clearInterval(view.tag as Interval) }
        }

        override fun applyData(position: Int, item: Any?) {
            if (item !is RentTemplate.SlotGroup) return
            super.applyData(position, item)
            // Updated on each bind so a recycled holder never clears the interval of its previous
            // group.
            actionClear.tag = item.interval
            val day = item.interval.start.toString("dd.MM.yy")

            val time = item.interval.start.let { TimeUtils.formatScheduleTime(it) }
            val timeTo = item.interval.end.let { TimeUtils.formatScheduleTime(it) }
            val duration = item.interval.toDuration().let {
                TimeUtils.toDurationString(
                    itemView.context,
                    it
                )
            }
            // The title combines the start day, start and end times, and the length as a localized
            // duration string.
            title.text = itemView.context.getString(
                R.string.rent_details_date_length_template,
                day, time, timeTo, duration
            )
        }
    }

    /**
     * List of the day's slots; DiffUtil identifies each row by the slot's start time in millis.
     */
    inner class Adapter(private val isCard: Boolean, private val backgroundTint: Int) :
        RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        private var items = emptyList<Item>()
        var moneyFormat: MoneyFormat? = null

        /**
         * Rebuilds every row from the state and animates only the rows that changed.
         */
        fun updateItems(state: RentSelectSlotsViewState) {
            val items = state.slots
            val selected = state.selectedItems
            moneyFormat = state.moneyFormat
            val newItems = items.map {
                val from = it.dateTime.toString("HH:mm")
                val to = it.dateTime.plusMinutes(it.length).toString("HH:mm")
                // The title spans start to start plus length minutes, so a slot at 10:00 with
                // length 30 reads "10:00 – 10:30"; a slot counts as selected when any selected
                // item starts at the same millis.
                Item(it.dateTime.millis, "$from – $to", it.price, selected.any { slot ->
                    slot.dateTime.millis == it.dateTime.millis
                })
            }
            // Rows with equal ids are the same slot; their contents are compared with equals to
            // decide whether to rebind.
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = this@Adapter.items.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    this@Adapter.items[oldItemPosition].id == newItems[newItemPosition].id

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    this@Adapter.items[oldItemPosition] == newItems[newItemPosition]
            })
            // The new list is stored before dispatching, because the dispatched notifications can
            // trigger binds that read items.
            this.items = newItems
            diff.dispatchUpdatesTo(this)
        }

        /**
         * Passes the adapter as CardAwareProvider and a lambda that reads moneyFormat at bind
         * time.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SlotViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.component_rent_select_slots_list_item_canvas,
                    parent,
                    false
                ), this
        ) { moneyFormat }

        override fun getItemCount() = items.size
        /**
         * Gives the list one rounded card shape: three items come out as ONLY_TOP, NO_CORNERS and
         * ONLY_BOTTOM, and a single item gets ALL_CORNERS.
         */
        override fun getCornersByPosition(position: Int) = when {
            items.size <= 1 -> CardAwareProvider.Corners.ALL_CORNERS
            position == 0 -> CardAwareProvider.Corners.ONLY_TOP
            position == items.lastIndex -> CardAwareProvider.Corners.ONLY_BOTTOM
            else -> CardAwareProvider.Corners.NO_CORNERS
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor() = backgroundTint
        override fun isCard(position: Int) = isCard
    }

    /**
     * List of the chosen intervals shown in the details sheet, one row per interval.
     */
    inner class SlotGroupAdapter(private val isCard: Boolean, private val backgroundTint: Int) :
        RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        private var items = emptyList<RentTemplate.SlotGroup>()

        /**
         * Each map entry becomes a SlotGroup: its slot start times, the sum of the slot prices
         * passed as length, and the interval's length in whole minutes, so a 90-minute interval
         * gives 90.
         */
        fun updateItems(state: RentSelectSlotsViewState) {
            val items = state.intervals.toList()
            val groups = items
                .map {
                    val slots = it.second.map { it.dateTime }
                    val length = it.second.sumOf { it.price }
                    val duration =
                        it.first.toDuration().standardMinutes.toInt()
                    RentTemplate.SlotGroup(
                        slots, "", "", length, duration
                    )
                }
                .sortedBy { it.interval.startMillis }
            // Groups are matched by their interval start, the same key used for sorting.
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = this@SlotGroupAdapter.items.size
                override fun getNewListSize() = groups.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    this@SlotGroupAdapter.items[oldItemPosition].interval.startMillis == groups[newItemPosition].interval.startMillis

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    this@SlotGroupAdapter.items[oldItemPosition] == groups[newItemPosition]
            })
            // Stored before dispatching so rebinds read the new groups.
            this.items = groups
            diff.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SlotGroupViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.component_rent_select_slots_list_item_canvas, parent, false),
            this
        )

        override fun getItemCount() = items.size
        override fun getCornersByPosition(position: Int) = when {
            items.size <= 1 -> CardAwareProvider.Corners.ALL_CORNERS
            position == 0 -> CardAwareProvider.Corners.ONLY_TOP
            position == items.lastIndex -> CardAwareProvider.Corners.ONLY_BOTTOM
            else -> CardAwareProvider.Corners.NO_CORNERS
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor() = backgroundTint
        override fun isCard(position: Int) = isCard
    }

    /**
     * Holds the screen's views and the details dialog; it is created in onViewCreated, so
     * requireContext in its init succeeds.
     */
    inner class ViewBinding(val root: View) {
        private val isCard = componentInfo.isCard
        private val palette: ColorPalette
        val weekView: AppWeekView = root.findViewById(R.id.week_view)
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)
        private val emptyView: View = root.findViewById(R.id.empty_state)
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val commitButton: View = root.findViewById(R.id.action_commit)
        private val summaryFrame: View = root.findViewById(R.id.summary_frame)
        private val summaryTitle: TextView = root.findViewById(R.id.summary_title)
        private val resetButton: View = root.findViewById(R.id.summary_action_reset)
        private val detailsButton: View = root.findViewById(R.id.summary_action_details)
        /**
         * Both stay set only while the details sheet is open; the sheet's dismiss listener clears
         * them.
         */
        private var dialog: BottomSheetDialog? = null
        private var detailsAdapter: SlotGroupAdapter? = null

        init {
            commitButton.setOnClickListener { presenter.commit() }
            resetButton.setOnClickListener { presenter.clearAll() }
            detailsButton.setOnClickListener { presenter.onShowDetailsClicked() }
            // The week strip spans 50 weeks.
            weekView.setVisibleWeeksCount(50)
            // The listener is attached before the current day is set, so today's date reaches the
            // presenter if the strip reports that change.
            weekView.currentDayChangedListener = {
                presenter.setDate(weekView.currentDay)
            }
            weekView.setCurrentDay(DateTime.now().withTimeAtStartOfDay())

            emptyView.findViewById<TextView>(R.id.empty_state_message).text = root.context.getString(
                R.string.rent_select_slots_empty_state
            )

            // The palette is chosen by the component's palette type and used for card backgrounds,
            // dividers and the summary shadow.
            palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)

            // In card mode the empty state gets the same margins and fully rounded card background
            // as the list.
            if (isCard) {
                val margin = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
                emptyView.applyCardMargins(margin)
                emptyView.wrapInCard(CardAwareProvider.Corners.ALL_CORNERS, palette.backgroundCard)
            }

            val space = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            val dividerSize = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    bottomOffset = space,
                    dividerColor = palette.separator,
                    dividerHeight = dividerSize
                )
            )
            // Card mode tints rows with the card background; otherwise they use the plain
            // background.
            recyclerView.adapter = Adapter(isCard, if (isCard) palette.backgroundCard else palette.background)

            root.findViewById<View>(R.id.rent_select_slots_summary_shadow).backgroundTintList =
                ColorStateList.valueOf(palette.background)
        }

        /**
         * Applies one full state snapshot; each view's visibility is set every time, so no stale
         * value from an earlier state remains.
         */
        fun applyState(state: RentSelectSlotsViewState) {
            progressIndicator.visibility = if (state.isStub) View.VISIBLE else View.GONE
            // Hidden on every state, whatever the summary text is.
            summaryFrame.visibility = View.GONE
            val summaryText = when {
                // minLength is in minutes and is converted to millis for the plural text, so 60
                // gives 3,600,000 ms; a zero minLength shows no text.
                state.minLength != 0 -> root.context.getString(
                    R.string.rent_select_slots_min_duration_template,
                    TimeUtils.getDurationPlurals(root.context, Duration.standardMinutes(state.minLength.toLong()).millis)
                )
                else -> ""
            }
            summaryTitle.text = summaryText
            resetButton.visibility = if (state.selectedItems.isNotEmpty()) View.VISIBLE else View.GONE
            detailsButton.visibility = if (state.selectedItems.isNotEmpty()) View.VISIBLE else View.GONE
            // Commit, reset and details are all usable only when at least one slot is selected.
            commitButton.isEnabled = state.selectedItems.isNotEmpty()
            // The empty state shows only after real data arrives with no slots; while isStub is
            // true the progress indicator shows instead.
            emptyView.visibility = if (state.slots.isEmpty() && !state.isStub) View.VISIBLE else View.GONE
            recyclerView.visibility = View.VISIBLE
            (recyclerView.adapter as? Adapter)?.updateItems(state)
            // Clearing the whole selection closes an open sheet; otherwise an open sheet is
            // refreshed, and with no sheet detailsAdapter is null and nothing happens.
            if (dialog != null && state.selectedItems.isEmpty()) {
                dialog?.dismiss()
            } else {
                detailsAdapter?.updateItems(state)
            }
        }

        fun showDetailsDialog(state: RentSelectSlotsViewState) {
            // A new dialog is built on each call and stored so applyState can refresh or dismiss
            // it.
            val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            this.dialog = dialog
            // root is given as parent only so the inflated view gets layout params; attachToRoot
            // is false, so it is not added to root.
            val view = layoutInflater
                .inflate(R.layout.component_rent_dialog_selection_details_canvas, root as ViewGroup, false)
            view.wrapInCard(CardAwareProvider.Corners.ONLY_TOP, palette.backgroundCard)
            view.findViewById<View>(R.id.dialog_action_close).setOnClickListener { dialog.dismiss() }
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val space = recyclerView.resources.getDimensionPixelSize(R.dimen.base_padding)
            val dividerSize = root.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    bottomOffset = space,
                    dividerColor = palette.separator,
                    dividerHeight = dividerSize
                )
            )
            val adapter = SlotGroupAdapter(isCard, if (isCard) palette.backgroundCard else palette.background)
            detailsAdapter = adapter
            // Filled before being attached, so the first layout already shows the groups.
            adapter.updateItems(state)
            recyclerView.adapter = adapter
            recyclerView.withPalette()
            // Reads the display height in pixels to cap the sheet height below.
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val margins = view.context.resources.getDimensionPixelSize(R.dimen.drawer_right_screen_margin)
            // One row per selected item plus the header, capped at half of the screen height
            view.layoutParams = view.layoutParams.apply {
                // Without card mode, three selected items and a margins value of m give 4m, cut
                // down to half the screen height if larger; in card mode two base paddings are
                // added first.
                this.height = (
                        ((if (isCard) resources.getDimensionPixelSize(R.dimen.base_padding) * 2 else 0)
                                + margins * (state.selectedItems.size + 1)).coerceAtMost(height / 2)
                        )
            }
            dialog.setContentView(view)
            // Clearing both refs lets applyState stop updating a closed sheet, and the next
            // showDetailsDialog call builds a new one.
            dialog.setOnDismissListener {
                this.dialog = null
                detailsAdapter = null
            }
            dialog.show()
        }
    }
}
