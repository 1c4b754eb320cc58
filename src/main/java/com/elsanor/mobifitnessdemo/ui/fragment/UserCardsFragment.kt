/*
 * Shows a customer's cards as a list and opens a barcode screen when a row is tapped. After the
 * view is created, the fragment builds a ViewBinding and passes the customer id from its arguments
 * to the presenter, which reports results through onDataLoaded. ViewBinding switches between the
 * progress indicator and the list, and hands the items to the Adapter. The Adapter diffs each new
 * list against the previous one by item id. Updates only reach the screen while a view exists,
 * because viewBinding is null outside onViewCreated and onDestroyView.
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
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.UserCardsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserCardsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserCardsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.user_card.UserCardsViewHolder

class UserCardsFragment : DesignMvpFragment<UserCardsView, UserCardsPresenter>(), UserCardsView {
    companion object {
        const val ARGS_CUSTOMER_ID = "customer_id"
        /**
         * Starts from the bundle that getArgBundle builds for the screen and then merges the
         * caller's args into it with putAll, so a key present in both keeps the caller's value.
         */
        fun newInstance(screen: String, args: Bundle? = null): UserCardsFragment =
            UserCardsFragment().also {
                it.arguments =
                    getArgBundle(screen).also { bundle -> args?.let(bundle::putAll) }
            }

        /**
         * Writes the customer id into the given bundle, changing it in place, or into a new bundle
         * when args is null, and returns that same bundle.
         */
        fun withArguments(args: Bundle? = null, customerId: String): Bundle =
            (args ?: Bundle()).also { bundle ->
                bundle.putString(ARGS_CUSTOMER_ID, customerId)
            }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView, so an onDataLoaded that arrives after
     * the view is gone is ignored.
     */
    private var viewBinding: ViewBinding? = null

    override fun getComponentName(): String = "my_cards"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
        // A missing argument becomes an empty string through orEmpty, so the presenter never
        // receives null.
        presenter.setData(arguments?.getString(ARGS_CUSTOMER_ID).orEmpty())
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy it references while the
        // fragment instance may live on.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(data: UserCardsViewState) {
        viewBinding?.applyState(data)
    }

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_user_cards_canvas

    /**
     * Looks up the views and configures the list once, in init; applyState is then called for
     * every state update.
     */
    inner class ViewBinding(view: View) {
        private val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        private val progressIndicator: View = view.findViewById(R.id.progress_indicator)

        init {
            val isCard = componentInfo.isCard
            val colors = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)
            // In card mode the start offset is small_padding and the end offset is base_padding,
            // while outside card mode both side offsets are zero; the top and bottom offsets are
            // base_padding either way.
            val sidePadding = if (isCard) {
                view.context.resources.getDimensionPixelSize(R.dimen.small_padding)
            } else {
                0
            }
            val sideInnerPadding = if (isCard) {
                view.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            } else {
                0
            }
            val verticalPadding = view.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            val innerPadding = view.context.resources.getDimensionPixelSize(R.dimen.base_padding)
            val separatorHeight =
                view.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    startOffset = sidePadding,
                    topOffset = verticalPadding,
                    endOffset = sideInnerPadding,
                    bottomOffset = innerPadding,
                    dividerColor = colors.separator,
                    dividerHeight = separatorHeight,
                )
            )
            // applyState reaches the adapter through a safe cast, so if a different adapter type
            // were set here, updates would be dropped without any error.
            recyclerView.adapter = Adapter(isCard, colors.backgroundCard)
        }

        fun applyState(data: UserCardsViewState) {
            // While loading, the list is hidden but the items are still forwarded to the adapter,
            // so they are already in place when it reappears.
            progressIndicator.isVisible = data.isLoading
            recyclerView.isVisible = !data.isLoading
            (recyclerView.adapter as? Adapter)?.updateState(data)
        }
    }

    inner class Adapter(
        private val isCard: Boolean,
        @ColorInt private val backgroundTint: Int,
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {
        /**
         * Replaced as a whole on each update and read by binding and by click handling.
         */
        var items: List<UserCardsViewState.Item> = emptyList()

        /**
         * The diff is computed on the calling thread; for example, an old list of ids [A, B] and a
         * new list [B, C] produce a removal of A and an insertion of C, while B is kept.
         */
        fun updateState(data: UserCardsViewState) {
            val oldState = items
            val newState = data.items
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldState.size
                override fun getNewListSize(): Int = newState.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldState[oldItemPosition].id == newState[newItemPosition].id

                // Contents are compared as whole items, so an item whose fields change under the
                // same id gets a change notification and is rebound.
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int,
                ): Boolean =
                    oldState[oldItemPosition] == newState[newItemPosition]
            })
            // Assigned before dispatching because the notifications trigger binds that read items,
            // which must already be the new list by then.
            items = newState
            diff.dispatchUpdatesTo(this)
        }

        /**
         * Every position gets the same answer, set from componentInfo when the adapter was
         * created.
         */
        override fun isCard(position: Int): Boolean = isCard

        @ColorInt
        override fun backgroundTintColor(): Int = backgroundTint

        /**
         * The click handler reads the item at click time. A type of "PASS" sets isCard for the
         * barcode screen and selects the pass title, "CARD" selects the card-number title, and any
         * other type gets an empty title.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SimpleRecyclerViewHolder =
            UserCardsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.component_user_cards_list_item_canvas, parent, false),
                cardAwareProvider = this,
                onViewClick = { position: Int ->
                    val item = items[position]
                    val isCard = item.type == "PASS"
                    // Fall back to the card number when no factory card is set
                    val code = item.factoryCard.ifEmpty { item.cardNumber }
                    val customerId = arguments?.getString(ARGS_CUSTOMER_ID).orEmpty()
                    activity?.startDesignBarcode(
                        barcode = code,
                        isCard = isCard,
                        customerId = customerId,
                        title = when (item.type) {
                            "PASS" -> spellingResHelper.getString(R.string.club_pass_title)
                            "CARD" -> getString(R.string.card_number)
                            else -> ""
                        }
                    )
                },
                spellingResHelper = spellingResHelper,
            )

        override fun getItemCount(): Int = items.size
        /**
         * Each holder receives both its position and its item, and the position is the value later
         * passed back to onViewClick.
         */
        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }

        /**
         * Rounding all corners for every position draws each row as a separate card rather than as
         * part of a joined group.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners =
            CardAwareProvider.Corners.ALL_CORNERS
    }
}
