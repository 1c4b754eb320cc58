/*
 * Shows the hall summaries that the presenter loads for starting a rental, and switches between
 * loading, empty, error and list views. The presenter pushes each RentCreateTemplateViewState into
 * onDataLoaded. ViewBinding.applyState then sets which views are visible and hands the state to
 * Adapter, which diffs the items and keeps the money format. Tapping an item sends its position to
 * the presenter. The presenter's call to startNewRent opens a design activity through
 * RentCreateRequestContract, and an OK result moves to "my_rental" and finishes the host activity.
 * viewBinding exists only between onViewCreated and onDestroyView, so any state delivered outside
 * that window is dropped.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.RentCreateTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentCreateTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentCreateTemplateViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentHallSummaryViewHolder

class RentCreateTemplateFragment : DesignMvpFragment<RentCreateTemplateView, RentCreateTemplatePresenter>(),
    RentCreateTemplateView {

    private var viewBinding: ViewBinding? = null
    private lateinit var requestCreateRentLauncher: ActivityResultLauncher<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API requires launchers to
        // be registered before the fragment reaches STARTED. The callback receives the Boolean
        // produced by parseResult.
        requestCreateRentLauncher = registerForActivityResult(
            RentCreateRequestContract(spellingResHelper)
        ) { rentCreated ->
            if (rentCreated) {
                // Finishing after starting the new navigation removes this host activity from the
                // back stack.
                activity?.startDesignNavigation("my_rental")
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the destroyed views; later
        // onDataLoaded calls become no-ops through the safe call.
        viewBinding = null
        super.onDestroyView()
    }

    override fun startNewRent() {
        // The contract ignores its input, so a bare Any() only satisfies the launcher's type. This
        // relies on onCreate having initialised the lateinit launcher.
        requestCreateRentLauncher.launch(Any())
    }

    override fun onDataLoaded(data: RentCreateTemplateViewState) {
        viewBinding?.applyState(data)
    }

    /**
     * The same canvas layout is returned whatever the variant.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_rent_create_template_canvas
    }

    override fun getComponentName(): String {
        return "rental"
    }

    inner class ViewBinding(root: View) {
        private val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        private val progressIndicator = root.findViewById<View>(R.id.progress_indicator)
        private val emptyStateView = root.findViewById<View>(R.id.empty_state)
        private val errorStateView = root.findViewById<View>(R.id.error_state)
        private val errorStateMessageView = root.findViewById<TextView>(R.id.error_state_message)

        init {
            val isCard = componentInfo.isCard
            // The palette is picked by componentInfo.paletteType, and its separator and card
            // background colours feed the decorator and the adapter below.
            val palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)
            // Card style gets horizontal insets (small_padding at the start, base_padding at the
            // end). Flat style gets only the vertical base_padding offsets plus a divider line.
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    startOffset = if (isCard) root.context.resources.getDimensionPixelSize(R.dimen.small_padding) else 0,
                    topOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding),
                    endOffset = if (isCard) root.context.resources.getDimensionPixelSize(R.dimen.base_padding) else 0,
                    bottomOffset = root.context.resources.getDimensionPixelSize(R.dimen.base_padding),
                    dividerColor = palette.separator,
                    dividerHeight = root.context.resources.getDimensionPixelSize(R.dimen.divider_line_height),
                )
            )
            recyclerView.adapter = Adapter(isCard, backgroundTint = palette.backgroundCard)

            (emptyStateView as? CardAwareView)?.apply {
                applyDesign(useCardStyle = isCard, colorPalette = palette)
            }
            emptyStateView.findViewById<TextView>(R.id.empty_state_message)
                .text = root.context.getString(R.string.default_empty_list_message)
            (errorStateView as? CardAwareView)?.apply {
                applyDesign(useCardStyle = isCard, colorPalette = palette)
            }
            // Retry re-runs the presenter's load; the next state it pushes clears the error view
            // through applyState.
            errorStateView.findViewById<TextView>(R.id.error_state_action_retry)
                .setOnClickListener { presenter.loadData() }
        }

        fun applyState(state: RentCreateTemplateViewState) {
            // Each view's visibility follows the state. isLoading=true with no items shows only
            // the progress indicator. isLoading=false, no items and no exception shows only the
            // empty view. isLoading=false, no items and an exception shows only the error view
            // with its message. Any non-empty items show only the list.
            progressIndicator.isGone = !state.isLoading || state.items.isNotEmpty()
            emptyStateView.isGone = state.isLoading || state.items.isNotEmpty() || state.exception != null
            if (!state.isLoading && state.items.isEmpty() && state.exception != null) {
                // A null message leaves the TextView blank.
                errorStateMessageView.text = state.exception?.message
                errorStateView.isGone = false
            } else {
                errorStateView.isGone = true
            }
            // The list stays visible during a reload whenever items exist.
            recyclerView.isGone = state.items.isEmpty()
            (recyclerView.adapter as? Adapter)?.updateState(state)
        }
    }

    inner class Adapter(
        private val isCard: Boolean,
        @ColorInt private val backgroundTint: Int,
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(),
        CardAwareProvider {

        var moneyFormat: MoneyFormat? = null
        var items: List<RentCreateTemplateViewState.Item> = emptyList()

        fun updateState(state: RentCreateTemplateViewState) {
            val newItems = state.items
            // Rows are matched by id. The callback reads the adapter's current items as the old
            // list, so this must run before items is reassigned.
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size

                override fun getNewListSize(): Int = newItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return items[oldItemPosition].id == newItems[newItemPosition].id
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Contents compare whole items, so an item whose fields change while its id
                    // stays the same is rebound by this diff.
                    return items[oldItemPosition] == newItems[newItemPosition]
                }
            })
            // The new list and money format are stored after the diff is computed but before
            // dispatch, because dispatched notifications trigger onBindViewHolder, which reads
            // items at the new positions.
            items = newItems
            moneyFormat = state.moneyFormat
            diffResult.dispatchUpdatesTo(this)
        }

        /**
         * Every position reports all corners, so each row is drawn as its own rounded card rather
         * than as part of a grouped block.
         */
        override fun getCornersByPosition(position: Int): CardAwareProvider.Corners {
            return CardAwareProvider.Corners.ALL_CORNERS
        }

        /**
         * Part of CardAwareProvider; holders created below receive this adapter as their provider
         * and read the tint through it.
         */
        override fun backgroundTintColor(): Int = backgroundTint

        override fun getItemCount(): Int = items.size

        override fun isCard(position: Int): Boolean = isCard

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.component_rent_hall_summary_canvas, parent, false)
            // moneyFormatProvider is a lambda, so holders read the adapter's current format at
            // bind time instead of a value captured at creation.
            return RentHallSummaryViewHolder(
                view = itemView,
                cardAwareProvider = this,
                moneyFormatProvider = { moneyFormat },
                spellingResHelper = spellingResHelper,
                onViewClick = { position ->
                    presenter.onRoomSelected(position)
                },
            )
        }

        /**
         * The holder receives both the position and the item; the position is what its click
         * callback reports.
         */
        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyData(position, items[position])
        }
    }

    class RentCreateRequestContract(private val spellingResHelper: SpellingResHelper) :
        ActivityResultContract<Any, Boolean>() {

        override fun createIntent(context: Context, input: Any): Intent {
            return DesignActivity.createDesignIntent(
                context = context as Activity,
                screenName = "rental_hall_card",
                title = spellingResHelper.getString(R.string.screen_rent_hall_summary_about_title),
                components = mapOf("rental_hall_card" to Bundle.EMPTY),
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Any result other than RESULT_OK, including a cancel, yields false, and the launcher
            // callback then does nothing.
            return resultCode == Activity.RESULT_OK
        }
    }

    companion object {
        fun newInstance(screenName: String): RentCreateTemplateFragment {
            return RentCreateTemplateFragment().apply {
                // The screen name travels in the arguments bundle built by DesignFragment, so it
                // survives fragment recreation.
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
