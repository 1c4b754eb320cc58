/*
 * Shows the details of a booked hall rental and lets the user cancel it. The presenter pushes
 * UserRentDetailsViewState into onDataLoaded, and ViewBinding turns it into the visibility of the
 * progress indicator, cancel button and list. It then passes the state to Adapter, which flattens
 * it into sealed Item rows, diffs them against the previous rows and dispatches the changes. Each
 * row's corners reach the card decorator and view holders through CardAwareProvider. Cancelling
 * goes through a confirmation dialog whose positive button calls presenter.cancelRent;
 * onCancelSuccess then leaves the screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentDetailsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.navigateRentHallDetails
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentHallSummaryViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentSlotDetailsViewHolder

class UserRentDetailsFragment :
    DesignMvpFragment<UserRentDetailsView, UserRentDetailsPresenter>(),
    UserRentDetailsView,
    AlertDialogFragment.AlertDialogListener {

    companion object {
        /**
         * Sets the arguments from DesignFragment.getArgBundle(screenName), so use this factory
         * rather than the bare constructor when the screen name must reach the fragment.
         */
        fun newInstance(screenName: String): UserRentDetailsFragment {
            return UserRentDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    /**
     * Holds view references only between onViewCreated and onDestroyView; it is null outside that
     * window.
     */
    private var viewBinding: ViewBinding? = null

    override fun getComponentName() = "rental_booked"

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_user_rent_details_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewBinding's init wires the adapter, decorator and cancel listener, so this runs once
        // for each created view.
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no references to a destroyed view hierarchy.
        viewBinding = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDataLoaded(data: UserRentDetailsViewState) {
        // The safe call drops any state that arrives while no view exists.
        viewBinding?.applyState(data)
    }

    override fun onCancelSuccess() {
        // Leaves the screen once the presenter reports that the cancellation succeeded.
        requireActivity().onBackPressed()
    }

    /**
     * requestCode and params are ignored, so a positive click on any dialog reporting to this
     * listener cancels the rent; the only dialog this file shows is the confirmation from
     * onCancelClicked.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        presenter.cancelRent()
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {}

    private fun onCancelClicked() {
        // The dialog is shown through childFragmentManager without a tag; the rent is cancelled
        // only after the user confirms.
        AlertDialogFragment.AlertDialogBuilder(requireContext())
            .setMessage(requireContext().resources.getString(R.string.dialog_cancel_rent_confirmation_message))
            .setPositiveButtonText(R.string.ok)
            .setNegativeButtonText(R.string.cancel)
            .build()
            .show(childFragmentManager, null)
    }

    /**
     * Every row carries its own corner shape; all kinds except Slot are fully rounded standalone
     * cards. Data classes and the Header object give value equality, which areContentsTheSame
     * relies on.
     */
    sealed class Item(open val corners: Corners) {
        data class Cancelled(val reason: String) : Item(Corners.ALL_CORNERS)
        object Header : Item(Corners.ALL_CORNERS)
        data class Summary(val data: UserRent.HallSummary) : Item(Corners.ALL_CORNERS)
        data class Slot(override val corners: Corners, val slot: UserRent.SlotSummary) : Item(corners)
    }

    /**
     * Serves the rows built by updateState and answers corner and card queries for the decorator
     * and the card-aware view holders; isCard holds the same value at every position.
     */
    inner class Adapter(
        private val isCard: Boolean,
        private val backgroundTint: Int,
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        /**
         * View holders receive the property reference ::moneyFormat rather than its value, so they
         * read whatever format is current when they bind.
         */
        var moneyFormat: MoneyFormat? = null
        var items: List<Item> = emptyList()

        /**
         * Rebuilds the whole row list in a fixed order: a cancellation notice (only if cancelled),
         * the hall summary, the section header, then one row per slot.
         */
        fun updateState(state: UserRentDetailsViewState) {
            moneyFormat = state.moneyFormat
            val newItems = buildList {
                if (state.isCancelled) add(Item.Cancelled(state.rentItemInfo.cancelReason))
                add(Item.Summary(state.rentItemInfo))
                add(Item.Header)
                state.items.forEachIndexed { i, itemInfo ->
                    // Slots form one card group: only its outer edges are rounded
                    val corners = when (i) {
                        // With 3 slots the corners come out as ONLY_TOP, NO_CORNERS, ONLY_BOTTOM;
                        // with 1 slot it is ALL_CORNERS, because index 0 is tested before
                        // lastIndex, which is also 0.
                        0 -> if (state.items.size == 1) Corners.ALL_CORNERS else Corners.ONLY_TOP
                        state.items.lastIndex -> Corners.ONLY_BOTTOM
                        else -> Corners.NO_CORNERS
                    }
                    add(Item.Slot(corners, itemInfo))
                }
            }
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size
                override fun getNewListSize(): Int = newItems.size
                // Rows match by class only, so any Slot matches any Slot. A changed slot or corner
                // shape then shows up as a content change rather than a remove and insert.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition]::class.java == newItems[newItemPosition]::class.java
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition] == newItems[newItemPosition]
            })
            // items must hold the new list before dispatch, because RecyclerView reads
            // getItemCount and rebinds rows while it applies the updates.
            items = newItems
            moneyFormat = state.moneyFormat
            diff.dispatchUpdatesTo(this)
        }

        /**
         * The layout id doubles as the view type, so onCreateViewHolder can inflate viewType
         * directly.
         */
        override fun getItemViewType(position: Int): Int = items[position].let {
            when (it) {
                is Item.Cancelled -> R.layout.component_user_rent_details_list_item_cancellation_notice_canvas
                is Item.Summary -> R.layout.component_rent_hall_summary_canvas
                is Item.Header -> R.layout.component_section_header
                is Item.Slot -> R.layout.component_user_rent_details_list_item_canvas
            }
        }

        /**
         * Any view type not matched above, which is only the slot layout, falls through to
         * RentSlotDetailsViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = when (viewType) {
            R.layout.component_user_rent_details_list_item_cancellation_notice_canvas ->
                CancelReasonHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    this,
                )
            R.layout.component_rent_hall_summary_canvas ->
                RentHallSummaryViewHolder(
                    view = LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    cardAwareProvider = this,
                    moneyFormatProvider = ::moneyFormat,
                    spellingResHelper = spellingResHelper,
                    onAboutClick = { this@UserRentDetailsFragment.navigateRentHallDetails() },
                )
            R.layout.component_section_header ->
                SectionHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    this,
                )
            else ->
                RentSlotDetailsViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    this,
                    ::moneyFormat,
                )
        }

        override fun getItemCount(): Int = items.size

        /**
         * Lets the decorator and view holders shape each position, for example the rounded top of
         * the first slot.
         */
        override fun getCornersByPosition(position: Int): Corners = items[position].corners

        /**
         * The summary and slot holders receive the unwrapped payload; every other holder gets the
         * Item itself and unpacks it.
         */
        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            when (holder) {
                is RentHallSummaryViewHolder -> holder.applyData(position, (items[position] as Item.Summary).data)
                is RentSlotDetailsViewHolder -> holder.applyData(position, (items[position] as Item.Slot).slot)
                else -> holder.applyData(position, items[position])
            }
        }

        override fun backgroundTintColor(): Int = backgroundTint

        override fun isCard(position: Int): Boolean = isCard
    }

    inner class SectionHeaderViewHolder(
        itemView: View,
        override val cardAwareProvider: CardAwareProvider
    ) : SimpleRecyclerViewHolder(itemView), CardAwareObserver {

        init {
            // The row takes the palette's spacer colour as its background only when the palette
            // type is "canvas"; otherwise it keeps the layout's own background.
            with(ColorStyler.getPalette(itemView)) {
                if (type == "canvas") {
                    itemView.setBackgroundColor(spacer)
                }
            }
        }
    }

    inner class CancelReasonHeaderViewHolder(
        itemView: View,
        override val cardAwareProvider: CardAwareProvider
    ) : SimpleRecyclerViewHolder(itemView), CardAwareObserver {

        val reason: TextView = itemView.findViewById(R.id.cancel_reason)

        override fun applyData(position: Int, data: Any?) {
            super.applyData(position, data)
            // Data that is not Item.Cancelled leaves the previous text in place.
            val itemInfo = data as? Item.Cancelled ?: return
            reason.text = itemInfo.reason
        }
    }

    inner class ViewBinding(root: View) {

        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)
        private val cancelActionButton: View = root.findViewById(R.id.action_cancel)

        init {
            // Layout and palette come from componentInfo, and the cancel button opens the
            // confirmation dialog. The indicator stays hidden until the first applyState.
            val isCard = componentInfo.isCard
            val palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)
            cancelActionButton.setOnClickListener { onCancelClicked() }
            progressIndicator.visibility = View.GONE
            val scrollPadding = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            val cardPadding = root.context.resources.getDimensionPixelSize(R.dimen.tiny_padding)
            val itemPadding = root.context.resources.getDimensionPixelSize(R.dimen.small_padding)
            val screenEdgePadding = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            // Rows get base padding at the start, end and top, tiny padding as the divider inset
            // and small padding below each row.
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    startOffset = scrollPadding, endOffset = scrollPadding,
                    dividerInset = cardPadding,
                    bottomOffset = itemPadding,
                    topOffset = screenEdgePadding,
                )
            )
            // Cards are tinted with the palette's card background colour.
            recyclerView.adapter = Adapter(isCard, palette.backgroundCard)
        }

        fun applyState(state: UserRentDetailsViewState) {
            progressIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            // The cancel button shows only when the rent is loaded and not cancelled. For example,
            // isLoading = false and isCancelled = true hides it, so a cancelled rent cannot be
            // cancelled again from here.
            cancelActionButton.visibility = if (state.isLoading || state.isCancelled) View.GONE else View.VISIBLE
            // The adapter is updated even while loading, so the hidden list already holds the
            // latest rows.
            recyclerView.visibility = if (state.isLoading) View.GONE else View.VISIBLE
            (recyclerView.adapter as? Adapter)?.updateState(state)
        }
    }
}
