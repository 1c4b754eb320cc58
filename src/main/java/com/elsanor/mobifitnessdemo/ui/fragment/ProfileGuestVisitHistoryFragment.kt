/*
 * Shows a guest's visit history as a scrolling list that ends in a loading footer, plus a header
 * with remaining guest passes, swipe-to-refresh and a buy button. onScreenReady hands the id
 * argument to the presenter, and the presenter answers through onDataLoaded or onError. The
 * adapter keeps no copy of the data: its lambdas read the current model field, so onDataLoaded
 * only swaps the model and notifies. Each bind of the footer calls onLoadActivated, which asks the
 * presenter for the next page. The views are lateinit fields bound in onViewCreated, so view
 * callbacks that arrive earlier would throw.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseModifierContract
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotZero
import org.joda.time.DateTime

class ProfileGuestVisitHistoryFragment :
    DesignMvpFragment<GuestVisitHistoryView, GuestVisitHistoryPresenter>(),
    GuestVisitHistoryView {

    data class GuestVisitViewDto(val date: DateTime, val title: String)

    private lateinit var guestVisitHistoryRefreshLayout: SwipeRefreshLayout
    private lateinit var guestVisitHistoryRecyclerView: RecyclerView
    private lateinit var guestVisitHistoryEmptyView: View
    private lateinit var profileServiceGuestVisitsHeaderContainerView: View
    private lateinit var profileServiceGuestVisitsLeftEmptyView: TextView
    private lateinit var profileServiceGuestVisitsLeftTitleView: TextView
    private lateinit var profileServiceGuestVisitsLeftValueView: TextView
    private lateinit var guestVisitHistoryBuyButton: View

    /**
     * Starts as EMPTY so the adapter's count and data lambdas work before the first load arrives.
     */
    private var model: GuestVisitViewModel = GuestVisitViewModel.EMPTY

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment is started.
     */
    private lateinit var requestChooseModifierLauncher: ActivityResultLauncher<Any>

    override fun getComponentName() = "profile_guest_history"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true result from the modifier picker closes the host activity.
        requestChooseModifierLauncher = registerForActivityResult(ChooseModifierContract()) { result ->
            if (result) {
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the next two calls read the lateinit fields it assigns.
        initViews(view)
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initViews(view: View) {
        guestVisitHistoryRefreshLayout = view.findViewById(R.id.profileServiceGuestVisitsRefreshLayout)
        guestVisitHistoryRecyclerView = view.findViewById(R.id.profileServiceGuestVisitsRecycleView)
        guestVisitHistoryEmptyView = view.findViewById(R.id.profileServiceGuestVisitsEmptyView)
        profileServiceGuestVisitsHeaderContainerView = view.findViewById(R.id.profileServiceGuestVisitsHeaderContainerView)
        profileServiceGuestVisitsLeftEmptyView = view.findViewById(R.id.profileServiceGuestVisitsLeftEmptyView)
        profileServiceGuestVisitsLeftTitleView = view.findViewById(R.id.profileServiceGuestVisitsLeftTitleView)
        profileServiceGuestVisitsLeftValueView = view.findViewById(R.id.profileServiceGuestVisitsLeftValueView)
        guestVisitHistoryBuyButton = view.findViewById(R.id.profileServiceGuestVisitsActionBuyView)
    }

    private fun initSwipeRefreshLayout() {
        guestVisitHistoryRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true, while the footer path passes false. The spinner is
            // cleared in onDataLoaded or onError.
            presenter.loadData(true)
        }
        guestVisitHistoryBuyButton.setOnClickListener { presenter.buyGuestPass() }
    }

    private fun initRecyclerView() {
        guestVisitHistoryRecyclerView.layoutManager = LinearLayoutManager(context)
        // paletteName comes from the base class. "cards" selects the cards item layout, and any
        // other value selects the canvas one.
        val layoutIds = createLayoutsId(paletteName)
        // The providers are method references and lambdas over this fragment, so they always see
        // the latest model without rebuilding the adapter.
        guestVisitHistoryRecyclerView.adapter = GuestHistoryRecyclerAdapter(
            this, layoutIds,
            visitItemsCountProvider = { model.history.size },
            visitItemDataProvider = ::getGuestVisitViewDto,
            loadingDataProvider = ::isLoading,
            onLoadHandler = ::onLoadActivated,
            datePattern = getString(R.string.date_only_short_format)
        )
    }

    data class GuestHistoryLayoutIds(
        val listLoadingLayoutId: Int,
        val itemLayoutId: Int,
    )

    /**
     * The default applies only when no argument is given. Both branches share the same loading
     * layout and differ only in the item layout.
     */
    private fun createLayoutsId(docComponentPalette: String = "canvas"): GuestHistoryLayoutIds {
        return when (docComponentPalette) {
            "cards" -> {
                GuestHistoryLayoutIds(
                    R.layout.component_profile_new_guest_visit_history_loading,
                    R.layout.component_profile_new_guest_visit_history_list_item_cards,
                )
            }
            else -> {
                GuestHistoryLayoutIds(
                    R.layout.component_profile_new_guest_visit_history_loading,
                    R.layout.component_profile_new_guest_visit_history_list_item_canvas,
                )
            }
        }
    }

    class GuestHistoryRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: GuestHistoryLayoutIds,
        private val visitItemsCountProvider: () -> Int,
        private val visitItemDataProvider: (Int) -> GuestVisitViewDto,
        private val loadingDataProvider: () -> Boolean,
        private val onLoadHandler: () -> Unit,
        private val datePattern: String,
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        /**
         * Holds the constant 1, so the list always has exactly one extra row after the visits.
         */
        private val footerCount = VIEW_TYPE_LIST_LOADING

        override fun getLayoutId(viewType: Int): Int {
            // Any type other than the two list types maps to 0. getItemViewType produces only
            // those two.
            return when (viewType) {
                VIEW_TYPE_LIST_LOADING -> layoutIds.listLoadingLayoutId
                VIEW_TYPE_ITEM -> layoutIds.itemLayoutId
                else -> 0
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleRecyclerViewHolder {
            // The fallback branch builds a bare empty view for unexpected types.
            return when (viewType) {
                VIEW_TYPE_LIST_LOADING -> LoadingViewHolder(
                    createDesignView(parent, viewType),
                    loadingDataProvider,
                    onLoadHandler,
                )

                VIEW_TYPE_ITEM -> ItemViewHolder(
                    createDesignView(parent, viewType),
                    datePattern,
                    visitItemDataProvider,
                )

                else -> SimpleRecyclerViewHolder(View(parent.context))
            }
        }

        override fun getItemViewType(position: Int): Int {
            // For example, with 3 visits positions 0–2 are items and position 3 is the loading
            // footer. With no visits, position 0 is the footer.
            return if (position < visitItemsCountProvider())
                VIEW_TYPE_ITEM
            else
                VIEW_TYPE_LIST_LOADING
        }

        /**
         * History size plus one footer row, so the count is never below 1.
         */
        override fun getItemCount(): Int = visitItemsCountProvider() + footerCount
    }

    class ItemViewHolder(
        view: View,
        private val datePattern: String,
        private val dataProvider: (Int) -> GuestVisitViewDto
    ) : SimpleRecyclerViewHolder(view) {
        private val dateView: TextView = view.findViewById(R.id.guestVisitHistoryDateView)
        private val titleView: TextView = view.findViewById(R.id.guestVisitHistoryTitleView)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val dto = dataProvider(position)

            // A date for which takeIfNotZero returns null is passed on as an empty string.
            // Otherwise it is formatted with the Joda pattern taken from resources.
            dateView.setTextOrHide(
                dto.date.takeIfNotZero()?.toString(datePattern) ?: ""
            )
            titleView.setTextOrHide(dto.title)
        }
    }


    class LoadingViewHolder(
        view: View,
        private val dataProvider: () -> Boolean,
        private val onDataAppliedHandler: () -> Unit
    ) : SimpleRecyclerViewHolder(view) {
        private val progressBar: View = view.findViewById(R.id.visitHistoryProgressBar)

        /**
         * Triggering the load before reading the loading state lets the progress bar reflect a
         * request started by this very bind.
         */
        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            onDataAppliedHandler()
            val isActive = dataProvider()
            progressBar.visibility = if (isActive) View.VISIBLE else View.GONE
        }
    }

    private fun getGuestVisitViewDto(position: Int): GuestVisitViewDto {
        // The cast throws ClassCastException if an entry is not a GuestVisit. Callers pass only
        // positions below history size, as getItemViewType guarantees.
        val dbGuestVisit: GuestVisit = model.history[position] as GuestVisit
        return GuestVisitViewDto(
            date = dbGuestVisit.visitDate,
            title = dbGuestVisit.guestName
        )
    }

    private fun onLoadActivated() {
                // Both guards keep repeated footer binds from firing duplicate requests: nothing
                // is sent once the model is complete or while a request is pending.
                if (!model.isComplete && !isLoading()){
                    presenter.loadData(false)
        }
    }

    // Loading state 0 means a request is in progress
    private fun isLoading() = presenter.getLoadingState() == 0

    override fun onScreenReady() {
        super.onScreenReady()
        // With no id argument, an empty string is passed to the presenter.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataLoaded(data: GuestVisitViewModel) {
        this.model = data
        // A full rebind is needed because both the item count and the contents may have changed.
        // This also rebinds the footer, which can request another page.
        guestVisitHistoryRecyclerView.adapter?.notifyDataSetChanged()

        guestVisitHistoryEmptyView.isVisible = model.history.isEmpty()
        guestVisitHistoryBuyButton.isVisible = data.isBuyActionVisible
        guestVisitHistoryRefreshLayout.isRefreshing = false

        // Header texts are updated only for non-empty data; otherwise the container is hidden
        // below and its old contents stay. For example, 2 left of 5 fills the template with "2"
        // and "5".
        if (!data.isEmpty) {
            profileServiceGuestVisitsLeftEmptyView.isVisible = !data.isSummaryAvailable
            profileServiceGuestVisitsLeftTitleView.isVisible = data.isSummaryAvailable
            profileServiceGuestVisitsLeftValueView.isVisible = data.isSummaryAvailable
            profileServiceGuestVisitsLeftValueView.text = getString(
                R.string.template_value_from_count,
                data.leftGuestPasses.toString(),
                data.totalGuestPasses.toString()
            )
        }

        profileServiceGuestVisitsHeaderContainerView.isVisible = !data.isEmpty
    }

    override fun purchaseModifier() {
        // The contract's input type is Any, so a throwaway object is enough to launch it.
        requestChooseModifierLauncher.launch(Any())
    }

    /**
     * Clears the refresh spinner on failure, since onDataLoaded will not run to do it.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        guestVisitHistoryRefreshLayout.isRefreshing = false
    }

    override fun updateFooterState() {
        // The last position is always the footer, because the count is history size plus one.
        // Rebinding it refreshes the progress bar and may trigger onLoadActivated again.
        guestVisitHistoryRecyclerView.adapter?.let { adapter ->
            val lastPosition = adapter.itemCount - 1
            if (lastPosition >= 0) {
                adapter.notifyItemChanged(lastPosition)
            }
        }
    }

    /**
     * The variant is ignored, and a single layout is returned for each palette.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_new_guest_visit_history_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_new_guest_visit_history_cards
    }

    companion object {
        /**
         * Used both as view types and, through footerCount, as the footer row count.
         */
        private const val VIEW_TYPE_LIST_LOADING = 1
        private const val VIEW_TYPE_ITEM = 2

        /**
         * Builds the base arguments for the screen, then copies in any extra bundle; putAll
         * overwrites keys that appear in both.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ProfileGuestVisitHistoryFragment {
            val fragment = ProfileGuestVisitHistoryFragment()
            val fragmentArgs = DesignFragment.getArgBundle(screen)
            if (bundle != null) fragmentArgs.putAll(bundle)
            fragment.arguments = fragmentArgs
            return fragment
        }
    }
}
