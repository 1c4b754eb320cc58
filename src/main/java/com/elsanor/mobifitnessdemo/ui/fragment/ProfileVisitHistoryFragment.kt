/*
 * Shows a paged visit history list with pull-to-refresh, backed by a presenter that reports
 * results through onDataLoaded and onError. The adapter holds no data of its own: every lambda it
 * gets reads the fragment's current data field, so replacing that field and notifying the adapter
 * is how new pages reach the rows. Rows are one service header, then one row per VisitInfo, then a
 * loading footer. Binding that footer asks the presenter for more data, so each rebind of the
 * footer (from updateFooterState or a full refresh) drives the next load.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitItemViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class ProfileVisitHistoryFragment : DesignMvpFragment<VisitHistoryView, VisitHistoryPresenter>(),
    VisitHistoryView {
    /**
     * Starts as EMPTY and is replaced whole in onDataLoaded; the adapter lambdas read it on every
     * call instead of keeping a copy.
     */
    private var data: VisitHistoryViewModel = VisitHistoryViewModel.EMPTY

    /**
     * Assigned in onViewCreated, so onDataLoaded, onError and updateFooterState must not run
     * before the view exists.
     */
    private lateinit var visitHistoryRefreshLayout: SwipeRefreshLayout
    private lateinit var visitHistoryRecyclerView: RecyclerView
    private lateinit var visitHistoryEmptyView: View

    override fun getComponentName(): String = "profile_service_history"
    /**
     * The variant is ignored, so every variant gets the same container layout.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_visit_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visitHistoryRefreshLayout =
            view.findViewById<SwipeRefreshLayout>(R.id.visitHistoryRefreshLayout)
        visitHistoryRecyclerView = view.findViewById<RecyclerView>(R.id.visitHistoryRecyclerView)
        visitHistoryEmptyView = view.findViewById<View>(R.id.visitHistoryEmptyView)

        initSwipeRefreshLayout()
        iniRecyclerView()
    }

    private fun initSwipeRefreshLayout() {
        // Swipe refresh calls loadData(true), while the list footer calls loadData(false); the
        // spinner is cleared again in onDataLoaded or onError.
        visitHistoryRefreshLayout.setOnRefreshListener {
            presenter.loadData(true)
        }
    }

    private fun iniRecyclerView() {
        // The palette chooses between card and canvas row layouts once, at setup; a palette change
        // afterwards does not swap them.
        val layoutIds = createLayoutIds(paletteName)
        val spellingResHelper = spellingResHelper
        // The three format strings are read from resources once and shared by every row the
        // adapter creates.
        val datePattern = getString(R.string.date_only_short_format)
        val timePattern = getString(R.string.time_only_short_format)
        val dateTimePattern = getString(R.string.visit_entering_date_time_format)
        // The fragment itself is passed as the palette provider. The loading flag is the inverse
        // of isComplete, so the footer spinner shows until the model reports the history complete.
        val adapter = Adapter(
            this,
            layoutIds,
            spellingResHelper,
            { data.serviceKitName },
            { !data.isComplete },
            { data.visitInfoList.size },
            { position -> data.visitInfoList[position] },
            { presenter.loadData(false) },
            datePattern, timePattern, dateTimePattern
        )
        visitHistoryRecyclerView.adapter = adapter
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing argument bundle or id becomes an empty string rather than null.
        presenter.setData(arguments?.getParamId() ?: "")
        // Rebinding the footer here triggers its load callback, which starts the first page load.
        updateFooterState()
    }

    override fun onDataLoaded(data: VisitHistoryViewModel) {
        this.data = data
        // The empty view reflects only the list size; the header and footer rows are still counted
        // in the adapter.
        visitHistoryEmptyView.visibility =
            if (data.visitInfoList.isEmpty()) View.VISIBLE else View.GONE
        visitHistoryRefreshLayout.isRefreshing = false
        // A full rebind is needed because item types and positions all shift when the list
        // changes; it also rebinds the footer, which calls loadData(false) again.
        visitHistoryRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        // Only the spinner is reset; data keeps its previous value, so the rows already shown
        // stay.
        super.onError(throwable)
        visitHistoryRefreshLayout.isRefreshing = false
    }

    /**
     * Rebinds the last row, the loading footer, so its visibility and load callback run again.
     * With this adapter itemCount is the content size plus 2, so for 3 visits position 4 is
     * rebound; the bounds check only matters for an empty or missing adapter.
     */
    override fun updateFooterState() {
        val adapter = visitHistoryRecyclerView.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            val position = itemCount - 1
            if (position >= 0) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * List header row showing the service kit name; the provider is read at bind time, not at
     * creation.
     */
    class ServiceViewHolder(
        itemView: View,
        private val dataProvider: () -> String
    ) : SimpleRecyclerViewHolder(itemView) {
        private val visitHistoryInfoContainer =
            itemView.findViewById<View>(R.id.visitHistoryInfoContainer)
        private val visitHistoryTitleView =
            itemView.findViewById<TextView>(R.id.visitHistoryTitleView)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val data = dataProvider()
            // A blank name hides the whole info container, not only the title.
            visitHistoryInfoContainer.visibility =
                if (data.isNotBlank()) View.VISIBLE else View.GONE
            visitHistoryTitleView.setTextOrHide(data)
        }
    }

    /**
     * Used for both day-opening and day-closing rows; the adapter supplies a lambda that maps the
     * adapter position and formats the title.
     */
    class DayViewHolder(
        itemView: View,
        private val dataProvider: (Int) -> String
    ) : SimpleRecyclerViewHolder(itemView) {
        private val titleView =
            itemView.findViewById<TextView>(R.id.visitHistoryDateView)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val data = dataProvider(position)
            titleView.text = data
        }
    }

    /**
     * Wraps the shared profile visit row so visit history entries reuse its layout binding.
     */
    class ItemViewHolder(
        itemView: View,
        spellingResHelper: SpellingResHelper,
        private val dataProvider: (Int) -> VisitHistoryViewModel.VisitInfo,
        datePattern: String,
        timePattern: String
    ) : SimpleRecyclerViewHolder(itemView) {
        private val innerHolder = VisitItemViewHolder(
            itemView,
            spellingResHelper,
            ::getData,
            datePattern,
            timePattern
        )

        /**
         * Adapts a VisitInfo to the profile Visit model: null text fields become empty strings and
         * a null count becomes 0f. The position passed in is the adapter position; the
         * dataProvider lambda built by the adapter subtracts the header row.
         */
        private fun getData(position: Int): ProfileNewViewModel.Visit {
            val data = dataProvider(position)
            return ProfileNewViewModel.Visit(
                "",
                data.startDate,
                data.endDate,
                data.trainerName ?: "",
                data.trainerPosition ?: "",
                data.title ?: "",
                data.roomName ?: "",
                data.count ?: 0f,
                data.status ?: "",
                data.arrivalStatus ?: ""
            )
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            // The inner holder reads its data through getData, using the same adapter position.
            innerHolder.applyPosition(position)
        }
    }

    class LoadingViewHolder(
        itemView: View,
        private val dataProvider: () -> Boolean,
        private val onDataAppliedHandler: () -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {
        private val progressBar = itemView.findViewById<View>(R.id.visitHistoryProgressBar)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            // The load request fires before the spinner state is set, on every bind of this row,
            // including binds caused by notifyDataSetChanged.
            onDataAppliedHandler()
            progressBar.visibility = if (dataProvider()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Positions map as: 0 is the list header, 1 to n are visits, n+1 is the loading footer. For n
     * = 3 there are 5 items and the footer sits at position 4.
     */
    class Adapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: LayoutIds,
        private val spellingResHelper: SpellingResHelper,
        private val headerDataProvider: () -> String,
        private val loadingDataProvider: () -> Boolean,
        private val contentCountProvider: () -> Int,
        private val contentDataProvider: (Int) -> VisitHistoryViewModel.VisitInfo,
        private val onLoadHandler: () -> Unit,
        private val datePattern: String,
        private val timePattern: String,
        private val dateTimePattern: String
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {
        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                VIEW_TYPE_LIST_HEADER -> layoutIds.listHeaderLayoutId
                VIEW_TYPE_LIST_LOADING -> layoutIds.listLoadingLayoutId
                VIEW_TYPE_ITEM_HEADER -> layoutIds.itemHeaderLayoutId
                VIEW_TYPE_ITEM -> layoutIds.itemLayoutId
                VIEW_TYPE_ITEM_FOOTER -> layoutIds.itemFooterLayoutId
                else -> 0
            }
        }

        override fun getItemViewType(position: Int): Int {
            val contentCount = contentCountProvider()
            // Subtracts the single header row, so position 0 gives -1 (header) and position n+1
            // gives n, which is past the content and becomes the loading row.
            val contentPosition = getContentPosition(position)
            // Visit info type 1 opens a day, 0 closes it, 2 is a visit row
            return when {
                contentPosition < 0 -> VIEW_TYPE_LIST_HEADER
                contentPosition >= contentCount -> VIEW_TYPE_LIST_LOADING
                // The provider is called again for each comparison, so a type matching none of the
                // three costs three lookups before the fallback.
                contentDataProvider(contentPosition).type == VisitHistoryViewModel.TYPE_ENTERING -> VIEW_TYPE_ITEM_HEADER
                contentDataProvider(contentPosition).type == VisitHistoryViewModel.TYPE_LEAVING -> VIEW_TYPE_ITEM_FOOTER
                contentDataProvider(contentPosition).type == VisitHistoryViewModel.TYPE_VISIT -> VIEW_TYPE_ITEM
                else -> VIEW_TYPE_ITEM_FOOTER
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleRecyclerViewHolder {
            return when (viewType) {
                VIEW_TYPE_LIST_HEADER -> ServiceViewHolder(
                    createDesignView(parent, viewType),
                    headerDataProvider
                )

                VIEW_TYPE_LIST_LOADING -> LoadingViewHolder(
                    createDesignView(parent, viewType), loadingDataProvider, onLoadHandler
                )

                VIEW_TYPE_ITEM_HEADER -> DayViewHolder(
                    createDesignView(parent, viewType),
                    { position ->
                        val data = contentDataProvider(getContentPosition(position))
                        // A null startDate gives an empty date inside the title template rather
                        // than hiding the row.
                        val date = data.startDate?.toString(dateTimePattern) ?: ""
                        parent.context.getString(
                            R.string.visit_history_entering_title_template,
                            date
                        )
                    }
                )

                VIEW_TYPE_ITEM_FOOTER -> DayViewHolder(
                    createDesignView(parent, viewType),
                    { position ->
                        val data = contentDataProvider(getContentPosition(position))
                        // Same as the opening row but uses endDate and the leaving template.
                        val date = data.endDate?.toString(dateTimePattern) ?: ""
                        parent.context.getString(
                            R.string.visit_history_leaving_title_template,
                            date
                        )
                    }
                )

                VIEW_TYPE_ITEM -> ItemViewHolder(
                    createDesignView(parent, viewType),
                    spellingResHelper,
                    { position -> contentDataProvider(getContentPosition(position)) },
                    datePattern, timePattern
                )

                else -> SimpleRecyclerViewHolder(View(parent.context))
            }
        }

        private fun getContentPosition(position: Int): Int {
            return position - getListHeaderCount()
        }

        override fun getItemCount(): Int {
            // Always at least 2, even with no visits, so the header and loading footer are always
            // present.
            return contentCountProvider() + getListHeaderCount() + getListFooterCount()
        }

        private fun getListHeaderCount(): Int {
            return 1
        }

        private fun getListFooterCount(): Int {
            return 1
        }
    }

    /**
     * Layout resources for the five row kinds, in the order the adapter's getLayoutId reads them.
     */
    data class LayoutIds(
        val listHeaderLayoutId: Int,
        val listLoadingLayoutId: Int,
        val itemHeaderLayoutId: Int,
        val itemLayoutId: Int,
        val itemFooterLayoutId: Int
    )

    private fun createLayoutIds(paletteName: String? = ""): LayoutIds {
        /**
         * Only "cards" selects card layouts; null, empty or any other palette falls back to
         * canvas. The loading row layout is the same in both.
         */
        return when (paletteName) {
            "cards" -> LayoutIds(
                R.layout.component_profile_visit_history_service_info_cards,
                R.layout.component_profile_visit_history_loading,
                R.layout.component_profile_visit_history_header_cards,
                R.layout.component_profile_new_visit_item_cards,
                R.layout.component_profile_visit_history_footer_cards,
            )
            else -> LayoutIds(
                R.layout.component_profile_visit_history_service_info_canvas,
                R.layout.component_profile_visit_history_loading,
                R.layout.component_profile_visit_history_header_canvas,
                R.layout.component_profile_new_visit_item,
                R.layout.component_profile_visit_history_footer_canvas,
            )
        }
    }

    companion object {
        /**
         * These ids are used both as RecyclerView view types and as keys into LayoutIds in
         * getLayoutId.
         */
        private const val VIEW_TYPE_LIST_HEADER = 1
        private const val VIEW_TYPE_LIST_LOADING = 2
        private const val VIEW_TYPE_ITEM_HEADER = 3
        private const val VIEW_TYPE_ITEM = 4
        private const val VIEW_TYPE_ITEM_FOOTER = 5
        fun newInstance(screen: String, bundle: Bundle? = null): ProfileVisitHistoryFragment {
            val fragment = ProfileVisitHistoryFragment()
            val bundleWithParam = DesignFragment.getArgBundle(screen)
            // The extra bundle is merged after the screen arguments, so its keys override any with
            // the same name.
            bundle?.let { bundleWithParam.putAll(it) }
            fragment.arguments = bundleWithParam
            return fragment
        }
    }
}
