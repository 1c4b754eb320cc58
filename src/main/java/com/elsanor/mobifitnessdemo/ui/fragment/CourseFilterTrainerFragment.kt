/*
 * Shows the course filter's trainer choices in a list whose rows toggle a trainer through the
 * presenter by id. ViewBinding is made in onViewCreated and cleared in onDestroyView, so states
 * that arrive with no view are dropped. It sets up the card-aware divider decoration and the
 * adapter. The adapter rebuilds its rows from each state, puts the "all" row first, and tells each
 * holder which corners to round.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterTrainerViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The trainers a course filter can choose, headed by an "all" row with an empty id.
 */
class CourseFilterTrainerFragment : DesignMvpFragment<CourseFilterTrainerView, CourseFilterTrainerPresenter>(),
    CourseFilterTrainerView {

    companion object {
        fun newInstance(screenName: String) = CourseFilterTrainerFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var viewBinding: ViewBinding? = null

    override fun getComponentName() = "courses_filter_choose_instructors"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_course_filter_trainer_select_property

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? =
        spellingHelper.getString(R.string.course_filter_choose_employee_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(data: CourseFilterTrainerViewState) {
        viewBinding?.applyState(data)
    }

    /**
     * One row: id is what the presenter toggles, and selected drives the checkbox.
     */
    data class Item(val id: String, val title: String, val selected: Boolean)

    inner class ItemViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider,
        onItemClicked: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view), CardAwareObserver {

        private val title: TextView = view.findViewById(R.id.text)
        private val checkbox: AppIconCheckableView = view.findViewById(R.id.checkbox)

        init {
            // The shared row layout has a clear action that this list does not use.
            view.findViewById<View>(R.id.action_clear).visibility = View.GONE
            // Row and checkbox both toggle. adapterPosition can be NO_POSITION (-1) during a
            // change, which the adapter's getOrNull lookup ignores.
            view.setOnClickListener { onItemClicked(adapterPosition) }
            checkbox.setOnClickListener { onItemClicked(adapterPosition) }
        }

        override fun applyData(position: Int, item: Any?) {
            // Anything other than an Item is ignored, and the holder keeps its old content.
            if (item !is Item) return
            super.applyData(position, item)
            // A trainer whose id is "0" is shown with the not-specified string instead of its own
            // title.
            title.text = if (item.id == "0") {
                spellingResHelper.getString(R.string.course_filter_trainer_not_specified)
            } else item.title
            checkbox.isChecked = item.selected
        }
    }

    inner class Adapter(
        context: Context,
        private val isCard: Boolean,
        private val backgroundTint: Int
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        private val headerTitle = context.getString(R.string.course_filter_all_items)
        var items = listOf<Item>()

        fun updateState(state: CourseFilterTrainerViewState) {
            // No trainers gives no rows at all, not even the "all" row. Otherwise the "all" row
            // carries isAllSelected, and a trainer is checked when all is selected or its id is in
            // selectedItems; for trainers a and b with only b selected, the rows are all=false,
            // a=false, b=true.
            items = if (state.trainers.isEmpty()) emptyList() else {
                listOf(Item("", headerTitle, state.isAllSelected)) + state.trainers.map {
                    Item(it.id, it.title, state.isAllSelected || state.selectedItems.contains(it.id))
                }
            }
            // The whole list is replaced, so every row rebinds.
            notifyDataSetChanged()
        }

        /**
         * Toggles by the row's id, so tapping the "all" row sends the empty id.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.component_course_select_filter_trainer_list_item_canvas, parent, false),
            this
        ) { position -> items.getOrNull(position)?.let { presenter.onItemToggled(it.id) } }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        // The "all" row is a card of its own; the trainers form one group under it.
        override fun getCornersByPosition(position: Int) = when {
            // Worked cases: four rows (all plus three trainers) give ALL, ONLY_TOP, NO_CORNERS,
            // ONLY_BOTTOM. Two rows give ALL for both, since the lone trainer is both first and
            // last of its group.
            items.size <= 1 || position == 0 -> CardAwareProvider.Corners.ALL_CORNERS
            position == 1 && position == items.lastIndex -> CardAwareProvider.Corners.ALL_CORNERS
            position == 1 -> CardAwareProvider.Corners.ONLY_TOP
            position == items.lastIndex -> CardAwareProvider.Corners.ONLY_BOTTOM
            else -> CardAwareProvider.Corners.NO_CORNERS
        }

        override fun backgroundTintColor() = backgroundTint

        override fun isCard(position: Int) = isCard
    }

    inner class ViewBinding(root: View) {
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val adapter: Adapter

        init {
            // The card flag from componentInfo sets both the decorator's layout and the palette
            // color that tints the rows.
            val isCard = componentInfo.isCard
            val palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    bottomOffset = root.resources.getDimensionPixelSize(R.dimen.base_padding),
                    dividerColor = palette.separator,
                    dividerHeight = root.resources.getDimensionPixelSize(R.dimen.divider_line_height)
                )
            )
            // Cards are tinted with the card background, and plain rows with the screen
            // background.
            adapter = Adapter(root.context, isCard, if (isCard) palette.backgroundCard else palette.background)
            recyclerView.adapter = adapter
        }

        fun applyState(state: CourseFilterTrainerViewState) {
            adapter.updateState(state)
        }
    }
}
