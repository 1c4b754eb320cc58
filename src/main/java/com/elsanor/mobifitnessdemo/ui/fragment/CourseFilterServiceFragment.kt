/*
 * Shows a course filter's list of services as a RecyclerView whose rows mirror the presenter's
 * view state. The presenter passes each CourseFilterServiceViewState to onDataLoaded, which hands
 * it through the ViewBinding to the Adapter. The adapter rebuilds its rows, diffs them against the
 * previous list and dispatches only the changes. Row clicks go back to the presenter as an item id
 * via onItemToggled, so the presenter owns selection and the list only reflects it. The binding
 * exists only between onViewCreated and onDestroyView, and states that arrive outside that window
 * are dropped.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterServicePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterServiceView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterServiceViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseFilterServiceFragment :
    DesignMvpFragment<CourseFilterServiceView, CourseFilterServicePresenter>(),
    CourseFilterServiceView {
    /**
     * Nullable so that no reference to a destroyed view hierarchy is kept between onDestroyView
     * and the next onViewCreated.
     */
    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onDataLoaded does nothing until a new view is created.
        viewBinding = null
    }

    override fun onDataLoaded(data: CourseFilterServiceViewState) {
        viewBinding?.applyState(data)
    }

    override fun getComponentName(): String =
        "courses_filter_choose_services"

    override fun getCanvasLayoutId(variant: String) =
        R.layout.component_course_filter_service_select_property

    data class Item(
        val id: String,
        val title: String,
        val selected: Boolean,
    )

    /**
     * The constructor reads componentInfo and calls requireContext(), so it must only be built
     * while the fragment is attached, as it is in onViewCreated.
     */
    inner class ViewBinding(val root: View) {
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val isCard = componentInfo.isCard
        private val palette: ColorPalette = ColorStyler.paletteProvider(requireContext())
            .paletteByType(componentInfo.paletteType)

        init {
            // A single decorator serves every row. Its inset and line height come from dimension
            // resources, and its color comes from the palette selected by
            // componentInfo.paletteType.
            val sharedDivider = CardAwareItemDecorator(
                isCard = isCard,
                dividerInset = recyclerView.resources.getDimensionPixelSize(R.dimen.base_padding),
                dividerColor = palette.separator,
                dividerHeight = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            )
            recyclerView.addItemDecoration(sharedDivider)
            // The tint is the card background in card mode and the plain background otherwise. The
            // adapter reports it through backgroundTintColor.
            recyclerView.adapter = Adapter(
                root.context,
                isCard,
                if (isCard) palette.backgroundCard else palette.background,
            )
        }

        fun applyState(state: CourseFilterServiceViewState) {
            // The cast always holds because init installs an Adapter. The list is made visible on
            // every state.
            recyclerView.visibility = View.VISIBLE
            (recyclerView.adapter as Adapter).updateState(state)
        }
    }

    /**
     * isCheckAction switches modes. When true, every service gets a checkbox and an "all items"
     * header row. When false, only state.selectedResources are listed, all marked selected, each
     * with a clear button. ViewBinding relies on the default of true.
     */
    inner class Adapter(
        context: Context,
        private val isCard: Boolean,
        private val backgroundTint: Int,
        private val isCheckAction: Boolean = true,
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(),
        CardAwareProvider{
        val headerTitle: String = context.getString(R.string.course_filter_all_items)
        var items: List<Item> = emptyList()

        /**
         * Example: services A and B, selectedItems {B}, isAllSelected false gives [header(false),
         * A(false), B(true)]. With isAllSelected true, all three rows are selected. With no
         * services, the list is empty and has no header.
         */
        fun updateState(state: CourseFilterServiceViewState) {
            val items = mutableListOf<Item>()
            // "All items" header row, identified by an empty id
            if (isCheckAction && state.services.isNotEmpty()) {
                items.add(Item("", headerTitle, state.isAllSelected))
            }
            if (isCheckAction) {
                items.addAll(state.services.map { service ->
                    val selected = state.isAllSelected
                            || state.selectedItems.contains(service.id)
                    Item(service.id, service.title, selected)
                })
            } else {
                items.addAll(state.selectedResources.map {
                    Item(it.id, it.title, true)
                })

            }
            // The previous list is captured before it is replaced, so the callback compares old
            // rows with new ones.
            val oldItems = this.items
            val newItems = items
            val callback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldItems.size
                override fun getNewListSize(): Int = newItems.size
                // Rows are matched by id, so a selection flip is reported as a change rather than
                // a removal plus an insert. The header's empty id matches the previous header.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition].id == newItems[newItemPosition].id
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition] == newItems[newItemPosition]
            }
            val result = DiffUtil.calculateDiff(callback)
            // The new list must be stored before dispatching, because the resulting notify calls
            // read getItemCount and onBindViewHolder from this.items.
            this.items = items
            result.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.component_course_select_filter_service_list_item_canvas,
                parent,
                false
            )
            // The position is resolved when the click happens. getOrNull ignores positions outside
            // the current list, such as -1. Clicking the header sends its empty id to the
            // presenter.
            return CourseFilterTrainerViewHolder(
                view,
                this,
                { items.getOrNull(it)?.let { item -> presenter.onItemToggled(item.id) } },
                showCheckbox = isCheckAction,
                showClear = !isCheckAction
            )
        }

        override fun getItemCount(): Int = items.size

        /**
         * Position 0 always gets all four corners, so it is drawn apart from the rest. Example
         * with four rows: 0 ALL_CORNERS, 1 ONLY_TOP, 2 NO_CORNERS, 3 ONLY_BOTTOM.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners =
            when {
                items.size <= 1 || position == 0 -> CardAwareProvider.Corners.ALL_CORNERS
                position == 1 -> CardAwareProvider.Corners.ONLY_TOP
                position == items.lastIndex -> CardAwareProvider.Corners.ONLY_BOTTOM
                else -> CardAwareProvider.Corners.NO_CORNERS
            }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor(): Int = backgroundTint
        override fun isCard(position: Int): Boolean = isCard
    }

    /**
     * The row, the checkbox and the clear button all report the same adapter position, so each of
     * them toggles the same item.
     */
    inner class CourseFilterTrainerViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider,
        private val onItemClicked: (Int) -> Unit,
        showCheckbox: Boolean = true,
        showClear: Boolean = false
    ) : SimpleRecyclerViewHolder(view),
        CardAwareObserver {
        val title: TextView = view.findViewById(R.id.text)
        val checkbox: AppIconCheckableView = view.findViewById(R.id.checkbox)
        val clearAction: View = view.findViewById(R.id.action_clear)

        override fun applyData(position: Int, o: Any?) {
            // Ignores any data that is not an Item.
            if (o !is Item) return
            super.applyData(position, o)
            // Id "0" stands for a service that is not specified
            title.text = if (o.id == "0") spellingResHelper.getString(R.string.course_filter_service_not_specified) else o.title
            checkbox.isChecked = o.selected
        }

        init {
            if (showCheckbox) {
                // The whole row is clickable only in checkbox mode. In clear mode, clicks come
                // only from the clear button.
                view.setOnClickListener { onItemClicked(adapterPosition) }
            }
            clearAction.visibility = if (showClear) View.VISIBLE else View.GONE
            clearAction.setOnClickListener { onItemClicked(adapterPosition) }
            checkbox.visibility = if (showCheckbox) View.VISIBLE else View.GONE
            checkbox.setOnClickListener {
                onItemClicked(adapterPosition)
            }
        }
    }

    companion object {

        /**
         * The screen name is stored in the arguments through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): CourseFilterServiceFragment {
            val fragment = CourseFilterServiceFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }
}
