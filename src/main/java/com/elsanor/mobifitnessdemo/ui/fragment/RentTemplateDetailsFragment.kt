/*
 * Shows a list of rental slot groups, each with a remove action, driven by view states that the
 * presenter passes to onDataLoaded. ViewBinding is created in onViewCreated and dropped in
 * onDestroyView, so a state that arrives while there is no view is ignored. ViewBinding switches
 * between the progress indicator and the list, then passes each state to Adapter. Adapter diffs
 * the old and new slot groups and keeps the money format. Each DetailsItemViewHolder reads that
 * format when it binds and sends remove clicks to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplateDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateDetailsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils

class RentTemplateDetailsFragment : DesignMvpFragment<RentTemplateDetailsView, RentTemplateDetailsPresenter>(), RentTemplateDetailsView {

    companion object{
        /**
         * The arguments bundle is built from screenName by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): RentTemplateDetailsFragment = RentTemplateDetailsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    override fun getComponentName() = "rental_basket"


    /**
     * Non-null only between onViewCreated and onDestroyView, which is why onDataLoaded uses a safe
     * call.
     */
    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        viewBinding = null
        super.onDestroyView()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_details_canvas

    override fun onDataLoaded(data: RentTemplateDetailsViewState) {
        // The item check runs before isLoading is read, so any state with no items finishes the
        // host activity, whatever its loading flag.
        if(data.items.isEmpty()){
            requireActivity().finish()
        }else{
            viewBinding?.applyState(data)
        }
    }

    inner class ViewBinding(root: View) {
        val progressIndicator = root.findViewById<View>(R.id.progress_indicator)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)

        init {
            // isCard decides both how the decorator draws and which palette colour the adapter
            // uses as its tint: backgroundCard for cards, background otherwise.
            val isCard = componentInfo.isCard
            val palette = ColorStyler.paletteProvider(requireContext())
                .paletteByType(componentInfo.paletteType)

            // The decoration is added once per ViewBinding, and a new ViewBinding is built for
            // each new view, so a recreated view gets exactly one decoration.
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    bottomOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding),
                    dividerColor = palette.separator,
                    dividerHeight = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
                )
            )
            recyclerView.adapter =
                Adapter(
                    isCard = isCard,
                    backgroundTint = if (isCard) palette.backgroundCard else palette.background
                )
        }

        fun applyState(state: RentTemplateDetailsViewState) {
            // The two visibility lines always show exactly one of the progress indicator and the
            // list.
            progressIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            recyclerView.visibility = if (state.isLoading) View.GONE else View.VISIBLE
            (recyclerView.adapter as? Adapter)?.updateState(state)
        }
    }

    inner class Adapter(
        private val isCard : Boolean,
        private val backgroundTint: Int
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        /**
         * Holders read this through a lambda at bind time, so it must be set before updates are
         * dispatched.
         */
        var moneyFormat : MoneyFormat? = null
        var items : List<RentTemplate.SlotGroup> = emptyList()

        fun updateState(state: RentTemplateDetailsViewState){

            // Stored before the diff is dispatched so rows rebound by that dispatch format prices
            // with the new value, while rows that are not rebound keep their old text.
            moneyFormat = state.moneyFormat

            // Inside the callback, items is still the old list, so getCornersByPosition measures
            // against the old size. For example, going from [A, B] to [A, B, C] moves B from
            // ONLY_BOTTOM to NO_CORNERS, so B is rebound even though the item itself is equal.
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size
                override fun getNewListSize(): Int = state.items.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition].id == state.items[newItemPosition].id

                // An item also changes when its card corners change with its position in the list
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition] == state.items[newItemPosition] && getCornersByPosition(oldItemPosition) == cornersByPosition(newItemPosition, state.items.size)
            })

            // Assigned only after calculateDiff, because the callback relies on items still
            // holding the old list.
            items = state.items
            diff.dispatchUpdatesTo(this)
        }

        /**
         * Each holder gets this adapter as its CardAwareProvider and a lambda that returns the
         * current moneyFormat rather than a copy taken at creation.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = DetailsItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.component_rent_details_list_item_canvas, parent, false),
            this, { moneyFormat })

        override fun getItemCount(): Int = items.size

        override fun getCornersByPosition(position: Int): Corners = cornersByPosition(position, items.size)

        /**
         * For size 3, positions 0, 1 and 2 give ONLY_TOP, NO_CORNERS and ONLY_BOTTOM. A size of 0
         * or 1 gives ALL_CORNERS.
         */
        private fun cornersByPosition(position: Int, size: Int): Corners = when{
            size <= 1 -> Corners.ALL_CORNERS
            position == 0 -> Corners.ONLY_TOP
            position == size - 1 -> Corners.ONLY_BOTTOM
            else -> Corners.NO_CORNERS
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor(): Int = backgroundTint

        /**
         * Every row gets the same value, whatever its position.
         */
        override fun isCard(position: Int): Boolean = isCard

    }

    inner class DetailsItemViewHolder(view: View, override val cardAwareProvider: CardAwareProvider, private val moneyFormatProvider :(() -> (MoneyFormat?))? = null) :
        SimpleRecyclerViewHolder(view), CardAwareObserver {

        private val removeButton :View = view.findViewById(R.id.action_remove)
        private val date : TextView = view.findViewById(R.id.date)
        private val length : TextView = view.findViewById(R.id.length)
        private val service : TextView = view.findViewById(R.id.service)
        private val resources : TextView = view.findViewById(R.id.resources)
        private val price : TextView = view.findViewById(R.id.price)

        init {
            removeButton.visibility = View.VISIBLE
            // adapterPosition is read at click time, so it reflects where the row sits after diff
            // moves, not where it was bound.
            removeButton.setOnClickListener { presenter.removeItem(adapterPosition) }
        }


        override fun applyData(position: Int, item: Any?) {
            // An item that is not a SlotGroup leaves the row as it is and skips super.applyData.
            if(item !is RentTemplate.SlotGroup){
                return
            }
            super.applyData(position, item)
            // The start day is formatted as dd.MM.yy and combined with the start and end times
            // through a string resource template.
            date.text = itemView.context.getString(
                R.string.rent_details_date_template,
                item.interval.start.toString("dd.MM.yy"),
                TimeUtils.formatScheduleTime(item.interval.start),
                TimeUtils.formatScheduleTime(item.interval.end)
            )
            length.setTextOrHide(TimeUtils.toDurationString(itemView.context, item.interval.toDuration()))
            service.setTextOrHide(item.title)
            resources.setTextOrHide(item.resourcesTitle)
            // A cost of exactly 0.0 passes an empty string. Otherwise the text is null when there
            // is no provider or the provider returns no format.
            price.setTextOrHide(if(item.cost == 0.0) "" else moneyFormatProvider?.invoke()?.format(item.cost))
        }

    }
}
