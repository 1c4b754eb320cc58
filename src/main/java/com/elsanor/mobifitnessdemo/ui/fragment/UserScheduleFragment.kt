/*
 * Shows the schedule from a MyScheduleViewModel that the presenter pushes through onDataChanged.
 * Two adapters read the fragment's model field directly: CustomerAdapter draws the customer
 * picker, and ItemsAdapter draws a flat list whose entries carry their own view type. Loading
 * starts in onScreenReady and runs again on pull-to-refresh. Choosing another customer goes to the
 * presenter, which answers with a new model. Because the adapters keep no copy, each update
 * replaces model first and then refreshes both lists completely. Taps on class rows open the
 * schedule details for the item's id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import org.joda.time.Duration

/**
 * The customer's booked classes and waiting-list places, grouped by day; with relatives on the
 * account a row of customers on top switches whose classes are shown.
 */
class UserScheduleFragment : DesignMvpFragment<UserScheduleView, UserSchedulePresenter>(), UserScheduleView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): UserScheduleFragment =
            UserScheduleFragment().apply {
                // Entries from bundle are added after the screen arguments and override them.
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var customersContainer: View
    private lateinit var customerRecyclerView: RecyclerView
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: View

    /**
     * Starts empty, so both adapters report zero rows before the first update.
     */
    private var model = MyScheduleViewModel.EMPTY

    override fun getComponentName(): String = "my_schedule"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_my_schedule_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_my_schedule_cards

    /**
     * Chooses between cards and canvas layouts for the customer rows and the schedule rows.
     */
    private val isCards get() = paletteName == "cards"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customersContainer = view.findViewById(R.id.myScheduleCustomersContainer)
        customerRecyclerView = view.findViewById(R.id.myScheduleCustomerRecycleView)
        recyclerView = view.findViewById(R.id.myScheduleRecycleView)
        swipeRefreshLayout = view.findViewById(R.id.myScheduleSwipeRefreshLayout)
        emptyView = view.findViewById(R.id.myScheduleEmptyView)

        // The cards layout has no description in its empty card.
        view.findViewById<TextView>(R.id.myScheduleEmptyStateDescriptionView)?.text =
            spellingResHelper.getString(R.string.schedule_empty_state_add_description)
        // A refresh reloads the whole model; the spinner stops when a model with isLoading false
        // arrives.
        swipeRefreshLayout.setOnRefreshListener { presenter.loadData() }

        // The customer picker scrolls horizontally, one row of customers.
        customerRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        customerRecyclerView.adapter = CustomerAdapter()
        recyclerView.adapter = ItemsAdapter()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataChanged(model: MyScheduleViewModel) {
        this.model = model
        // The picker shows only with two or more customers; with one customer it stays hidden.
        val hasCustomers = model.customers.size > 1
        customersContainer.isVisible = hasCustomers
        customerRecyclerView.isVisible = hasCustomers
        customerRecyclerView.adapter?.notifyDataSetChanged()
        recyclerView.adapter?.notifyDataSetChanged()
        // The spinner follows isLoading for both the first load and a refresh.
        swipeRefreshLayout.isRefreshing = model.isLoading
        // Hidden while loading, so an empty list during a load shows only the spinner.
        emptyView.isVisible = model.items.isEmpty() && !model.isLoading
    }

    private fun onItemClicked(position: Int) {
        // Headers, footers and stale positions such as NO_POSITION fail the lookup or the cast,
        // and the tap is ignored.
        val item = model.items.getOrNull(position) as? MyScheduleViewModel.Item ?: return
        activity?.let { startDesignScheduleDetails(it, item.id, "") }
    }

    private fun onCustomerClicked(position: Int) {
        val customer = model.customers.getOrNull(position) ?: return
        // A tap on the customer already selected never reaches the presenter.
        if (customer.id != model.selectedCustomerId) presenter.selectCustomer(customer.id)
    }

    private inner class CustomerAdapter : BaseDesignRecyclerAdapter(isCards, this@UserScheduleFragment) {

        override fun getItemCount(): Int = model.customers.size

        override fun getItemViewType(position: Int): Int =
            if (model.customers[position].id == model.selectedCustomerId) 1 else 0

        override fun getLayoutId(viewType: Int): Int = if (viewType == 1) {
            R.layout.component_my_schedule_customer_list_item_active
        } else {
            R.layout.component_my_schedule_customer_list_item_normal
        }

        override fun getWrapperLayoutId(): Int = R.layout.component_my_schedule_customer_list_item_wrapper_card

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            CustomerViewHolder(createDesignView(parent, viewType))
    }

    private inner class CustomerViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.myScheduleCustomerTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.myScheduleCustomerSubtitleView)

        init {
            // adapterPosition is read at click time, so the handler stays correct after the holder
            // is rebound.
            view.setOnClickListener { onCustomerClicked(adapterPosition) }
        }

        override fun applyPosition(position: Int) {
            val customer = model.customers[position]
            titleView.text = customer.title
            subtitleView.setTextOrHide(customer.subtitle)
        }
    }

    /**
     * Day titles, classes and day footers in the order of the model; the waiting list gets a title
     * row of its own.
     */
    private inner class ItemsAdapter : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

        override fun getItemCount(): Int = model.items.size

        /**
         * Each row's type comes from its model entry; any type other than item or footer is built
         * as a title row.
         */
        override fun getItemViewType(position: Int): Int = model.items[position].viewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val layoutId = when (viewType) {
                MyScheduleViewModel.VIEW_TYPE_ITEM ->
                    if (isCards) R.layout.component_schedule_list_item_1_cards else R.layout.component_schedule_list_item_1
                MyScheduleViewModel.VIEW_TYPE_FOOTER ->
                    if (isCards) R.layout.component_my_schedule_item_footer_cards else R.layout.component_my_schedule_item_footer_canvas
                else ->
                    if (isCards) R.layout.component_my_schedule_item_header_cards else R.layout.component_my_schedule_item_header_canvas
            }
            // Inflated without attaching to the parent, because RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette()
            return when (viewType) {
                MyScheduleViewModel.VIEW_TYPE_ITEM -> ItemViewHolder(view)
                // Footer rows get a plain holder and show only their layout.
                MyScheduleViewModel.VIEW_TYPE_FOOTER -> SimpleRecyclerViewHolder(view)
                else -> SectionViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            holder.applyPosition(position)
        }
    }

    private inner class SectionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.myScheduleSectionTitle)

        override fun applyPosition(position: Int) {
            // Any title row that is not a Section, such as the waiting-list row, gets the
            // waiting-list title.
            titleView.text = when (val item = model.items[position]) {
                is MyScheduleViewModel.Section -> item.title
                else -> getString(R.string.my_schedule_waiting_list)
            }
        }
    }

    private inner class ItemViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val timeView: TextView = view.findViewById(R.id.timeView)
        private val durationView: TextView = view.findViewById(R.id.durationView)
        private val titleView: TextView = view.findViewById(R.id.titleView)
        private val trainerView: TextView = view.findViewById(R.id.trainerView)
        private val roomView: TextView = view.findViewById(R.id.roomView)
        private val clubView: TextView = view.findViewById(R.id.clubView)
        private val changeView: TextView = view.findViewById(R.id.changeView)
        private val changeIcon: View = view.findViewById(R.id.changeIcon)

        init {
            view.setOnClickListener { onItemClicked(adapterPosition) }
        }

        override fun applyPosition(position: Int) {
            // The cast relies on the model: only VIEW_TYPE_ITEM rows get this holder, so their
            // entries must be Item instances.
            val item = model.items[position] as MyScheduleViewModel.Item
            timeView.text = TimeUtils.formatScheduleTime(item.time)
            // Example: a duration of 45 becomes Duration.standardMinutes(45) and is formatted by
            // TimeUtils with the row's context.
            durationView.setTextOrHide(TimeUtils.toDurationString(itemView.context, Duration.standardMinutes(item.duration.toLong())))
            titleView.text = item.title
            // Instructors are joined with the default comma-and-space separator; a missing name
            // becomes an empty entry.
            trainerView.setTextOrHide(item.trainers.joinToString { it.name.orEmpty() })
            roomView.setTextOrHide(item.room)
            clubView.setTextOrHide(item.club)
            // A change title is computed only for visible changes; otherwise it stays null.
            val changeTitle = if (item.change.isVisible) {
                ScheduleUtils.getChangeTitleInSchedule(item.change.title, item.change.type, spellingResHelper)
            } else {
                null
            }
            changeView.setTextOrHide(changeTitle)
            // The icon shows only when there is non-blank change text.
            changeIcon.isVisible = !changeTitle.isNullOrBlank()
        }
    }
}
