/*
 * Shows the user's debts and deposits as grouped sections, where debts can be ticked for payment
 * and deposits can be topped up. onViewCreated binds the views and builds an adapter whose lambdas
 * read the fragment's current model rather than a copy. onScreenReady asks the presenter to load
 * data. The presenter then pushes whole ProfileDebtsViewModel snapshots into onDataChanged, which
 * refreshes the summary and redraws the list. Row clicks go back through the fragment to the
 * presenter by id, and the presenter answers through the navigate and debtRepaidSuccessful
 * callbacks.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountBalanceReplenishment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotZero

class ProfileNewDebtFragment : DesignMvpFragment<ProfileDebtsView, ProfileDebtsPresenter>(),
    ProfileDebtsView {

    private lateinit var profileDebtSummaryContainer: View
    private lateinit var debtSummaryValueView: TextView
    private lateinit var debtSummaryPayButton: View
    private lateinit var profileDebtRecyclerView: RecyclerView
    private lateinit var profileDebtHasNoDepositHeader: AppTextView4

    /**
     * Starts as EMPTY so the adapter's lambdas have a model to read before the first
     * onDataChanged. Each update replaces it whole, so the list must be told to redraw after every
     * replacement.
     */
    private var model: ProfileDebtsViewModel = ProfileDebtsViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: the listener setup and adapter setup below read these lateinit fields
        // and would throw if they were not yet assigned.
        initViews(view)
        initViewListeners()

        configureRecyclerView()
    }

    private fun initViews(view: View) {
        profileDebtSummaryContainer = view.findViewById(R.id.profileDebtSummaryContainer)
        debtSummaryValueView = view.findViewById(R.id.debtSummaryValueView)
        debtSummaryPayButton = view.findViewById(R.id.debtSummaryPayButton)

        profileDebtRecyclerView = view.findViewById(R.id.profileDebtRecyclerView)
        profileDebtHasNoDepositHeader = view.findViewById(R.id.profile_debt_has_no_deposit_header)
    }

    private fun initViewListeners() {
        // Passes no ids, so which debts get paid is not taken from the views here.
        debtSummaryPayButton.setOnClickListener {
            presenter.selectPaymentDebts()
        }
    }

    private fun configureRecyclerView() {
        profileDebtRecyclerView.itemAnimator = DefaultItemAnimator()


        val depositLayouts = createDepositLayoutIds()
        val debtLayouts = createDebtLayoutIds()

        val dateFormat = getString(R.string.date_only_short_format)
        val timeFormat = getString(R.string.time_only_short_format)

        // The count and group lambdas read the model field each time they run. After onDataChanged
        // swaps the model, the adapter sees the new groups without being rebuilt.
        profileDebtRecyclerView.adapter = ProfileDebtsRecyclerAdapter(this, depositLayouts, debtLayouts,
                { model.groups.size }, { sectionPosition -> model.groups[sectionPosition] },
                ::openDepositReplenishment, ::toggleDebt,
                ::formatMoney, dateFormat, timeFormat)
    }

    /**
     * The Triple holds the header, item and footer layouts, in that order, matching the adapter's
     * first, second and third reads. Only the exact palette name "cards" gets card layouts; any
     * other name falls back to the canvas item with spacers around it.
     */
    private fun createDepositLayoutIds(): Triple<Int, Int, Int> {
        return if (paletteName == "cards") {
            Triple(R.layout.design_base_empty_layout, R.layout.component_profile_new_debt_header_deposit_cards, R.layout.design_base_empty_layout)
        } else {
            Triple(R.layout.design_base_spacer,
                R.layout.component_profile_new_debt_header_deposit_canvas, R.layout.design_base_spacer
            )
        }
    }

    /**
     * Same header, item, footer order as the deposit layouts. In the non-cards case the debt
     * header is an empty layout and the footer is a spacer.
     */
    private fun createDebtLayoutIds(): Triple<Int, Int, Int> {
        return if (paletteName == "cards") {
            Triple(
                R.layout.design_base_list_item_header_small_cards,
                R.layout.component_profile_new_debt_item_1_cards,
                R.layout.design_base_list_item_footer_small_cards
            )
        } else {
            Triple(
                R.layout.design_base_empty_layout,
                R.layout.component_profile_new_debt_item_1_canvas, R.layout.design_base_spacer
            )
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts here rather than in onViewCreated. A missing argument bundle or param id
        // becomes an empty string instead of null.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onDataChanged(data: ProfileDebtsViewModel) {
        model = data

        // The whole summary bar, pay button included, disappears when payments are disabled,
        // whatever the selected amount.
        profileDebtSummaryContainer.visibility = if (model.paymentsEnabled) View.VISIBLE else View.GONE

        // With no money format in the model the summary shows blank text rather than a raw number.
        val formattedAmount = this.model.moneyFormat?.format(this.model.selectedPaymentAmount) ?: ""
        this.debtSummaryValueView.text = formattedAmount
        // The comparison is strictly positive. For example, 0 or 0.0 disables the button, while
        // 0.01 enables it.
        this.debtSummaryPayButton.isEnabled = this.model.selectedPaymentAmount.toFloat() > 0
        // The "no deposit" header shows only when no group has any deposit and nothing is loading.
        // For example, groups holding only debts with isLoading false show it, and the same groups
        // while loading hide it.
        this.profileDebtHasNoDepositHeader.visibility = if (this.model.groups.any { it.deposits.isNotEmpty() } || this.model.isLoading) View.GONE else View.VISIBLE
        // A full redraw, because the new model arrives whole with no per-item change information.
        this.profileDebtRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun navigateToDepositReplenishment(paramId: String) {
        activity?.startDesignAccountBalanceReplenishment(paramId)
    }

    override fun navigateToPayment(paramId: String) {
        activity?.startDesignPaymentForm(paramId)
    }

    override fun debtRepaidSuccessful() {
        showSnackbar(R.string.debit_for_debts_success_message)
    }

    /**
     * Neither layout getter uses variant, so every variant gets the same root layout.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_new_debt_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_profile_new_debt_cards
    override fun getComponentName(): String = "profile_debt"

    fun openDepositReplenishment(sectionPosition: Int, sectionItemPosition: Int) {
        // Positions come from the adapter and index into this group's deposit list of the current
        // model.
        val depositData = model.groups[sectionPosition].deposits[sectionItemPosition]
        presenter.selectDepositReplenishment(depositData.id)
    }

    fun toggleDebt(sectionPosition: Int, sectionItemPosition: Int) {
        // Only the debt's id goes to the presenter; the checked state on screen changes when the
        // presenter sends a new model.
        val debtData = model.groups[sectionPosition].debts[sectionItemPosition]
        presenter.toggleDebt(debtData.id)
    }

    fun formatMoney(money: Number): String {
        // Returns an empty string when the model has no money format, so money columns show blank
        // instead of failing.
        return model.moneyFormat?.format(money) ?: ""
    }

    /**
     * Each model group becomes one section. A section's item count is its deposits plus its debts,
     * read fresh through dataProvider on every call. A group with at least one deposit is drawn
     * with the deposit header, item and footer types; any other group uses the debt types.
     */
    class ProfileDebtsRecyclerAdapter(
            private val paletteProvider: ColorStyler.PaletteProvider,
            private val depositLayoutIds: Triple<Int, Int, Int>,
            private val debtLayoutIds: Triple<Int, Int, Int>,
            sectionCountProvider: () -> Int,
            private val dataProvider: (sectionPosition: Int) -> ProfileDebtsViewModel.Group,
            private val replenishmentHandler: (sectionPosition: Int, sectionItemPosition: Int) -> Unit,
            private val onDebtClickHandler: (sectionPosition: Int, sectionItemPosition: Int) -> Unit,
            private val moneyFormatProvider: (Number) -> String,
            private val datePattern: String,
            private val timePattern: String
    ) : SectionDesignAdapter(sectionCountProvider, {
        dataProvider.invoke(it).let { it.deposits.size + it.debts.size }
    }, { true }) {

        // The six ids are distinct, so the header and footer checks below can tell deposit and
        // debt sections apart by type alone.
        private val viewTypeDepositHeader: Int = 1
        private val viewTypeDepositFooter: Int = 2
        private val viewTypeDepositItem: Int = 3
        private val viewTypeDebtHeader: Int = 4
        private val viewTypeDebtFooter: Int = 5
        private val viewTypeDebtItem: Int = 6

        override fun isSectionHeaderViewType(viewType: Int): Boolean {
            return viewType == viewTypeDepositHeader || viewType == viewTypeDebtHeader
        }

        override fun isSectionFooterViewType(viewType: Int): Boolean {
            return viewType == viewTypeDepositFooter || viewType == viewTypeDebtFooter
        }

        override fun getSectionHeaderViewType(sectionPosition: Int): Int {
            return if (isDepositGroup(sectionPosition)) viewTypeDepositHeader else viewTypeDebtHeader
        }

        override fun getSectionFooterViewType(sectionPosition: Int): Int {
            return if (isDepositGroup(sectionPosition)) viewTypeDepositFooter else viewTypeDebtFooter
        }

        override fun getSectionItemViewType(sectionPosition: Int, sectionItemPosition: Int): Int {
            return if (isDepositGroup(sectionPosition)) viewTypeDepositItem else viewTypeDebtItem
        }

        private fun isDepositGroup(sectionPosition: Int): Boolean {
            // For example, a group with no deposits and three debts counts as a debt section, so
            // all its rows get debt view types.
            return dataProvider.invoke(sectionPosition).deposits.isNotEmpty()
        }

        override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            // Any type other than the deposit header, including unexpected ones, falls back to the
            // debt header layout.
            val headerLayoutId = when (viewType) {
                viewTypeDepositHeader -> depositLayoutIds.first
                else -> debtLayoutIds.first
            }
            return SimpleSectionViewHolder(createView(headerLayoutId, parent))
        }

        override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            return SimpleSectionViewHolder(
                    createView(when (viewType) {
                        viewTypeDepositFooter -> depositLayoutIds.third
                        else -> debtLayoutIds.third
                    }, parent))
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            // The holders get getDepositData or getDebtData as references, so at bind time they
            // fetch from whatever model the fragment holds then.
            return if (viewType == viewTypeDepositItem) DepositViewHolder(
                    createView(depositLayoutIds.second, parent), ::getDepositData, replenishmentHandler, moneyFormatProvider)
            else DebtViewHolder(
                    createView(debtLayoutIds.second, parent), ::getDebtData, onDebtClickHandler, datePattern, timePattern, moneyFormatProvider)
        }

        fun getDepositData(sectionPosition: Int, sectionItemPosition: Int): ProfileDebtsViewModel.Deposit {
            val items = dataProvider.invoke(sectionPosition).deposits
            return items[sectionItemPosition]
        }

        fun getDebtData(sectionPosition: Int, sectionItemPosition: Int): ProfileDebtsViewModel.Debt {
            val items = dataProvider.invoke(sectionPosition).debts
            return items[sectionItemPosition]
        }

        private fun createView(layoutId: Int, parent: ViewGroup): View {
            val themedContext = parent.context
            val themedLayoutInflater = LayoutInflater.from(themedContext)
            // Inflated against the parent with attachToRoot false because RecyclerView attaches
            // item views itself. The palette is then applied to the inflated view.
            val view = themedLayoutInflater.inflate(layoutId, parent, false)
            return view.withPalette(paletteProvider)
        }
    }

    /**
     * Binds one deposit row: its title, formatted balance and a replenish button.
     */
    class DepositViewHolder(
            view: View,
            private val dataProvider: (sectionPosition: Int, sectionItemPosition: Int) -> ProfileDebtsViewModel.Deposit,
            private val replenishmentHandler: (sectionPosition: Int, sectionItemPosition: Int) -> Unit,
            private val moneyFormatProvider: (Number) -> String
    ) : SimpleSectionViewHolder(view) {

        private val depositTitleView: TextView = view.findViewById(R.id.depositTitleView)
        private val depositBalanceView: TextView = view.findViewById(R.id.depositBalanceView)
        private val depositReplenishButton: View = view.findViewById(R.id.depositReplenishButton)

        init {
            // Set once per holder. The section positions are read when the click happens, not when
            // the listener is created.
            depositReplenishButton.setOnClickListener {
                replenishmentHandler.invoke(sectionPosition, sectionItemPosition)
            }
        }

        override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
            super.applyData(sectionPosition, sectionItemPosition)

            val data = dataProvider.invoke(sectionPosition, sectionItemPosition)

            depositTitleView.setTextOrHide(
                data.name
            )

            depositBalanceView.text = moneyFormatProvider.invoke(data.balance)

            // Disabled deposits lose the replenish button entirely rather than showing it greyed
            // out.
            depositReplenishButton.visibility = if (data.isEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Binds one debt row: date, time, title, negative amount, optional status and a check control
     * routed to the toggle handler.
     */
    class DebtViewHolder(
            view: View,
            private val dataProvider: (sectionPosition: Int, sectionItemPosition: Int) -> ProfileDebtsViewModel.Debt,
            private val onClickHandler: (sectionPosition: Int, sectionItemPosition: Int) -> Unit,
            private val datePattern: String,
            private val timePattern: String,
            private val moneyFormatProvider: (Number) -> String
    ) : SimpleSectionViewHolder(view) {

        private val debtItemDateView: TextView = view.findViewById(R.id.debtItemDateView)
        private val debtItemTimeView: TextView = view.findViewById(R.id.debtItemTimeView)
        private val debtItemTitleView: TextView = view.findViewById(R.id.debtItemTitleView)
        private val debtItemBalanceView: TextView = view.findViewById(R.id.debtItemBalanceView)
        private val debtItemStatusView: TextView = view.findViewById(R.id.debtItemStatusView)
        private val debtItemCheckView: AppIconCheckableView = view.findViewById(R.id.debtItemCheckView)

        init {

            view.setOnClickListener {
                // Tapping anywhere on the row is forwarded to the check view, so both paths reach
                // onClickHandler through one listener.
                debtItemCheckView.performClick()
            }

            debtItemCheckView.setOnClickListener {
                onClickHandler.invoke(sectionPosition, sectionItemPosition)
            }
        }

        override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
            super.applyData(sectionPosition, sectionItemPosition)

            val data = dataProvider.invoke(sectionPosition, sectionItemPosition)

            // A zero time becomes null, which leaves both the date and time views blank instead of
            // showing a zero-based date.
            val date = data.time.takeIfNotZero()
            // The cost is formatted and then prefixed with a minus. For example, a format giving
            // "500" shows "-500", and no format shows just "-".
            val balance = "-" + moneyFormatProvider.invoke(data.cost)

            debtItemDateView.text = date?.toString(datePattern) ?: ""
            debtItemTimeView.text = date?.toString(timePattern) ?: ""

            debtItemTitleView.setTextOrHide(
                    data.title
            )

            debtItemBalanceView.text = balance

            // Checked state always mirrors the model; toggling only tells the presenter, and the
            // tick changes on the next onDataChanged.
            debtItemCheckView.isChecked = data.isSelected
            debtItemCheckView.visibility = if (data.isEnabled) View.VISIBLE else View.GONE
            debtItemCheckView.isEnabled = data.isEnabled

            // The status line appears only when the debt's hook text is non-empty.
            debtItemStatusView.visibility = if (data.hook.isNotEmpty()) View.VISIBLE else View.GONE

            // Disabling the row as well as the check view keeps a disabled debt from being toggled
            // through the row click.
            itemView.isEnabled = data.isEnabled
        }
    }

    companion object {
        /**
         * Builds the base arguments from the screen name and then merges the optional bundle over
         * them. Keys in the extra bundle replace matching base keys.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileNewDebtFragment {
            val fragment = ProfileNewDebtFragment()
            val args = DesignFragment.getArgBundle(screenName)
            if (bundle != null) {
                args.putAll(bundle)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
