/*
 * Shows a client's salon bookings on two swipeable pages, upcoming and past, each holding a
 * pull-to-refresh list. The fragment builds two list adapters that read lazily from the current
 * view model, plus a pager adapter that inflates and caches one page view per position. When the
 * presenter delivers data through onDataLoaded, the model is replaced and the pager is told to
 * redraw. Because getItemPosition returns POSITION_NONE, each page is re-instantiated, which
 * updates its spinner, list and empty view. Cancelling an upcoming booking goes through a
 * confirmation dialog that carries the booking id back to onPositiveButtonClicked.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startSalonReschedule
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordHistoryAdapter
import org.joda.time.DateTime

class SalonRecordHistoryFragment : DesignMvpFragment<SalonRecordHistoryView, SalonRecordHistoryPresenter>(),
        SalonRecordHistoryView,
        AlertDialogFragment.AlertDialogListener {

    /**
     * The whole instance is replaced in onDataLoaded. The adapters' lambdas read this property on
     * every call, so they see new data without being rebuilt.
     */
    private var model: SalonRecordHistoryViewModel = SalonRecordHistoryViewModel()

    private lateinit var salonOrderListTabLayout: TabLayout
    private lateinit var salonOrderListViewPager: ViewPager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        salonOrderListTabLayout = view.findViewById(R.id.salonOrderListTabLayout)
        salonOrderListViewPager = view.findViewById(R.id.salonOrderListViewPager)
        // The pager must have its adapter before setupWithViewPager, because the tab layout builds
        // its tabs from the adapter's count and page titles.
        initViewPager()
        salonOrderListTabLayout.setupWithViewPager(salonOrderListViewPager)
    }

    private fun initViewPager() {
        // The adapters are built once. Index 0 is upcoming and index 1 is past, which matches the
        // positions used by getPageTitle.
        val adapters = createRecyclerAdapters()
        val context = salonOrderListViewPager.context
        // Two pages: upcoming and past records
        val pagerSize = { 2 }
        val pagerAdapter = RecordsPagerAdapter(
            context = context,
            paletteProvider = this@SalonRecordHistoryFragment,
            sizeProvider = pagerSize,
            titleProvider = { getPageTitle(it) },
            isLoading = { model.isLoading },
            refreshListener = { presenter.getData() },
            adapterProvider = { index -> adapters[index] }
        )
        salonOrderListViewPager.adapter = pagerAdapter
    }

    /**
     * Position 0 is the upcoming page; any other position is treated as the past page.
     */
    internal fun getPageTitle(position: Int): String {
        return if (position == 0) {
            getString(R.string.upcoming_sessions)
        } else {
            getString(R.string.past_sessions)
        }
    }

    private fun createRecyclerAdapters(): List<SalonRecordHistoryAdapter> {
        return listOf(createUpcomingAdapter(), createPastAdapter())
    }

    private fun createUpcomingAdapter(): SalonRecordHistoryAdapter {
        // The "cards" palette selects the card item layout, and any other palette selects the
        // canvas layout. The choice is made once, when the adapter is created.
        val cardStyleItem = paletteName == "cards"
        val itemLayoutId = if (cardStyleItem) R.layout.component_salon_record_history_item_upcoming_cards
        else R.layout.component_salon_record_history_item_upcoming_canvas
        return SalonRecordHistoryAdapter(
            cardStyleItem = cardStyleItem,
            paletteProvider = this@SalonRecordHistoryFragment,
            itemLayoutId = itemLayoutId,
            itemEmployeeLayoutId = R.layout.component_salon_record_history_item_service,
            itemCount = { model.itemsUpcoming.size },
            getItem = { model.itemsUpcoming[it] },
            formattedDate = this::dateFormat,
            formattedCost = this::moneyFormat,
            staffTitle = { spellingResHelper.getString(R.string.salon_staff) },
            onCancel = this::cancelUpcomingRecord,
            onReschedule = { presenter.rescheduleRecord(model.itemsUpcoming[it].id) }
        )
    }

    private fun createPastAdapter(): SalonRecordHistoryAdapter {
        val cardStyleItem = paletteName == "cards"
        val itemLayoutId = if (cardStyleItem) R.layout.component_salon_record_history_item_past_cards
        else R.layout.component_salon_record_history_item_past_canvas
        return SalonRecordHistoryAdapter(
            cardStyleItem = cardStyleItem,
            paletteProvider = this@SalonRecordHistoryFragment,
            itemLayoutId = itemLayoutId,
            itemEmployeeLayoutId = R.layout.component_salon_record_history_item_service,
            itemCount = { model.itemsPast.size },
            getItem = { model.itemsPast[it] },
            formattedDate = this::dateFormat,
            formattedCost = this::moneyFormat,
            staffTitle = { spellingResHelper.getString(R.string.salon_staff) },
            onCancel = { presenter.deleteRecord(model.itemsPast[it].id) },
            onRepeat = { presenter.repeatRecord(model.itemsPast[it].id) }
        )
    }

    internal fun dateFormat(time: DateTime): String {
        // The date pattern comes from string resources, so it can differ by locale.
        return time.toString(getString(R.string.salon_record_date_time_format))
    }

    internal fun moneyFormat(cost: Float?): String {
        // Returns an empty string until the model carries a money format.
        return model.moneyFormat?.format(cost, false) ?: ""
    }

    internal fun cancelUpcomingRecord(position: Int) {
        // Nothing is shown if the fragment is no longer attached to a context.
        val context = context ?: return
        // The id is taken from the tapped row and stored in the dialog params. The confirmation
        // then acts on that booking, not on whatever sits at the position when "yes" is pressed.
        val bookingId = model.itemsUpcoming[position].id
        val params = Bundle().apply {
            putString(ARG_CANCEL_BOOKING_ID, bookingId)
        }
        AlertDialogFragment.AlertDialogBuilder(context)
            .setRequestCode(DIALOG_CANCEL_RESERVE)
            .setMessage(getString(R.string.customer_records_dialog_cancel_booking_message))
            .setPositiveButtonText(R.string.yes)
            .setNegativeButtonText(R.string.no)
            .setParams(params)
            .build()
            .show(childFragmentManager, null)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            DIALOG_CANCEL_RESERVE -> {
                // A bundle without the id makes the confirmation do nothing.
                val bookingId = params.getString(ARG_CANCEL_BOOKING_ID) ?: return
                presenter.deleteRecord(bookingId)
            }
        }
    }

    /**
     * Declining the cancel dialog needs no action.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {}

    override fun getComponentName(): String = "salon_my_bookings"

    override fun onScreenReady() {
        super.onScreenReady()
        // The club id comes from the arguments, or from the account's default club when none was
        // passed.
        presenter.setClub(getArgClubId())
    }

    override fun onDataLoaded(data: SalonRecordHistoryViewModel) {
        model = data
        // Combined with POSITION_NONE, this makes the pager call instantiateItem again for its
        // pages. That refreshes the cached page views against the new model.
        salonOrderListViewPager.adapter?.notifyDataSetChanged()
        // Jumps to the past page only when the model asks for it; otherwise the current page is
        // kept.
        if (data.displayPastFirst) {
            salonOrderListViewPager.currentItem = 1
        }
    }

    override fun onRepeatRecordPrepared() {
        activity?.startDesignSalonRecord()
    }

    override fun navigateToReschedule(paramId: String) {
        activity?.startSalonReschedule(paramId)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_history

    private fun getArgClubId(): String {
        // A missing key or a stored null both fall back to the default club from account settings.
        return arguments?.getString(EXTRA_CLUB_ID) ?: accountPrefs.getSettings().defaultClubId
    }

    /**
     * Holds the three views of one page, looked up once when the page is inflated.
     */
    class ViewPageHolder(val view: View) {
        val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.salonOrderListSwipeRefreshLayout)
        val recyclerView: RecyclerView = view.findViewById(R.id.salonOrderListRecyclerView)
        val emptyView: View = view.findViewById(R.id.salonOrderListEmptyView)
    }

    class RecordsPagerAdapter(
        private val context: Context,
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val sizeProvider: () -> Int,
        private val titleProvider: (Int) -> String,
        private val isLoading: (Int) -> Boolean,
        private val refreshListener: (Int) -> Unit,
        private val adapterProvider: (Int) -> SalonRecordHistoryAdapter
    ) : PagerAdapter() {

        /**
         * Keyed by page position. Each page view is inflated once and reused for the adapter's
         * lifetime, since destroyItem never removes it.
         */
        private val cachedViews: MutableMap<Int, ViewPageHolder> = mutableMapOf()

        override fun getPageTitle(position: Int): CharSequence = titleProvider(position)

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison is
         * enough here.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        override fun getCount(): Int = sizeProvider()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val holder = cachedViews.getOrPut(position) {
                createViewPageHolder(container, position)
            }
            // Adds the cached page only when it has no parent yet, at an index clamped to the
            // current child count, so a reused view is never added twice and addView never gets an
            // out-of-range index.
            if (holder.view.parent == null) {
                container.addView(holder.view, minOf(position, container.childCount))
            }
            // Called each time a page is instantiated, so the spinner follows the model's loading
            // flag after every data update.
            holder.swipeRefreshLayout.isRefreshing = isLoading(position)
            holder.recyclerView.adapter?.notifyDataSetChanged()
            // For example, an upcoming list with 0 items shows the empty view, while one with 3
            // items hides it.
            holder.emptyView.visibility =
                if ((holder.recyclerView.adapter?.itemCount ?: 0) != 0) View.GONE else View.VISIBLE
            return holder.view
        }

        private fun createViewPageHolder(container: ViewGroup, position: Int): ViewPageHolder {
            return ViewPageHolder(createView(container)).also { holder ->
                holder.swipeRefreshLayout.setOnRefreshListener { refreshListener(position) }
                val itemSpacingResId = holder.recyclerView.resources.getDimensionPixelOffset(R.dimen.base_padding)
                // The spacing passed to the decorator is the base padding dimension, converted to
                // pixels.
                holder.recyclerView.addItemDecoration(LastItemSpaceDecorator(0, itemSpacingResId))
                holder.recyclerView.adapter = adapterProvider(position)
            }
        }

        private fun createView(container: ViewGroup): View {
            // The view is not attached here, because instantiateItem adds it to the container
            // itself.
            return LayoutInflater.from(context).inflate(R.layout.component_salon_record_history_list, container, false)
                .withPalette(paletteProvider)
        }

        /**
         * Views are left in the container, which is why instantiateItem checks for an existing
         * parent before adding.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Pages stay attached; their views are cached for reuse
        }

        /**
         * Every page counts as changed, so each notifyDataSetChanged re-runs instantiateItem for
         * the visible pages.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }

    companion object {
        private const val DIALOG_CANCEL_RESERVE = 1

        private const val ARG_CANCEL_BOOKING_ID = "arg_cancel_booking_id"

        private const val EXTRA_CLUB_ID = "extra_club_id"

        /**
         * Starts from the base design bundle for the screen and copies any extra params over it.
         */
        fun newInstance(screen: String, params: Bundle? = null): SalonRecordHistoryFragment {
            return SalonRecordHistoryFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    params?.let { putAll(params) }
                }
            }
        }

        /**
         * Mutates and returns the given bundle, or a new one if none is given. A null clubId is
         * stored as null, which getArgClubId later replaces with the default club.
         */
        fun with(params: Bundle? = null, clubId: String? = null): Bundle {
            return (params ?: Bundle()).also {
                it.putString(EXTRA_CLUB_ID, clubId)
            }
        }
    }
}
