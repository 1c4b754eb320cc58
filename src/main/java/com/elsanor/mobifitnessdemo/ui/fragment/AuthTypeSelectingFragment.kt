/*
 * Lists the ways of getting the sign-in code from the current view state and forwards a tap to the
 * presenter by the item's id. The fragment owns the state. The adapter holds only lambdas that
 * read it, so onDataChanged replaces the field and calls notifyDataSetChanged to redraw. Loading
 * starts in onScreenReady, after onViewCreated has bound the views, and onSelectingSuccess ends
 * the hosting activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthTypeSelectingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthTypeSelectingViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The ways the club sends the sign-in code, with the chosen one marked; picking one stores it and
 * closes the screen with RESULT_OK.
 */
class AuthTypeSelectingFragment : DesignMvpFragment<AuthTypeSelectingView, AuthTypeSelectingPresenter>(),
    AuthTypeSelectingView {

    /**
     * Row view types: the header is only ever at position 0, and every other position is an item.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1

        fun newInstance(screen: String, bundle: Bundle? = null) = AuthTypeSelectingFragment().apply {
            // The extra bundle is copied over the screen arguments, so its keys replace any of the
            // same name.
            arguments = getArgBundle(screen).also { args -> bundle?.let { args.putAll(it) } }
        }
    }

    /**
     * Starts as EMPTY so the adapter, which reads this field through its lambdas, can count and
     * bind rows before the first load.
     */
    private var viewState = AuthTypeSelectingViewState.EMPTY
    private lateinit var simpleRecyclerView: RecyclerView
    private lateinit var simpleProgressView: View

    override fun getComponentName() = "auth_type_selecting"

    override fun getCanvasLayoutId(variant: String) = R.layout.design_simple_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        simpleRecyclerView = view.findViewById(R.id.simpleRecyclerView)
        simpleProgressView = view.findViewById(R.id.simpleProgressView)
        // Card design is on only when paletteName equals "cards". The click lambda looks the
        // position up with getOrNull, so a position outside the current list is dropped instead of
        // throwing.
        simpleRecyclerView.adapter = AuthTypesRecyclerAdapter(
            this,
            paletteName == "cards",
            { viewState.authTypes.size },
            { viewState.authTypes[it] },
            { position -> viewState.authTypes.getOrNull(position)?.let { presenter.selectType(it.id) } }
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataChanged(viewState: AuthTypeSelectingViewState) {
        this.viewState = viewState
        // The adapter keeps no copy of the list, so this full refresh is what shows the new state.
        simpleRecyclerView.adapter?.notifyDataSetChanged()
        simpleProgressView.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
    }

    override fun onSelectingSuccess() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The header takes the first row, so item positions are shifted by one.
     */
    class AuthTypesRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        isCardDesign: Boolean,
        private val dataSizeProvider: () -> Int,
        private val itemDataProvider: (Int) -> AuthTypeSelectingViewState.AuthType,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(isCardDesign, paletteProvider) {

        /**
         * One header row plus the items: an empty list still shows the header, and three types
         * give four rows.
         */
        override fun getItemCount() = dataSizeProvider() + 1

        override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

        override fun getLayoutId(viewType: Int) =
            if (viewType == VIEW_TYPE_HEADER) R.layout.component_auth_type_selecting_list_header_canvas
            else R.layout.component_auth_type_selecting_list_item_canvas

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = createDesignView(parent, viewType)
            return if (viewType == VIEW_TYPE_HEADER) {
                view.findViewById<TextView>(R.id.authTypesSelectingListHeaderTitleView)
                    .setText(R.string.auth_type_selecting_title)
                SimpleRecyclerViewHolder(view)
            } else {
                // Item holders get the data lookup and the click callback; the header holder needs
                // neither, because its title is set once here.
                AuthTypeViewHolder(view, itemDataProvider, onItemClickListener)
            }
        }
    }

    class AuthTypeViewHolder(
        view: View,
        private val dataProvider: (Int) -> AuthTypeSelectingViewState.AuthType,
        onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val iconView: View = view.findViewById(R.id.authTypesSelectingListItemIconView)
        private val titleView: TextView = view.findViewById(R.id.authTypesSelectingListItemTitleView)

        init {
            view.setOnClickListener { onClickListener(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            // Adapter position 1 is data index 0, so both the holder's stored position and the
            // lookup are shifted down by one; position 3 binds authTypes[2].
            super.applyPosition(position - 1)
            val item = dataProvider(position - 1)
            titleView.text = item.title
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // marked.
            iconView.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
