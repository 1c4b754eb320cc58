/*
 * Shows a searchable list of countries that the presenter supplies, and opens the city list once
 * the presenter reports that a country was selected. The latest CountryListViewModel lives in one
 * field, which the adapter reads through lambdas, so each onDataLoaded swaps that field and
 * redraws the whole list. The options menu binds a search field to presenter.setFilter and adds an
 * item that opens the QR scanner dialog, whose scan result goes straight to the presenter. When
 * the presenter reports that the franchise was applied, the activity finishes with RESULT_OK and
 * the app restarts. Loading starts in onScreenReady, after onViewCreated has found the views it
 * fills.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.dialog.QrScanner
import com.elsanor.mobifitnessdemo.ui.dialog.QrScannerDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * First step of the franchise choice: the country. The chosen country opens its cities; a scanned
 * franchise QR code applies that franchise at once and starts the app again.
 */
class FranchiseCountryListFragment : DesignMvpFragment<FranchiseCountryListView, FranchiseCountryListPresenter>(),
    FranchiseCountryListView, QrScannerDialogFragment.QrScannerResultListener {

    companion object {
        const val COMPONENT_NAME = "local/franchise_countries"

        /**
         * Builds the base argument bundle for the screen, then copies any extra arguments over it,
         * so an extra key replaces a base key of the same name.
         */
        fun newInstance(screen: String, arguments: Bundle? = null) = FranchiseCountryListFragment().apply {
            this.arguments = getArgBundle(screen).apply { arguments?.let { putAll(it) } }
        }
    }

    /**
     * Starts empty and is replaced whole on each onDataLoaded; the adapter lambdas read this field
     * at call time, so they always see the latest model.
     */
    private var model = CountryListViewModel()
    private lateinit var simpleRecyclerView: RecyclerView
    private lateinit var simpleProgressView: View

    /**
     * The holder stores no item: it asks dataProvider for the row each time it is bound, so
     * rebinding after a model swap shows the new data.
     */
    class CountryViewHolder(
        view: View,
        private val dataProvider: (Int) -> CountryListViewModel.Item,
        onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.selectCountryItemTitleView)
        private val codeView: TextView = view.findViewById(R.id.selectCountryItemCodeView)

        init {
            // The position is read when the click happens, not when the holder is made, because
            // RecyclerView reuses holders for other rows.
            view.setOnClickListener { onClickListener(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val item = dataProvider(position)
            titleView.text = item.text
            codeView.text = item.code
        }
    }

    class CountryRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataSizeProvider: () -> Int,
        private val itemDataProvider: (Int) -> CountryListViewModel.Item,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount() = dataSizeProvider()

        override fun getLayoutId(viewType: Int) = R.layout.design_select_country_list_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            CountryViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
        // The scanner item is added in code after the inflated search menu; returning true marks
        // the click as handled.
        menu.add(R.string.franchise_scan_qr_code).setOnMenuItemClickListener {
            QrScannerDialogFragment().also { it.qrScannerResultListener = this }
                .show(childFragmentManager, QrScannerDialogFragment.QR_SCANNER_DIALOG)
            true
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the menu has no search item, the elvis return skips binding; otherwise a new helper
        // is bound each time the menu is prepared.
        SearchMenuItemHelper(menu.findItem(R.id.menu_search) ?: return, presenter::setFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        simpleRecyclerView = view.findViewById(R.id.simpleRecyclerView)
        simpleProgressView = view.findViewById(R.id.simpleProgressView)
        // A recreated scanner dialog reports to the new fragment.
        (childFragmentManager.findFragmentByTag(QrScannerDialogFragment.QR_SCANNER_DIALOG) as? QrScannerDialogFragment)
            ?.qrScannerResultListener = this
        // Binding indexes model.items directly, since RecyclerView only binds positions below
        // getItemCount; clicks go through getOrNull, so a click after the list shrank is ignored
        // instead of throwing.
        simpleRecyclerView.adapter = CountryRecyclerAdapter(
            this,
            { model.items.size },
            { model.items[it] },
            { position -> model.items.getOrNull(position)?.let { presenter.selectItem(it.id) } }
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The result arrives later through onDataLoaded, possibly more than once.
        presenter.loadData()
    }

    override fun onDataLoaded(model: CountryListViewModel) {
        this.model = model
        simpleRecyclerView.adapter?.notifyDataSetChanged()
        // The progress view follows model.loading, so a loading model can be shown before the
        // filled one arrives.
        simpleProgressView.visibility = if (model.loading) View.VISIBLE else View.GONE
    }

    override fun onItemSelectSuccessful() {
        // The presenter's answer can come after the fragment has left its activity; in that case
        // nothing opens.
        val activity = activity ?: return
        // The city list opens in a new design activity with an empty bundle for its component; no
        // country id is put in the intent.
        activity.startActivity(
            DesignActivity.createDesignIntent(
                activity, FranchiseCityListFragment.COMPONENT_NAME,
                components = mapOf(FranchiseCityListFragment.COMPONENT_NAME to Bundle())
            )
        )
    }

    override fun onQrCodeScanned(qrScanner: QrScanner, qrValue: Uri) {
        // The scan is handed to the presenter unchanged, together with the scanner that produced
        // it.
        presenter.onQrCodeScanned(qrScanner, qrValue)
    }

    /**
     * The franchise is set, so the app starts again with its settings.
     */
    override fun onFranchiseApplied() {
        activity?.let {
            // The result is set before finish so that the caller receives RESULT_OK;
            // restartApplication then gets the same activity.
            it.setResult(Activity.RESULT_OK)
            it.finish()
            restartApplication(it)
        }
    }

    override fun getComponentName() = COMPONENT_NAME

    override fun getCanvasLayoutId(variant: String) = R.layout.design_simple_list
}
