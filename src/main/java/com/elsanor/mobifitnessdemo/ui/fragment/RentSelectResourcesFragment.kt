/*
 * Wires a resource picker. The presenter pushes view states into onDataLoaded, which hands them to
 * ViewBinding, and ViewBinding feeds them to a checkable list adapter and, while open, to a second
 * adapter in a details bottom sheet. Both adapters turn taps into presenter.onItemToggled with the
 * tapped item's id, and the commit, reset and details buttons call the presenter as well. The
 * binding exists only between onViewCreated and onDestroyView, and the sheet adapter only while
 * the sheet is shown. Calls that arrive outside those times are dropped through null checks.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectResourcesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectResourcesView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectResourcesViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.wrapInCard
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The resources of the rent: the list toggles them, the details sheet lists the chosen ones with a
 * clear action each, and commit stores the choice in the rent template.
 */
class RentSelectResourcesFragment : DesignMvpFragment<RentSelectResourcesView, RentSelectResourcesPresenter>(),
    RentSelectResourcesView {

    companion object {
        fun newInstance(screenName: String) = RentSelectResourcesFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    /**
     * Nullable so that presenter callbacks arriving after onDestroyView reach no stale views.
     */
    private var viewBinding: ViewBinding? = null

    override fun getComponentName() = "rental_choose_resources"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_rent_select_property_resource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is released together with the view it holds.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(state: RentSelectResourcesViewState) {
        viewBinding?.applyState(state)
    }

    override fun finishWithResult(isSuccess: Boolean) {
        activity?.run {
            setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun showResourceDetailsDialog(state: RentSelectResourcesViewState) {
        viewBinding?.showDetailsDialog(state)
    }

    /**
     * One row in either adapter; selected drives the checkbox, and the "all" row has an empty id.
     */
    data class Item(val id: String, val title: String, val selected: Boolean)

    /**
     * The holder is shared by both adapters: isCheckAction chooses list mode (row and checkbox
     * toggle) or sheet mode (only the clear action). Clicks report the holder's adapterPosition at
     * the time of the click, and the adapter maps that position back to an item.
     */
    inner class ItemViewHolder(
        view: View,
        override val cardAwareProvider: CardAwareProvider,
        isCheckAction: Boolean,
        onItemClicked: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view), CardAwareObserver {

        private val title: TextView = view.findViewById(R.id.text)
        private val checkbox: AppIconCheckableView = view.findViewById(R.id.checkbox)

        init {
            // The details sheet clears a resource through its clear action; the list toggles it
            // with the row or its checkbox.
            val clearAction = view.findViewById<View>(R.id.action_clear)
            clearAction.isVisible = !isCheckAction
            // The clear action gets its listener in both modes but can be tapped only when it is
            // visible.
            clearAction.setOnClickListener { onItemClicked(adapterPosition) }
            checkbox.isVisible = isCheckAction
            checkbox.setOnClickListener { onItemClicked(adapterPosition) }
            if (isCheckAction) view.setOnClickListener { onItemClicked(adapterPosition) }
        }

        override fun applyData(position: Int, item: Any?) {
            // Any value other than an Item leaves the row unchanged.
            if (item !is Item) return
            super.applyData(position, item)
            title.text = item.title
            checkbox.isChecked = item.selected
        }
    }

    inner class Adapter(
        private val isCard: Boolean,
        private val backgroundTint: Int,
        private val isCheckAction: Boolean = true
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        /**
         * Replaced as a whole by updateState and then followed by a full refresh.
         */
        var items = listOf<Item>()

        fun updateState(state: RentSelectResourcesViewState) {
            // With 3 resources and 1 chosen, list mode gives 4 rows: "all" first and then the 3
            // resources, with only the chosen one checked. Sheet mode gives just the 1 chosen
            // resource, marked selected. List mode with no resources shows no "all" row.
            items = if (!isCheckAction) {
                state.selectedResources.map { Item(it.id, it.title, true) }
            } else if (state.resources.isEmpty()) {
                emptyList()
            } else {
                // The "all" row has an empty id, which the presenter takes as toggling every item.
                listOf(Item("", getString(R.string.course_filter_all_items), state.isAllSelected)) +
                    state.resources.map { Item(it.id, it.title, state.selectedItems.contains(it.id)) }
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.component_rent_select_resouce_list_item_canvas, parent, false),
            this,
            isCheckAction
        ) { position -> items.getOrNull(position)?.let { presenter.onItemToggled(it.id) } }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        /**
         * A single row is rounded on all corners. With 3 rows, row 0 is rounded on top, row 1 has
         * none and row 2 is rounded at the bottom.
         */
        override fun getCornersByPosition(position: Int) = when {
            items.size == 1 -> CardAwareProvider.Corners.ALL_CORNERS
            position == 0 -> CardAwareProvider.Corners.ONLY_TOP
            position == items.lastIndex -> CardAwareProvider.Corners.ONLY_BOTTOM
            else -> CardAwareProvider.Corners.NO_CORNERS
        }

        override fun backgroundTintColor() = backgroundTint

        override fun isCard(position: Int) = isCard
    }

    inner class ViewBinding(val root: View) {
        /**
         * Card mode and the palette are read once, when the binding is created for the view.
         */
        private val isCard = componentInfo.isCard
        private val palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val summaryFrame: View = root.findViewById(R.id.summary_frame)
        private val summaryTitle: TextView = root.findViewById(R.id.summary_title)
        /**
         * Card mode tints rows with the card background and otherwise with the plain background;
         * the sheet adapter is built the same way.
         */
        private val adapter = Adapter(isCard, if (isCard) palette.backgroundCard else palette.background)
        private var dialog: BottomSheetDialog? = null
        private var detailsAdapter: Adapter? = null

        init {
            root.findViewById<View>(R.id.action_commit).setOnClickListener { presenter.commit() }
            root.findViewById<View>(R.id.summary_action_reset).setOnClickListener { presenter.clearAll() }
            root.findViewById<View>(R.id.summary_action_details).setOnClickListener { presenter.onShowDetailsClicked() }
            // The same decorator setup is made again for the sheet list, so both lists get the
            // same spacing and dividers.
            recyclerView.addItemDecoration(createDecorator())
            recyclerView.adapter = adapter
            // The summary's shadow takes the screen's background colour so it blends with the list
            // behind it.
            root.findViewById<View>(R.id.rent_select_resources_summary_shadow).backgroundTintList =
                ColorStateList.valueOf(palette.background)
        }

        private fun createDecorator() = CardAwareItemDecorator(
            isCard = isCard,
            bottomOffset = root.resources.getDimensionPixelSize(R.dimen.base_padding),
            dividerColor = palette.separator,
            dividerHeight = root.resources.getDimensionPixelSize(R.dimen.divider_line_height)
        )

        fun applyState(state: RentSelectResourcesViewState) {
            progressIndicator.isVisible = state.isLoading
            // Visibility follows selectedItems, while the count shown comes from
            // selectedResources.size.
            summaryFrame.isVisible = state.selectedItems.isNotEmpty()
            summaryTitle.text = getString(R.string.schedule_filter_chose, state.selectedResources.size.toString())
            adapter.updateState(state)
            // The sheet closes by itself once its last resource is cleared.
            if (dialog != null && state.selectedItems.isEmpty()) {
                dialog?.dismiss()
            } else {
                // When no sheet is open detailsAdapter is null and this does nothing.
                detailsAdapter?.updateState(state)
            }
        }

        fun showDetailsDialog(state: RentSelectResourcesViewState) {
            // Every call builds a new sheet and replaces the references used by applyState.
            val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            this.dialog = dialog
            val view = layoutInflater
                .inflate(R.layout.component_rent_dialog_selection_details_canvas, root as ViewGroup, false)
            view.wrapInCard(CardAwareProvider.Corners.ONLY_TOP, palette.backgroundCard)
            view.findViewById<View>(R.id.dialog_action_close).setOnClickListener { dialog.dismiss() }
            val detailsRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            detailsRecyclerView.addItemDecoration(createDecorator())
            val detailsAdapter = Adapter(isCard, if (isCard) palette.backgroundCard else palette.background, false)
            this.detailsAdapter = detailsAdapter
            detailsAdapter.updateState(state)
            detailsRecyclerView.adapter = detailsAdapter
            detailsRecyclerView.withPalette()
            dialog.setContentView(view)
            // Clearing both references on dismiss stops applyState from updating or dismissing a
            // sheet that is already gone.
            dialog.setOnDismissListener {
                this.dialog = null
                this.detailsAdapter = null
            }
            dialog.show()
        }
    }
}
