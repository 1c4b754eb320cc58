/*
 * Screen that lists the user's referral codes, styled differently depending on whether the
 * component is shown as cards. The view binding is created with the view and dropped when the view
 * is destroyed. The presenter pushes PromoCodeListViewState objects through onDataLoaded, which
 * switches between the progress indicator and the list and diffs the new items into the adapter.
 * Tapping an item reports it to the presenter, which can call navigateToGetPoint to open the
 * get-points screen for a code.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.ReferralCodeListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ReferralCodeListView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PromoCodeListViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGetPoints
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.PromoCodesListViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ReferralCodeListFragment : DesignMvpFragment<ReferralCodeListView, ReferralCodeListPresenter>(), ReferralCodeListView {

    // Компоненты
    private var viewBinding: ViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed views; later onDataLoaded calls are then
        // skipped by the safe call.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(data: PromoCodeListViewState) {
        viewBinding?.applyState(data)
    }

    override fun navigateToGetPoint(code: String) {
        requireActivity().startDesignGetPoints(code)
    }

    override fun getComponentName() = "my_promocodes"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_referral_codes_list_canvas

    inner class ViewBinding(root: View) {
        val recyclerView: AppRecyclerView = root.findViewById(R.id.recycler_view)
        val progressIndicator: View = root.findViewById(R.id.progress_indicator)

        init {
            // The card flag and palette type from componentInfo decide the decorator, the divider
            // color and the item tint below.
            val isCard = componentInfo.isCard
            val palette = requireContext().run {
                ColorStyler.paletteProvider(this).paletteByType(componentInfo.paletteType)
            }
            val margin = root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            // The decorator gets the card flag, a base_padding top offset, and the palette
            // separator color and divider_line_height for dividers.
            recyclerView.addItemDecoration(CardAwareItemDecorator(
                isCard = isCard,
                topOffset = margin,
                dividerColor = palette.separator,
                dividerHeight = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            ))
            // In card mode items are tinted with the palette's card background, otherwise with the
            // plain background.
            recyclerView.adapter = Adapter(isCard, if (isCard) palette.backgroundCard else palette.background)
        }

        fun applyState(state: PromoCodeListViewState) {
            // Progress and list are never shown together: while loading only the indicator is
            // visible, yet the adapter still receives the state's items.
            progressIndicator.isVisible = state.isLoading
            recyclerView.isVisible = !state.isLoading
            (recyclerView.adapter as? Adapter)?.updateState(state)
        }
    }

    inner class Adapter(
        private val isCard: Boolean,
        @ColorInt private val backgroundTint: Int
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        /**
         * The current list, replaced only in updateState so that the diff and the bound rows
         * agree.
         */
        var items: List<ReferralCode> = emptyList()

        fun updateState(state: PromoCodeListViewState) {
            // Order matters: the diff is computed against the old items, then items is replaced
            // before dispatchUpdatesTo, so the notifications arrive when getItemCount and
            // onBindViewHolder already read the new list.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = items.size
                override fun getNewListSize() = state.items.size
                // Entries with the same code count as the same item, even if moved;
                // areContentsTheSame then uses equals to decide whether the row must be rebound.
                override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean =
                    items[oldPos].code == state.items[newPos].code

                override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean =
                    items[oldPos] == state.items[newPos]
            }).apply { items = state.items }.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.component_referral_codes_list_item_canvas, parent, false)
            // The holder gets a callback that passes its argument to
            // presenter.onReferralCodeSelected, and this adapter as its corner and tint provider.
            return PromoCodesListViewHolder(view, { presenter.onReferralCodeSelected(it) }, this)
        }

        /**
         * Rounds only the outer corners of the group: with 3 items, position 0 is ONLY_TOP, 1 is
         * NO_CORNERS and 2 is ONLY_BOTTOM, while a single item gets ALL_CORNERS.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners = when {
            items.size <= 1 -> CardAwareProvider.Corners.ALL_CORNERS
            position == 0 -> CardAwareProvider.Corners.ONLY_TOP
            position == items.size - 1 -> CardAwareProvider.Corners.ONLY_BOTTOM
            else -> CardAwareProvider.Corners.NO_CORNERS
        }

        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun backgroundTintColor(): Int = backgroundTint
        /**
         * The same card flag is returned for every position.
         */
        override fun isCard(position: Int): Boolean = isCard
    }

    companion object {
        fun newInstance(screenName: String): ReferralCodeListFragment {
            return ReferralCodeListFragment().apply {
                // Only the screen name is passed; no extra arguments are added.
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
