/*
 * Shows a list of course levels as a filter that the user toggles. The presenter pushes a
 * CourseFilterLevelViewState through onDataLoaded. The fragment passes it to a ViewBinding, which
 * exists only between onViewCreated and onDestroyView, and the binding hands it to Adapter.
 * Adapter builds Item rows, diffs them against the previous rows and dispatches the changes. Each
 * tap maps a row position back to an item id and calls presenter.onItemToggled, so the selection
 * is kept by the presenter and comes back as a new state.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterLevelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterLevelView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterLevelViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseFilterLevelFragment : DesignMvpFragment<CourseFilterLevelView, CourseFilterLevelPresenter>(),
        CourseFilterLevelView {

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_course_filter_level_select_property

    override fun getComponentName(): String = "courses_filter_choose_levels"

    /**
     * A state that arrives before onViewCreated or after onDestroyView is dropped, because
     * viewBinding is null then.
     */
    override fun onDataLoaded(data: CourseFilterLevelViewState) {
        viewBinding?.applyState(data)
    }

    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops the view references, and later onDataLoaded calls do nothing
        // until a new view is created.
        viewBinding = null
    }

    /**
     * Looks up its views and builds the decorator and adapter when it is constructed, so it can
     * only be created once the fragment view exists. It is inner so it can read componentInfo and
     * requireContext from the fragment.
     */
    inner class ViewBinding(val root: View) {

        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val isCard = componentInfo.isCard
        /**
         * The palette comes from componentInfo.paletteType. The separator colour and the
         * background tint for the adapter are both taken from it.
         */
        private val palette: ColorPalette =
                ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)

        init {
            val baseDividerStartPadding = recyclerView.resources.getDimensionPixelSize(R.dimen.base_padding)
            val dividerHeight = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            recyclerView.addItemDecoration(
                    CardAwareItemDecorator(
                            isCard = isCard,
                            dividerInset = baseDividerStartPadding,
                            dividerColor = palette.separator,
                            dividerHeight = dividerHeight
                    )
            )
            // In card mode rows are tinted with backgroundCard, otherwise with background.
            recyclerView.adapter = Adapter(
                    context = root.context,
                    isCard = isCard,
                    backgroundTint = if (isCard) palette.backgroundCard else palette.background
            )
        }

        fun applyState(state: CourseFilterLevelViewState) {
            // The list is made visible on every state. The cast below holds because init installed
            // an Adapter.
            recyclerView.visibility = View.VISIBLE
            (recyclerView.adapter as Adapter).updateState(state)
        }
    }

    /**
     * Being a data class, Item is compared on id, title and selected together by
     * areContentsTheSame during diffing.
     */
    data class Item(
            val id: String,
            val title: String,
            val selected: Boolean
    )

    /**
     * The row, the clear action and the checkbox all report through the same onItemClicked
     * callback with the current adapter position.
     */
    inner class CourseFilterLevelViewHolder(
            view: View,
            override val cardAwareProvider: CardAwareProvider,
            private val onItemClicked: (position: Int) -> Unit,
            isCheckAction: Boolean = true,
            showClear: Boolean = false,
    ) : SimpleRecyclerViewHolder(view), CardAwareObserver {

        val title: TextView = view.findViewById(R.id.text)
        val checkbox: AppIconCheckableView = view.findViewById(R.id.checkbox)
        val clearAction: View = view.findViewById(R.id.action_clear)

        init {
            // With isCheckAction false the row itself gets no click listener and the checkbox is
            // hidden, so the visible clear action is what reports the tap.
            if (isCheckAction) {
                view.setOnClickListener {
                    // adapterPosition can be NO_POSITION while an update is pending. The handler
                    // then ignores the click.
                    onItemClicked(adapterPosition)
                }
            }
            clearAction.isVisible = showClear
            clearAction.setOnClickListener {
                onItemClicked(adapterPosition)
            }
            checkbox.isVisible = isCheckAction
            checkbox.setOnClickListener {
                onItemClicked(adapterPosition)
            }
        }

        override fun applyData(position: Int, data: Any?) {
            if (data !is Item) return

            super.applyData(position, data)

            // An item with id "0" gets a fixed "not specified" label. The header item uses id ""
            // and keeps its own title.
            title.text = if (data.id == "0")
                getString(R.string.course_filter_level_not_specified)
            else
                data.title

            checkbox.isChecked = data.selected
        }

    }

    inner class Adapter(
            context: Context,
            private val isCard: Boolean,
            @ColorInt private val backgroundTint: Int,
            private val isCheckAction: Boolean = true,
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        val headerTitle: String = context.getString(R.string.course_filter_all_items)
        var items: List<Item> = emptyList()

        /**
         * For example, levels A and B with selectedItems {B} and isAllSelected false give
         * [header(false), A(false), B(true)]. With isAllSelected true, every row is selected. With
         * no levels, the header is skipped and the list is empty.
         */
        fun updateState(state: CourseFilterLevelViewState) {
            val newItems = buildList {
                if (isCheckAction && state.levels.isNotEmpty()) {
                    add(
                            Item(
                                    id = "",
                                    title = headerTitle,
                                    selected = state.isAllSelected
                            )
                    )
                }
                addAll(
                        if (isCheckAction) {
                            state.levels.map {
                                Item(
                                        id = it.id,
                                        title = it.title,
                                        selected = state.isAllSelected || it.id in state.selectedItems
                                )
                            }
                        } else {
                            // When isCheckAction is false, only the selected levels are listed,
                            // each marked selected, with no header.
                            state.selectedLevels.map {
                                Item(
                                        id = it.id,
                                        title = it.title,
                                        selected = true
                                )
                            }
                        }
                )
            }

            // The diff compares the old items with newItems before items is replaced. Rows match
            // by id, so toggling one level changes only the rows whose selected flag differs.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size

                override fun getNewListSize(): Int = newItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        items[oldItemPosition].id == newItems[newItemPosition].id

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        items[oldItemPosition] == newItems[newItemPosition]
            })

            // items is assigned before dispatching, because the notifications can make the
            // RecyclerView bind rows, and binding reads items.
            items = newItems
            result.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.component_course_select_filter_level_list_item_canvas,
                    parent,
                    false
            )
            // getOrNull returns null for -1 or a stale position past the end, so no toggle is sent
            // then. A tap on the header sends id "".
            return CourseFilterLevelViewHolder(view, this, { items.getOrNull(it)?.let { item -> presenter.onItemToggled(item.id) } },
                    isCheckAction = isCheckAction, showClear = !isCheckAction)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Position 0 always stands alone with all corners rounded, so the header reads as its own
         * card. With four items the result is ALL, ONLY_TOP, NO_CORNERS, ONLY_BOTTOM. With two
         * items position 1 gets ONLY_TOP, because that check comes before the last-index check.
         */
        override fun getCornersByPosition(position: Int): Corners {
            return if (items.size <= 1 || position == 0) {
                Corners.ALL_CORNERS
            } else if (position == 1) {
                Corners.ONLY_TOP
            } else if (position == items.lastIndex) {
                Corners.ONLY_BOTTOM
            } else {
                Corners.NO_CORNERS
            }
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            // This indexes items directly, so position must be within the list that was last
            // dispatched.
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor(): Int = backgroundTint

        override fun isCard(position: Int): Boolean = isCard
    }

    companion object {
        fun newInstance(
                screenName: String
        ): CourseFilterLevelFragment {

            // The screen name travels in the arguments bundle, so it survives when the system
            // recreates the fragment.
            return CourseFilterLevelFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }

    }
}
