/*
 * Shows a deposit account: a header with title, balance and replenish button, then the transaction
 * history with day titles, then a footer that loads further pages. The adapter reads everything
 * from the fragment's model field, so onDataLoaded only swaps that model and rebinds the whole
 * list. Pull to refresh calls loadData(true), and the footer calls loadData(false) for the next
 * page. The presenter asks this view for the today and yesterday titles, and calls
 * updateFooterState to redraw only the footer.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountBalanceReplenishment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class DepositDetailsFragment : DesignMvpFragment<DepositDetailsView, DepositDetailsPresenter>(), DepositDetailsView {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_DAY = 2
        private const val VIEW_TYPE_TRANSACTION = 3
        private const val VIEW_TYPE_LOADING = 4

        fun newInstance(screenName: String): DepositDetailsFragment = DepositDetailsFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var depositDetailsSwipeLayout: SwipeRefreshLayout
    private lateinit var depositDetailsRecyclerView: RecyclerView

    /**
     * Starts as EMPTY, so before the first load the list has no header and only the footer row.
     */
    private var model = DepositDetailsViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        depositDetailsSwipeLayout = view.findViewById(R.id.depositDetailsSwipeLayout)
        depositDetailsRecyclerView = view.findViewById(R.id.depositDetailsRecyclerView)
        // true asks for a fresh load; paging from the footer passes false.
        depositDetailsSwipeLayout.setOnRefreshListener { presenter.loadData(true) }
        depositDetailsRecyclerView.adapter = Adapter(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(getParameterId())
    }

    override fun getTodayTitle(): String = getString(R.string.today)

    override fun getYesterdayTitle(): String = getString(R.string.yesterday)

    override fun onDataLoaded(model: DepositDetailsViewModel) {
        // Both the data path and the error path stop the refresh spinner, so a failed reload does
        // not leave it spinning.
        depositDetailsSwipeLayout.isRefreshing = false
        this.model = model
        depositDetailsRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        depositDetailsSwipeLayout.isRefreshing = false
        super.onError(throwable)
    }

    override fun updateFooterState() {
        // The footer is always the last row, and itemCount is at least 1, so this index is never
        // negative.
        depositDetailsRecyclerView.adapter?.run { notifyItemChanged(itemCount - 1) }
    }

    override fun navigateToDepositReplenishment(paramId: String) {
        activity?.startDesignAccountBalanceReplenishment(paramId)
    }

    /**
     * When the model has no money format, the plain number text is shown; for example, 150.5
     * becomes "150.5".
     */
    private fun formatMoney(amount: Number): String = model.moneyFormat?.format(amount) ?: amount.toString()

    override fun getComponentName() = "profile_account_deposit"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_deposit_details

    /**
     * The deposit header, then the history with its day titles, then the loading footer that asks
     * for the next page when it is bound.
     */
    inner class Adapter(paletteProvider: ColorStyler.PaletteProvider) :
        BaseDesignRecyclerAdapter(false, paletteProvider) {

        /**
         * There is one header row only once the model holds data.
         */
        private val headerCount get() = if (model.isEmpty) 0 else 1

        /**
         * Example: a loaded model with 5 history entries gives 1 + 5 + 1 = 7 rows, with the header
         * at 0, history at 1 to 5 and the footer at 6.
         */
        override fun getItemCount() = headerCount + model.getHistorySize() + 1

        override fun getItemViewType(position: Int): Int {
            val historyPosition = position - headerCount
            return when {
                position < headerCount -> VIEW_TYPE_HEADER
                // Any position past the history is the footer; in the 7-row example, position 6
                // gives history index 5, which equals the size.
                historyPosition >= model.getHistorySize() -> VIEW_TYPE_LOADING
                // History entries that carry only a time are drawn as day titles; all others are
                // transactions.
                model.getHistoryItem(historyPosition).isOnlyTime -> VIEW_TYPE_DAY
                else -> VIEW_TYPE_TRANSACTION
            }
        }

        override fun getLayoutId(viewType: Int) = when (viewType) {
            VIEW_TYPE_HEADER -> R.layout.component_account_deposit_details_header_canvas
            VIEW_TYPE_DAY -> R.layout.component_account_deposit_details_list_transaction_header_canvas
            VIEW_TYPE_TRANSACTION -> R.layout.component_account_deposit_details_list_item_transaction
            else -> R.layout.component_account_deposit_details_loading
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = createDesignView(parent, viewType)
            return when (viewType) {
                VIEW_TYPE_HEADER -> HeaderViewHolder(view)
                VIEW_TYPE_DAY -> DayViewHolder(view)
                VIEW_TYPE_TRANSACTION -> TransactionViewHolder(view)
                else -> LoadingViewHolder(view)
            }
        }

        override fun onBindViewHolder(viewHolder: SimpleRecyclerViewHolder, position: Int) {
            // The header keeps its adapter position; other rows get their history index, so the
            // footer receives the history size.
            viewHolder.applyPosition(if (viewHolder is HeaderViewHolder) position else position - headerCount)
        }
    }

    inner class HeaderViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.depositDetailsTitleView)
        private val balanceView: TextView = view.findViewById(R.id.depositDetailsBalanceView)
        private val replenishButton: View = view.findViewById(R.id.depositDetailsReplenishButton)
        private val transactionsLabelView: View = view.findViewById(R.id.depositDetailsInfoTransactionsLabelView)

        init {
            // The listener is set once per holder, and the presenter decides where a replenishment
            // goes.
            replenishButton.setOnClickListener { presenter.selectDepositReplenishment() }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            titleView.text = model.title
            // The balance arrives as a string; text that is not a number is shown as zero.
            balanceView.text = formatMoney(model.balance.toFloatOrNull() ?: 0f)
            replenishButton.isVisible = model.isReplenishmentEnabled
            // The history label shows only when at least one history entry exists.
            transactionsLabelView.isVisible = model.getHistorySize() > 0
        }
    }

    inner class DayViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.depositTransactionSectionTitle)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            titleView.text = model.getHistoryItem(position).time
        }
    }

    inner class TransactionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.depositTransactionTitleView)
        private val dateView: TextView = view.findViewById(R.id.depositTransactionDateView)
        private val timeView: TextView = view.findViewById(R.id.depositTransactionTimeView)
        private val balanceView: TextView = view.findViewById(R.id.depositTransactionBalanceView)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val item = model.getHistoryItem(position)
            titleView.text = item.title
            // The day title above the row already names the date
            dateView.isVisible = false
            // A transaction with a date-time shows it as hours and minutes; otherwise its raw time
            // text is used.
            timeView.text = item.dateTime?.toString("HH:mm") ?: item.time
            balanceView.text = formatMoney(item.cost)
        }
    }

    inner class LoadingViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val progressBar: View = view.findViewById(R.id.depositDetailsProgressBar)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            // Binding the footer asks for the next page unless a load runs or nothing is left
            val loadingState = presenter.getLoadingState()
            // A next page is asked for only while the presenter reports state 1 and the model
            // already holds data that is not complete. An empty model therefore never triggers
            // paging from here.
            if (loadingState == 1 && !model.isEmpty && !model.isComplete) {
                presenter.loadData(false)
            }
            // Read again after the possible loadData call, so the bar reflects any change that
            // call made; the bar shows only for state 0.
            progressBar.isVisible = presenter.getLoadingState() == 0
        }
    }
}
