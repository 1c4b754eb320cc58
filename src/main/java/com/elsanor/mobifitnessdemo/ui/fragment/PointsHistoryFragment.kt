/*
 * Loads the points history page by page. The first page is requested on screen ready and on a
 * pull; the next page is requested when the last loaded operation is bound. onViewCreated binds
 * whichever generated binding matches the palette, then installs an inner adapter that reads the
 * fragment's items directly. The adapter adds header and footer rows only for cards and a single
 * empty row for a loaded empty list, and it shifts positions by headerCount before binding. Both
 * onDataLoaded and onError stop the refresh spinner.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection
import com.elsanor.mobifitnessdemo.databinding.ComponentPointsHistoryCanvasBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPointsHistoryCardsBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPointsHistoryListItemCanvasBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentPointsHistoryListItemCardsBinding
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime

/**
 * The account holder's points operations, newest first, that the points screen opens: pull to
 * refresh, the next page is asked for when the last operation is shown.
 */
class PointsHistoryFragment : DesignMvpFragment<PointsHistoryView, PointsHistoryPresenter>(), PointsHistoryView {

    companion object {
        /**
         * Header and footer types come up only with cards, and the empty type only for a loaded
         * empty list.
         */
        private const val VIEW_TYPE_LIST_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_LIST_FOOTER = 3
        private const val VIEW_TYPE_EMPTY = 4

        fun newInstance(screenName: String): PointsHistoryFragment = PointsHistoryFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Null until the first page arrives, so the empty view shows only for a loaded empty history.
     */
    private var items: List<PointsHistory>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView: TextView
        // Both layouts use the same view ids, so either binding yields the title, the refresh
        // layout and the list.
        if (paletteName == "canvas") {
            val binding = ComponentPointsHistoryCanvasBinding.bind(view)
            titleView = binding.pointsHistoryTitleView
            refreshLayout = binding.pointsHistorySwipeRefreshLayout
            recyclerView = binding.pointsHistoryRecyclerView
        } else {
            val binding = ComponentPointsHistoryCardsBinding.bind(view)
            titleView = binding.pointsHistoryTitleView
            refreshLayout = binding.pointsHistorySwipeRefreshLayout
            recyclerView = binding.pointsHistoryRecyclerView
        }
        titleView.setText(R.string.points_history)
        // true asks for the first page again; the adapter passes false to ask for the next one.
        refreshLayout.setOnRefreshListener { presenter.loadData(true) }
        recyclerView.adapter = Adapter(this, paletteName == "cards")
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(true)
    }

    /**
     * Replaces the list as a whole and stops the spinner, whether the call answered the first
     * request, a pull or a next page.
     */
    override fun onDataLoaded(items: List<PointsHistory>) {
        this.items = items
        refreshLayout.isRefreshing = false
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Stops the spinner after a failed load; items keep their last value.
        refreshLayout.isRefreshing = false
    }

    override fun getComponentName() = "points_history_list"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_points_history_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_points_history_cards

    /**
     * Cards put a header and a footer card around the operations; a loaded empty history is one
     * empty view row.
     */
    private inner class Adapter(paletteProvider: ColorStyler.PaletteProvider, private val isCards: Boolean) :
        BaseDesignRecyclerAdapter(false, paletteProvider) {

        /**
         * 1 with cards and 0 otherwise; the header and the footer each take this many positions.
         */
        private val headerCount get() = if (isCards) 1 else 0

        override fun getItemCount(): Int {
            val items = items ?: return 0
            // Example: cards with 3 operations give 3 + 2·1 = 5 rows, canvas with 3 gives 3 rows,
            // an empty list gives 1 row and a list not yet loaded gives 0.
            return if (items.isEmpty()) 1 else items.size + 2 * headerCount
        }

        override fun getItemViewType(position: Int): Int {
            val count = items.orEmpty().size
            // For cards with 3 items, position 0 is the header, positions 1 to 3 are items and
            // position 4 is the footer; the empty check comes first so an empty list never gets a
            // header.
            return when {
                count == 0 -> VIEW_TYPE_EMPTY
                position < headerCount -> VIEW_TYPE_LIST_HEADER
                position < headerCount + count -> VIEW_TYPE_ITEM
                else -> VIEW_TYPE_LIST_FOOTER
            }
        }

        /**
         * Header and footer layouts exist only in card form, matching that only cards produce
         * those view types.
         */
        override fun getLayoutId(viewType: Int) = when (viewType) {
            VIEW_TYPE_LIST_HEADER -> R.layout.component_points_history_list_header_cards
            VIEW_TYPE_LIST_FOOTER -> R.layout.component_points_history_list_footer_cards
            VIEW_TYPE_EMPTY -> R.layout.component_points_history_empty_view
            else -> if (isCards) R.layout.component_points_history_list_item_cards
            else R.layout.component_points_history_list_item_canvas
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = createDesignView(parent, viewType)
            return when {
                // Header, footer and empty rows have no data to bind, so a plain holder serves
                // them.
                viewType != VIEW_TYPE_ITEM -> SimpleRecyclerViewHolder(view)
                // The card layout wraps the canvas item layout.
                isCards -> ItemViewHolder(ComponentPointsHistoryListItemCanvasBinding.bind(
                    ComponentPointsHistoryListItemCardsBinding.bind(view).root.getChildAt(0)), view)
                else -> ItemViewHolder(ComponentPointsHistoryListItemCanvasBinding.bind(view), view)
            }
        }

        override fun onBindViewHolder(viewHolder: SimpleRecyclerViewHolder, position: Int) {
            // Shifts past the header so the item holder gets an index into items: with cards,
            // adapter position 1 binds items[0].
            super.onBindViewHolder(viewHolder, position - headerCount)
            // Showing the last operation asks for the next page.
            if (viewHolder is ItemViewHolder && position - headerCount == items.orEmpty().size - 1) {
                presenter.loadData(false)
            }
        }
    }

    private inner class ItemViewHolder(private val item: ComponentPointsHistoryListItemCanvasBinding, view: View) :
        SimpleRecyclerViewHolder(view) {

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            // position has already been shifted by headerCount in onBindViewHolder.
            val data = items.orEmpty()[position]
            item.pointsHistoryItemDateView.text = DateTime(data.date).toString(getString(R.string.date_only_short_format))
            item.pointsHistoryItemTitleView.setTextOrHide(data.comment)
            // Missing credits count as 0. stripTrailingZeros turns 150.0 into 1.5E+2, and
            // toPlainString turns that back into "150".
            val value = (data.credits ?: 0.0).toBigDecimal().stripTrailingZeros().toPlainString()
            item.pointsHistoryItemValueView.text = when (data.direction) {
                PointsHistoryDirection.IN -> getString(R.string.points_history_value_in, value)
                PointsHistoryDirection.OUT -> getString(R.string.points_history_value_out, value)
                // With no direction the bare number is shown without the in or out wording.
                null -> value
            }
        }
    }
}
