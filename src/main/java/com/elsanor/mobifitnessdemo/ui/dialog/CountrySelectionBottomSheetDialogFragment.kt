/*
 * Shows a bottom sheet that lists countries and lets the user narrow the list with a search field.
 * Every text change, and every resume, sends the field's current text to the presenter, which
 * answers through onDataLoaded with a new view model. The recycler adapter reads the item count
 * and the items through lambdas over the model field, so swapping the model and calling
 * notifyDataSetChanged is enough to refresh the list. Tapping a row dismisses the sheet. If that
 * item has an ISO code, the sheet then reports the code, with the dialog id from its arguments, to
 * the first listener found among the target fragment, the parent fragment and the activity.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CountrySelectionBottomSheetDialogFragment : DesignMvpBottomSheetDialogFragment<SelectCountryView, SelectCountryPresenter>(), SelectCountryView {

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_ITEMS = "PARAM_ITEMS"
        private const val PARAM_TITLE = "PARAM_TITLE"

        /**
         * Only the dialog id and the title are written into the arguments, and only the id is read
         * back, by getParamDialogId, where it falls back to 0.
         */
        fun newInstance(dialogId: Int = 0, title: String? = null): CountrySelectionBottomSheetDialogFragment {
            val fragment = CountrySelectionBottomSheetDialogFragment()

            val args = Bundle()
            args.putInt(PARAM_DIALOG_ID, dialogId)
            args.putString(PARAM_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds an empty model until the presenter calls onDataLoaded. The adapter lambdas read this
     * field on each call, so they always see the latest replacement, never a captured copy.
     */
    private var model = SelectCountryViewModel()

    // UI ~~>

    private lateinit var selectCountryClearButton: AppIconView
    private lateinit var selectCountrySearchField: AppMaterialEditText4
    private lateinit var selectCountryRecyclerView: RecyclerView
    private lateinit var selectCountrySearchContainer: AppConstraintLayout

    // <~~ UI

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has bound the lateinit views. It re-sends the field's text so
        // the presenter reloads matching data each time the sheet resumes, not only when the text
        // changes.
        presenter.setFilter(selectCountrySearchField.text.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.design_select_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ADJUST_RESIZE makes the dialog window resize when the soft keyboard opens, so the list
        // shrinks instead of being covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        selectCountryClearButton = view.findViewById(R.id.selectCountryClearButton)
        selectCountrySearchField = view.findViewById(R.id.selectCountrySearchField)
        selectCountryRecyclerView = view.findViewById(R.id.selectCountryRecyclerView)
        selectCountrySearchContainer = view.findViewById(R.id.selectCountrySearchContainer)

        // Both setup steps use the lateinit views bound just above, so they must run after the
        // findViewById calls.
        initSearchField()
        iniRecyclerView()
    }

    private fun initSearchField() {
        selectCountryClearButton.setOnClickListener {
            // Clearing the field fires the TextWatcher below, so the presenter receives an empty
            // filter without a separate call.
            selectCountrySearchField.setText("")
        }
        selectCountrySearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is sent as an empty filter.
                presenter.setFilter(s?.toString() ?: "")
            }
        })
    }

    private fun iniRecyclerView() {
        // The adapter keeps no list of its own; the count, the item and the click handling all
        // read from this fragment on demand.
        selectCountryRecyclerView.adapter = SelectCountryRecyclerAdapter(
                this,
                countProvider = { model.items.size },
                itemProvider = { position -> model.items[position] },
                onItemClickListener = { onItemClicked(it) }
        )
    }

    private fun onItemClicked(position: Int) {
        // Dismisses before the lookup, so the sheet closes even when nothing is reported.
        // getOrNull yields null for a stale position such as -1, and then no listener is called.
        dismissAllowingStateLoss()
        val item = model.items.getOrNull(position)
        if (item?.isoCode != null) {
            getListener()?.onSingleChoiceDialogResult(getParamDialogId(), item.isoCode)
        }
    }

    private fun getListener(): OnFragmentListener? {
        // The target fragment wins over the parent fragment, which wins over the activity; if none
        // implements the interface, the result is null and nothing is reported.
        return targetFragment as? OnFragmentListener ?: parentFragment as? OnFragmentListener ?: activity as? OnFragmentListener
    }

    override fun onDataLoaded(data: SelectCountryViewModel) {
        model = data
        // A full refresh is done because the whole model object was replaced.
        selectCountryRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun getParamDialogId(): Int {
        return arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0
    }

    class SelectCountryViewHolder(view: View, private val dataProvider: (position:Int) -> SelectCountryViewModel.Item, private val onClickListener: (position: Int) -> Unit) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.selectCountryItemTitleView)

        private val codeView: TextView = view.findViewById(R.id.selectCountryItemCodeView)

        init {
            view.setOnClickListener(View.OnClickListener {
                // dataPosition is read when the click happens, so the row's current position is
                // passed rather than the one it had when bound.
                onClickListener(dataPosition)
            })
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)

            val data: SelectCountryViewModel.Item = dataProvider(position)
            titleView.text = data.title
            // A phone code of 7 is shown as "+7".
            codeView.text = "+${data.phoneCode}"
        }

    }

    class SelectCountryRecyclerAdapter(
            paletteProvider: ColorStyler.PaletteProvider,
            private val countProvider:() -> Int,
            private val itemProvider: (position:Int) -> SelectCountryViewModel.Item,
            private val onItemClickListener:(position:Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int {
            return countProvider()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            // Every holder shares the same item provider and click callback, so a holder looks up
            // its item by position and never stores the item.
            return SelectCountryViewHolder(createDesignView(parent, viewType), itemProvider, onItemClickListener)
        }

        /**
         * Every position uses the same row layout.
         */
        override fun getLayoutId(position: Int): Int {
            return R.layout.design_select_country_list_item
        }

    }

    /**
     * Implemented by whichever host should receive the chosen ISO code; see getListener for the
     * lookup order.
     */
    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId:Int, isoCode: String)
    }

}
