/*
 * Shows a checkable list of age options for a course filter and sends each tap to the presenter,
 * which answers with a new view state. Each state arrives through onDataLoaded, passes through
 * ViewBinding.applyState and reaches Adapter.updateState, which rebuilds the rows and applies only
 * the differences with DiffUtil. ViewBinding exists only between onViewCreated and onDestroyView,
 * so states delivered outside that window are dropped. Row clicks go from the view holder through
 * the adapter's callback to presenter.onItemToggled with the row's id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterAgePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterAgeView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterAgeViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseFilterAgeFragment : DesignMvpFragment<CourseFilterAgeView, CourseFilterAgePresenter>(), CourseFilterAgeView {

    override fun getComponentName() = "courses_filter_choose_ages"

    /**
     * The variant is ignored, so every variant uses the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_course_filter_ages_select_property
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per view. It installs the decorator and the adapter, so later states only
        // update the existing adapter.
        viewBinding = ViewBinding(view)
    }

    /**
     * Row holder whose controls depend on the adapter's mode. In check mode (bindClickListener
     * true), the whole row and the checkbox toggle the item and the clear action is hidden.
     * Otherwise the checkbox is gone and only the clear action reports clicks. Every click passes
     * adapterPosition, which the adapter resolves with getOrNull.
     */
    inner class CourseFilterTrainerViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider,
        private val onItemClicked: (Int) -> Unit,
        bindClickListener: Boolean = true,
        showClearAction: Boolean = false,
    ) : SimpleRecyclerViewHolder(view), CardAwareObserver {

        val title: TextView = view.findViewById(R.id.text)
        val checkbox: AppIconCheckableView = view.findViewById(R.id.checkbox)
        val clearAction: View = view.findViewById(R.id.action_clear)

        init {
            if (bindClickListener) {
                view.setOnClickListener { onItemClicked(adapterPosition) }
            }
            clearAction.visibility = if (showClearAction) View.VISIBLE else View.GONE
            // Attached even when the action is hidden; a view that is gone receives no clicks.
            clearAction.setOnClickListener { onItemClicked(adapterPosition) }
            checkbox.visibility = if (bindClickListener.not()) View.GONE else View.VISIBLE
            checkbox.setOnClickListener { onItemClicked(adapterPosition) }
        }

        override fun applyData(position: Int, item: Any?) {
            if (item !is Item) return
            super.applyData(position, item)
            // A row whose id is "0" shows a label from resources instead of its own title, and
            // keeps its id for toggling.
            title.text = if (item.id == "0") {
                spellingResHelper.getString(R.string.course_filter_age_not_specified)
            } else item.title
            checkbox.isChecked = item.selected
        }
    }

    data class Item(
        val id: String,
        val title: String,
        val selected: Boolean
    )

    inner class Adapter(
        context: Context,
        private val isCard: Boolean,
        private val backgroundTint: Int,
        private val isCheckAction: Boolean = true
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        val headerTitle = context.getString(R.string.course_filter_all_items)
        var items = listOf<Item>()

        /**
         * Builds the full new row list from the state, then diffs it against the current items. In
         * check mode, a header row for all items is prepended only when there are ages, so an
         * empty age list yields no rows. In the other mode, only the selected resources are
         * listed, and all of them are checked.
         */
        fun updateState(state: CourseFilterAgeViewState) {
            val newItems = mutableListOf<Item>()
            if (isCheckAction && state.ages.isNotEmpty()) {
                newItems += Item(id = "", title = headerTitle, selected = state.isAllSelected)
            }
            if (isCheckAction) {
                newItems += state.ages.map {
                    Item(
                        id = it.id,
                        title = it.title,
                        selected = if (state.isAllSelected) true else state.selectedItems.contains(it.id)
                    )
                }
            } else {
                newItems += state.selectedResources.map {
                    Item(
                        id = it.id,
                        title = it.title,
                        selected = true
                    )
                }
            }

            val newItemsToDisplay = newItems.toList()
            // Rows match by id and count as unchanged only if id, title and selected are all
            // equal, by data class equality. For example, old [header unchecked, A unchecked] and
            // new [header unchecked, A checked] give one change at position 1 and no moves.
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size
                override fun getNewListSize(): Int = newItemsToDisplay.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition].id == newItemsToDisplay[newItemPosition].id
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition] == newItemsToDisplay[newItemPosition]

            })
            // items must still hold the old list while calculateDiff runs, because the callback
            // reads it. It must hold the new list before dispatchUpdatesTo, so that getItemCount
            // and binding see the new rows during the notifications.
            items = newItemsToDisplay
            diffResult.dispatchUpdatesTo(this)
        }

        /**
         * The last two arguments are bindClickListener and showClearAction, passed as
         * isCheckAction and its negation, so a row shows either the checkbox or the clear action,
         * never both.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CourseFilterTrainerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.component_course_select_filter_age_list_item_canvas,
                        parent, false
                    ),
                this@Adapter,
                onItemClicked = { position ->
                    items.getOrNull(position)?.let { presenter.onItemToggled(it.id) }
                },
                isCheckAction,
                !isCheckAction
            )

        override fun getItemCount(): Int = items.size

        // The first row stands alone as its own card; the rest form one group.
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners {
            // With four rows, position 0 gets all corners, 1 only top, 2 none and 3 only bottom.
            // With two rows, position 1 matches the top test before the lastIndex test, so it gets
            // only top corners. A single row gets all corners.
            if (items.size > 1) {
                if (position == 0) return CardAwareProvider.Corners.ALL_CORNERS
                if (position == 1) return CardAwareProvider.Corners.ONLY_TOP
                if (position == items.lastIndex) return CardAwareProvider.Corners.ONLY_BOTTOM
                return CardAwareProvider.Corners.NO_CORNERS
            }
            return CardAwareProvider.Corners.ALL_CORNERS
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor(): Int = backgroundTint
        override fun isCard(position: Int): Boolean = isCard
    }

    /**
     * Sets up the RecyclerView for one view instance. It reads card mode and palette from the
     * component info, adds a divider decorator and an adapter tinted with the card or plain
     * background.
     */
    inner class ViewBinding(val root: View) {

        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val isCard = componentInfo.isCard
        private val palette = ColorStyler.paletteProvider(requireContext())
            .paletteByType(componentInfo.paletteType)

        init {
            val backgroundSize = recyclerView.resources.getDimensionPixelSize(R.dimen.base_padding)
            val dividerHeight = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    bottomOffset = backgroundSize,
                    dividerColor = palette.separator,
                    dividerHeight = dividerHeight
                )
            )
            // Built with the default isCheckAction, so this screen shows checkboxes and a header
            // row.
            recyclerView.adapter = Adapter(
                root.context,
                isCard,
                if (isCard) palette.backgroundCard else palette.background
            )
        }

        /**
         * The cast holds because init always installs an Adapter.
         */
        fun applyState(state: CourseFilterAgeViewState) {
            recyclerView.isVisible = true
            (recyclerView.adapter as Adapter).updateState(state)
        }
    }

    private var viewBinding: ViewBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after destruction; the safe call in onDataLoaded then
        // ignores late states.
        viewBinding = null
    }

    override fun onDataLoaded(data: CourseFilterAgeViewState) {
        viewBinding?.applyState(data)
    }

    companion object {
        /**
         * The screen name travels in the arguments bundle built by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) = CourseFilterAgeFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
