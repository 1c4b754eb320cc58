/*
 * Shows a list of service modifiers to choose from. It turns presenter view states into loading,
 * empty, error and list views, and sends taps and retries back to the presenter. The fragment
 * registers an activity-result launcher in onCreate, creates a ViewBinding once the view exists
 * and drops it in onDestroyView, so states that arrive without a view are ignored. Each state
 * passes from applyViewState through ViewBinding.applyState into Adapter.updateState, which diffs
 * the items by id. When the presenter emits NavigateToBuyModifier, the buy flow is launched, and a
 * true result finishes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyModifierContract
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ChooseServiceModifierFragment :
    DesignMvpFragment<ChooseServiceModifierView, ChooseServiceModifierPresenter>(),
    ChooseServiceModifierView {

    companion object {

        /**
         * Passes screenName through DesignFragment.getArgBundle and stores the result as the
         * fragment's arguments.
         */
        fun newInstance(screenName: String): ChooseServiceModifierFragment {
            return ChooseServiceModifierFragment()
                .apply { arguments = DesignFragment.getArgBundle(screenName) }
        }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; applyViewState does nothing while it
     * is null.
     */
    private var viewBinding: ViewBinding? = null

    private lateinit var requestBuyModifierLauncher: ActivityResultLauncher<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started. The host activity is closed with RESULT_OK only when the buy flow returns
        // true; a false result leaves the list open.
        requestBuyModifierLauncher = registerForActivityResult(BuyModifierContract()) { result ->
            if (result) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Dropped so that later states no longer touch the destroyed view hierarchy.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewEvent(viewEvent: ChooseServiceModifierViewEvent) {
        // Only NavigateToBuyModifier is acted on; every other event is ignored.
        when (viewEvent) {
            ChooseServiceModifierViewEvent.NavigateToBuyModifier -> {
                // The outcome comes back through the lambda registered in onCreate.
                requestBuyModifierLauncher.launch(Any())
            }
            else -> {}
        }
    }

    override fun applyViewState(viewState: ChooseServiceModifierViewState) {
        viewBinding?.applyState(viewState)
    }

    /**
     * Returns null for a null type or for any type other than FREEZE and GUEST_PASS, and that null
     * is passed straight to setTitle.
     */
    private fun getTitleForModifierType(type: ServiceModifierType?): String? {
        return when (type) {
            ServiceModifierType.FREEZE -> getString(R.string.service_modifier_for_freeze_title)
            ServiceModifierType.GUEST_PASS -> getString(R.string.service_modifier_for_guest_pass_title)
            else -> null
        }
    }

    inner class ViewBinding(root: View) {

        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)
        private val emptyStateView: View = root.findViewById(R.id.empty_state)
        private val errorStateView: View = root.findViewById(R.id.error_state)
        private val errorStateMessageView: TextView = root.findViewById(R.id.error_state_message)

        init {
            // Card mode and the palette come from componentInfo. The decorator, the adapter and
            // both state views share them.
            val isCard = componentInfo.isCard
            val palette = ColorStyler.paletteProvider(requireContext())
                .paletteByType(componentInfo.paletteType)
            // In card mode, items get a small start offset and a base top offset; otherwise both
            // are zero. End and bottom offsets are always base padding.
            val itemDecoration = CardAwareItemDecorator(
                isCard = isCard,
                startOffset = if (isCard) root.context.resources.getDimensionPixelSize(R.dimen.small_padding) else 0,
                endOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding),
                topOffset = if (isCard) root.context.resources.getDimensionPixelSize(R.dimen.base_padding) else 0,
                bottomOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding),
                dividerColor = palette.separator,
                dividerHeight = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            )
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = Adapter(isCard, palette.backgroundCard)
            (emptyStateView as? CardAwareView)?.applyDesign(isCard, palette)
            emptyStateView.findViewById<TextView>(R.id.empty_state_message)
                .text = root.context.getString(R.string.default_empty_list_message)
            (errorStateView as? CardAwareView)?.applyDesign(isCard, palette)
            // Retry sends Refresh to the presenter, and the resulting state comes back through
            // applyState.
            errorStateView.findViewById<TextView>(R.id.error_state_action_retry)
                .setOnClickListener { presenter.onViewAction(ChooseServiceModifierViewAction.Refresh) }
        }

        /**
         * Visibility follows from isLoading, items and exception. Loading with no items shows only
         * the progress indicator. Not loading with no items and an exception shows only the error
         * view, and without an exception only the empty view. Not loading with items shows only
         * the list. Loading while items already exist hides all four.
         */
        fun applyState(state: ChooseServiceModifierViewState) {
            (activity as? BaseActivity)?.setTitle(getTitleForModifierType(state.type))
            progressIndicator.visibility = if (state.isLoading && state.items.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            emptyStateView.visibility = if (state.isLoading.not()
                && state.items.isEmpty()
                && state.exception == null
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (state.isLoading.not() && state.items.isEmpty() && state.exception != null) {
                errorStateMessageView.text = state.exception?.message
                errorStateView.visibility = View.VISIBLE
            } else {
                errorStateView.visibility = View.GONE
            }
            recyclerView.visibility = if (state.isLoading || state.items.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            (recyclerView.adapter as? Adapter)?.updateState(state)
        }
    }

    inner class Adapter(private val isCard: Boolean, private val backgroundTint: Int) :
        RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        /**
         * Replaced only in updateState, after the diff against the previous list has been
         * computed.
         */
        var items: List<ChooseServiceModifierViewState.Item> = emptyList()
        /**
         * Taken from the latest state; the price text stays empty while it is null.
         */
        var moneyFormat: MoneyFormat? = null

        fun updateState(state: ChooseServiceModifierViewState) {
            val newItems = state.items
            // Both item identity and content compare only the id. A title or cost change under the
            // same id therefore produces no change notification by itself.
            val callback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return items.size
                }

                override fun getNewListSize(): Int {
                    return newItems.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return items[oldItemPosition].id == newItems[newItemPosition].id
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return items[oldItemPosition].id == newItems[newItemPosition].id
                }
            }
            // The diff must run while items still holds the old list, so the new list is assigned
            // only after calculateDiff and before dispatch.
            val diffResult = DiffUtil.calculateDiff(callback)
            items = newItems
            // Set before dispatching, so views rebound by the dispatch format prices with the new
            // format.
            moneyFormat = state.moneyFormat
            diffResult.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleRecyclerViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.common_component_list_item_title_price_canvas,
                parent, false
            )
            return ViewHolder(itemView, this)
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * With three items, position 0 gets ONLY_TOP, 1 gets NO_CORNERS and 2 gets ONLY_BOTTOM. A
         * single item matches position == 0 first and gets ONLY_TOP.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners {
            return when {
                position == 0 -> CardAwareProvider.Corners.ONLY_TOP
                position == itemCount - 1 -> CardAwareProvider.Corners.ONLY_BOTTOM
                else -> CardAwareProvider.Corners.NO_CORNERS
            }
        }

        override fun backgroundTintColor(): Int {
            return backgroundTint
        }

        /**
         * Returns the same card flag for every position.
         */
        override fun isCard(position: Int): Boolean {
            return isCard
        }

        inner class ViewHolder(view: View, override val cardAwareProvider: CardAwareProvider) :
            SimpleRecyclerViewHolder(view), CardAwareObserver {

            private val title: TextView = view.findViewById(R.id.title)
            private val price: TextView = view.findViewById(R.id.price)

            override fun applyData(position: Int, item: Any?) {
                super.applyData(position, item)
                // Assumes the adapter binds only Item values; any other value throws a
                // ClassCastException here.
                item as ChooseServiceModifierViewState.Item
                title.text = item.title
                price.text = moneyFormat?.format(item.cost) ?: ""
                // The id is kept in the tag so the click listener, set once in init, reports
                // whichever item is currently bound.
                itemView.tag = item.id
            }

            init {
                view.setOnClickListener {
                    // Reads back the String id stored by applyData.
                    presenter.onViewAction(ChooseServiceModifierViewAction.Select(it.tag as String))
                }
            }
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_choose_service_modifier_canvas
    }

    override fun getComponentName(): String {
        // A fixed identifier returned to the design base class.
        return "profile_modifier_choose"
    }
}
