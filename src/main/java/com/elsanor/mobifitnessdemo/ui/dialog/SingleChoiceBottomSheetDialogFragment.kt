/*
 * Shows a list of strings in a bottom sheet, adds a search box when the list is long, and reports
 * the chosen item's original index. newInstance packs every input into the arguments Bundle.
 * onViewCreated binds the views, wires the search field and adapter, then builds the items. Search
 * text flows into a BehaviorSubject, which is debounced only while the fragment is resumed,
 * rebuilds filteredItems and refreshes the adapter. The adapter and view holder read filteredItems
 * through lambdas. A click dismisses the sheet and sends the original index to onChoiceHandler or
 * else to an OnFragmentListener.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.prepareForSearch
import com.elsanor.mobifitnessdemo.utils.update
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class SingleChoiceBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    interface OnFragmentListener {
        /**
         * selectIndex is the row's position in the original items list, or -1 for the
         * select-nothing row.
         */
        fun onSingleChoiceDialogResult(dialogId: Int, selectIndex: Int)
    }

    data class ItemDto(
        val selectIndex: Int,
        val title: String = "",
        val isChecked: Boolean = false
    )

    /**
     * Takes precedence over any OnFragmentListener. It lives only on this instance, not in the
     * arguments.
     */
    var onChoiceHandler: ((dialogId: Int, selectIndex: Int) -> Unit)? = null

    private val dialogId: Int
        get() = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0

    private val dialogTitle: String
        get() = arguments?.getString(PARAM_TITLE).orEmpty()

    private val emptySelectTitle: String
        get() = arguments?.getString(PARAM_SELECT_NOTHING_TITLE).orEmpty()

    /**
     * Falls back to 0 when absent, although newInstance defaults to -1.
     */
    private val selectedIndex: Int
        get() = arguments?.getInt(PARAM_SELECTED_INDEX, 0) ?: 0

    private val dialogItems: List<String>
        get() = arguments?.getStringArrayList(PARAM_ITEMS)?.toList().orEmpty()

    private lateinit var singleChoiceRecyclerView: AppRecyclerView
    private lateinit var singleChoiceClearButton: View
    private lateinit var singleChoiceSearchField: AppMaterialEditText4
    private lateinit var singleChoiceTitle: TextView
    private lateinit var singleChoiceSearchContainer: AppConstraintLayout

    private var items: List<ItemDto> = listOf()
    /**
     * Starts as the same empty list and is replaced by each updateFilteredItems call.
     */
    private var filteredItems: List<ItemDto> = items
    /**
     * Seeded with "" and keeps the latest text, so each new subscription in onResume replays it
     * and reapplies the current filter.
     */
    private val filterSubject = BehaviorSubject.create<String>("")
    private var filterSubscription: Subscription? = null

    override fun onPause() {
        super.onPause()
        // Stops filtering while paused; onResume builds a fresh subscription.
        filterSubscription?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Quick typing of "a" then "ab" within 200 ms yields one filter pass, for "ab" only.
        filterSubscription = filterSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { filterText ->
                updateFilteredItems(filterText)
                // A full refresh is used because filtering can change both the row count and the
                // order of positions.
                singleChoiceRecyclerView.adapter?.notifyDataSetChanged()
            }
    }

    // The "select nothing" item (negative index) is always kept in the filtered list
    private fun updateFilteredItems(filterText: String) {
        // Both the query and each title go through prepareForSearch and are matched
        // case-insensitively, so "run" keeps "Running". Blank text returns items unchanged.
        filteredItems = when {
            filterText.isBlank() -> items
            else -> filterText.prepareForSearch().let { filterValue -> items.filter { it.selectIndex < 0 || it.title.prepareForSearch().contains(filterValue, true) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.design_single_choice_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        singleChoiceRecyclerView = view.findViewById(R.id.singleChoiceRecyclerView)
        singleChoiceClearButton = view.findViewById(R.id.singleChoiceClearButton)
        singleChoiceSearchField = view.findViewById(R.id.singleChoiceSearchField)
        singleChoiceTitle = view.findViewById(R.id.singleChoiceTitle)
        singleChoiceSearchContainer = view.findViewById(R.id.singleChoiceSearchContainer)

        // initData runs last because it fills items and emits the current text. Until then the
        // adapter reports 0 rows.
        initSearchField()
        iniRecyclerView()
        initData()
    }

    private fun initSearchField() {
        // Clearing the text fires onTextChanged, which pushes "" and restores the full list.
        singleChoiceClearButton.setOnClickListener { singleChoiceSearchField.setText("") }

        singleChoiceSearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change is pushed; debouncing happens downstream.
                filterSubject.onNext(s?.toString().orEmpty())
            }
        })
    }

    private fun iniRecyclerView() {
        // When selectedIndex is negative, check marks are hidden. The lambdas read filteredItems
        // at call time, so the adapter follows each reassignment.
        singleChoiceRecyclerView.adapter = SingleChoiceRecyclerAdapter(
            paletteProvider = this,
            checkIconVisible = selectedIndex >= 0,
            countProvider = { filteredItems.size },
            itemProvider = { position -> filteredItems.get(position) },
            onItemClickListener = ::onItemClicked
        )
    }

    private fun onItemClicked(position: Int) {
        // position indexes filteredItems, not items. With A, B, C filtered by "c", position 0 maps
        // to selectIndex 2.
        dismissAllowingStateLoss()
        val selectIndex = filteredItems[position].selectIndex
        // invoke returns Unit, which is non-null, so the listener is consulted only when no
        // handler is set.
        onChoiceHandler?.invoke(dialogId, selectIndex) ?: getListener()?.onSingleChoiceDialogResult(dialogId, selectIndex)
    }

    private fun getListener(): OnFragmentListener? =
        (targetFragment as? OnFragmentListener) ?: (parentFragment as? OnFragmentListener) ?: (activity as? OnFragmentListener)

    private fun initData() {
        singleChoiceTitle.setTextOrHide(dialogTitle)
        // Each row's selectIndex equals its index in dialogItems. A non-blank emptySelectTitle
        // inserts a -1 row at the top, checked when selectedIndex is -1.
        items = dialogItems.mapIndexed { index, value -> ItemDto(index, value, index == selectedIndex) }
            .update { if (emptySelectTitle.isNotBlank()) add(0, ItemDto(-1, emptySelectTitle, selectedIndex == -1)) }

        // The count includes the select-nothing row: 9 strings plus that row make 10, so search is
        // shown.
        if (items.size < 10) singleChoiceSearchContainer.visibility = View.GONE else singleChoiceSearchContainer.visibility = View.VISIBLE
        // Re-emits the field's current text so the filter runs against the freshly built items.
        filterSubject.onNext(singleChoiceSearchField.text.toString())
    }

    /**
     * Holds no list of its own; the count, rows and clicks all come from the fragment's lambdas.
     */
    class SingleChoiceRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val checkIconVisible: Boolean = true,
        private val countProvider: () -> Int,
        private val itemProvider: (position: Int) -> ItemDto,
        private val onItemClickListener: (position: Int) -> Unit
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        override fun getItemCount(): Int = countProvider.invoke()

        override fun getLayoutId(viewType: Int): Int = R.layout.design_single_choice_dialog_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = SingleChoiceViewHolder(
            view = createDesignView(parent, viewType),
            checkIconVisible = checkIconVisible,
            dataProvider = itemProvider,
            onClickListener = onItemClickListener
        )
    }

    class SingleChoiceViewHolder(
        view: View,
        checkIconVisible: Boolean = true,
        private val dataProvider: (position: Int) -> ItemDto,
        private val onClickListener: (position: Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        /**
         * The item layout must contain a CheckedTextView with android.R.id.text1.
         */
        private val titleView: CheckedTextView = view.findViewById(android.R.id.text1)

        init {
            // Removing the drawable hides the tick for every row built by this holder.
            if (!checkIconVisible) titleView.checkMarkDrawable = null
            // dataPosition is read when the click happens, not when the holder is created.
            view.setOnClickListener { onClickListener.invoke(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)

            // Fetches the row through the provider, so it reflects the filteredItems current at
            // bind time.
            val dto = dataProvider.invoke(position)

            titleView.text = dto.title
            titleView.isChecked = dto.isChecked
        }
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_SELECT_NOTHING_TITLE = "PARAM_SELECT_NOTHING_TITLE"
        private const val PARAM_SELECTED_INDEX = "PARAM_SELECTED_INDEX"
        private const val PARAM_ITEMS = "PARAM_ITEMS"

        /**
         * The default selectedIndex of -1 leaves no row checked and hides the check marks.
         */
        fun newInstance(
            dialogId: Int = 0,
            title: String? = null,
            selectNothingTitle: String? = null,
            selectedIndex: Int = -1,
            items: List<String>
        ): SingleChoiceBottomSheetDialogFragment = SingleChoiceBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                putString(PARAM_TITLE, title)
                putString(PARAM_SELECT_NOTHING_TITLE, selectNothingTitle)
                putInt(PARAM_SELECTED_INDEX, selectedIndex)
                // Copied into an ArrayList because putStringArrayList requires one.
                putStringArrayList(PARAM_ITEMS, ArrayList(items))
            }
        }
    }
}
