/*
 * Shows the user's rentals as a refreshable list. The first load starts in onScreenReady and later
 * loads come from swipe-to-refresh; the presenter returns each state through onDataLoaded, and
 * ViewBinding uses it to switch between progress, empty state and list, then diffs the items into
 * the Adapter. ViewBinding exists only between onViewCreated and onDestroyView, so a state that
 * arrives outside that window is dropped. The Adapter keeps the latest items and money format, and
 * each ItemViewHolder reads that format through a lambda when it binds.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.view.UserRentView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startRentCreateTemplate
import com.elsanor.mobifitnessdemo.ui.common.startRentListItemDetails
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentPresenter
import org.joda.time.DateTime
import org.joda.time.Duration

class UserRentFragment : DesignMvpFragment<UserRentView, UserRentPresenter>(), UserRentView {

    companion object {
        /**
         * Wraps the screen name in the argument bundle built by DesignFragment.getArgBundle, which
         * the base fragment reads later.
         */
        fun newInstance(screenName: String) =
            UserRentFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
    }

    /**
     * Null whenever no view exists; it is cleared in onDestroyView so the fragment holds no views
     * after they are destroyed.
     */
    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * Triggers only the first load; later reloads come from the swipe-to-refresh listener set up
     * in ViewBinding.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * The safe call silently ignores a state delivered while the view is gone.
     */
    override fun onDataLoaded(data: UserRentViewState) {
        viewBinding?.applyState(data)
    }

    override fun openMyRentDetails() {
        startRentListItemDetails(requireActivity())
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_user_rent_list_canvas
    }

    override fun getComponentName(): String {
        return "my_rental"
    }

    /**
     * Built once per created view: it looks up the views, wires the listeners, and installs the
     * adapter and decoration a single time, so applyState only changes visibility and data.
     */
    inner class ViewBinding(root: View) {
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val emptyStateView: View = root.findViewById(R.id.empty_state)
        private val actionCreateRent: View = root.findViewById(R.id.action_create_rent)
        private val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout)

        init {
            actionCreateRent.setOnClickListener { startRentCreateTemplate(requireActivity()) }
            swipeRefreshLayout.setOnRefreshListener {
                presenter.loadData()
            }

            // The card flag and palette type come from componentInfo; the card flag controls
            // adapter corners, row background and decoration margins alike.
            val isCard = componentInfo.isCard
            val paletteProvider = ColorStyler.paletteProvider(requireContext())
            val palette = paletteProvider.paletteByType(componentInfo.paletteType)
            recyclerView.adapter = Adapter(isCard, palette.backgroundCard)

            val sideMarginDimen = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            // Top, left and right margins apply only in card mode and are 0 otherwise, while the
            // side margin is always base_padding.
            val topMarginDimen = if (isCard) root.context.resources.getDimensionPixelSize(
                R.dimen.small_padding
            ) else 0
            val leftMarginDimen = if (isCard) root.context.resources.getDimensionPixelSize(
                R.dimen.base_padding
            ) else 0
            val rightMarginDimen = if (isCard) root.context.resources.getDimensionPixelSize(
                R.dimen.base_padding
            ) else 0
            val dividerHeightDimen =
                root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            // Separator colour from the palette, passed to the decorator together with the divider
            // height.
            val silence = palette.separator

            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard,
                    null,
                    topMarginDimen,
                    sideMarginDimen,
                    leftMarginDimen,
                    rightMarginDimen,
                    silence,
                    dividerHeightDimen
                )
            )
            (emptyStateView as? CardAwareView)?.applyDesign(isCard, palette)
            // The empty-state message is set once here because it never depends on the loaded
            // state.
            emptyStateView.findViewById<TextView>(R.id.empty_state_message).text =
                root.context.getString(R.string.user_rent_empty_state_message)


        }

        fun applyState(state: UserRentViewState) {
            // Refreshing is only ever switched off here, never on. A swipe refresh keeps spinning
            // while it loads over existing items and stops once loading ends or the list is empty.
            // For example, with isLoading true and no items the spinner stops and the centre
            // progress indicator takes its place.
            if (swipeRefreshLayout.isRefreshing)
                swipeRefreshLayout.isRefreshing = state.isLoading && state.items.isNotEmpty()

            // Outcomes: loading with no items shows only progress and hides the create button; not
            // loading with no items shows the empty state and the button; any items show the list
            // and the button whether or not loading.
            progressIndicator.isVisible = state.isLoading && state.items.isEmpty()
            emptyStateView.isVisible = !state.isLoading && state.items.isEmpty()
            actionCreateRent.isVisible = !(state.isLoading && state.items.isEmpty())
            recyclerView.isVisible = state.items.isNotEmpty()

            (recyclerView.adapter as? Adapter)?.updateItems(state.items, state.moneyFormat)
        }
    }

    inner class Adapter(
        private val isCard: Boolean,
        private val backgroundColor: Int
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {
        var moneyFormat: MoneyFormat? = null
        var items: List<UserRentViewState.Item> = emptyList()
            private set

        /**
         * Swaps in the new list and format before diffing against the old snapshot, so positions
         * that DiffUtil dispatches bind from the new list. Rows match by id and count as unchanged
         * when the items are equal. The diff runs on the calling thread.
         */
        fun updateItems(update: List<UserRentViewState.Item>, moneyFormat: MoneyFormat?) {
            val old = items
            items = update
            this.moneyFormat = moneyFormat

            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = update.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    update[newItemPosition].id == old[oldItemPosition].id

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    update[newItemPosition] == old[oldItemPosition]
            }).dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.component_user_rent_list_item_canvas, parent, false)
            // The lambda reads the adapter's moneyFormat at bind time rather than capturing it, so
            // rows see the format from the latest update.
            return ItemViewHolder(view, this, {
                moneyFormat
            })
        }

        override fun getItemCount() = items.size

        /**
         * With 3 items, position 0 gets ONLY_TOP, position 2 gets ONLY_BOTTOM and position 1 gets
         * NO_CORNERS. With a single item, position 0 is also lastIndex, but the first branch
         * matches, so that item gets ONLY_TOP.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners {
            return when (position) {
                0 -> CardAwareProvider.Corners.ONLY_TOP
                items.lastIndex -> CardAwareProvider.Corners.ONLY_BOTTOM
                else -> CardAwareProvider.Corners.NO_CORNERS
            }
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor() = backgroundColor
        /**
         * Every position gets the same card flag, so all rows are either cards or plain.
         */
        override fun isCard(position: Int) = isCard
    }

    inner class ItemViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider,
        private val moneyFormatProvider: () -> MoneyFormat?
    ) : SimpleRecyclerViewHolder(
        view
    ), CardAwareObserver {

        private val day: TextView = view.findViewById(R.id.dayOfWeek)
        private val time: TextView = view.findViewById(R.id.time)
        private val length: TextView = view.findViewById(R.id.length)
        private val cancelReason: TextView = view.findViewById(R.id.cancelReason)
        private val name: TextView = view.findViewById(R.id.eventName)
        private val roomTitle: TextView = view.findViewById(R.id.roomTitle)
        private val resourcesTitle: TextView = view.findViewById(R.id.eventRoadId)
        private val cost: TextView = view.findViewById(R.id.cost)
        private val labelIcon: View = view.findViewById(R.id.labelIconView)
        private val changeIcon: View = view.findViewById(R.id.changeIcon)
        /**
         * Secondary text colour taken from the row view's palette, used only for the rent-title
         * span in applyData.
         */
        private val rentTextColor: Int

        init {
            val palette = ColorStyler.getPalette(view)

            // The tag holds the scheduleId stored by applyData, so a click sends the schedule id,
            // not the item id, to the presenter.
            view.setOnClickListener { view ->
                val rentId = view.tag as String
                presenter.onRentSelected(rentId)
            }

            rentTextColor = palette.textSecondary
        }

        override fun applyData(position: Int, data: Any?) {
            super.applyData(position, data)
            // Any data other than an Item returns after the base bind and leaves the row's views
            // as they were.
            val item = data as? UserRentViewState.Item ?: return

            itemView.setTag(item.scheduleId)
            val time = DateTime(item.datetime)
            val rentTitle = itemView.resources.getString(R.string.screen_user_rent_title)
            val text = item.title + " " + rentTitle
            val spannableString = SpannableString(text)
            // The span covers only the appended rent title, starting after the item title and its
            // separating space. For example, a 5-character title and a 6-character rent title give
            // a span from 6 to 12 in a 12-character string.
            spannableString.setSpan(
                ForegroundColorSpan(rentTextColor),
                item.title.length + 1,
                item.title.length + 1 + rentTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            name.text = spannableString
            // Relative day text, falling back to the dd.MM.yy pattern.
            day.text = itemView.resources.toRelativeDateFormat(time, defaultPattern = "dd.MM.yy")
            // Uses alpha rather than visibility, so the icon keeps its space in the layout when
            // the colour string is empty.
            labelIcon.alpha = if (item.color.isEmpty()) 0f else 1f
            this.time.text = TimeUtils.formatScheduleTime(time)
            // The item length is treated as minutes and turned into a Duration for formatting.
            this.length.text =
                TimeUtils.toDurationString(itemView.context, Duration.standardMinutes(item.length.toLong()))
            roomTitle.text = item.roomTitle
            // A cost of 0 is passed as an empty string, and with no money format the value passed
            // is null.
            cost.setTextOrHide(if (item.cost == 0) "" else moneyFormatProvider()?.format(item.cost))
            resourcesTitle.setTextOrHide(item.resourcesTitle)
            cancelReason.setTextOrHide(item.cancelReason, changeIcon)
        }
    }
}
