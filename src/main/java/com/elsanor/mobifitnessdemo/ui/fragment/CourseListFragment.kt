/*
 * Shows the club's course list in a design component, styled as cards or as a plain list. A
 * ViewBinding holds the views; it is created in onViewCreated and dropped in onDestroyView. The
 * presenter pushes a CourseListViewState through onDataLoaded. The binding turns that state into
 * the visibility of the progress indicator, swipe spinner, empty state and list, and hands the
 * items to the Adapter. A tap on a row goes to presenter.onCourseSelected, and the presenter
 * answers through openCourseDetails. A pull on the list calls presenter.loadData again.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseListView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseListViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignCourseDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseListViewHolder

/**
 * The club's courses; the filter action opens the course filters, which the list applies when it
 * loads again on return.
 */
class CourseListFragment : DesignMvpFragment<CourseListView, CourseListPresenter>(), CourseListView {

    companion object {
        fun newInstance(screenName: String) = CourseListFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    /**
     * Null while no view exists, so a state delivered before onViewCreated or after onDestroyView
     * is dropped by the safe call in onDataLoaded instead of touching dead views.
     */
    private var viewBinding: ViewBinding? = null

    override fun getComponentName() = "courses_list"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_course_list_canvas

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment and the filter action
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.schedule_fragment_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item goes to the default handling.
        if (item.itemId != R.id.menu_filter) return super.onOptionsItemSelected(item)
        // Opens the "courses_filter" design screen with an empty bundle for its component; no
        // result is awaited.
        startActivity(DesignActivity.createDesignIntent(
            requireActivity(), "courses_filter", components = mapOf("courses_filter" to Bundle())
        ))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ViewBinding(view)
    }

    override fun onDestroyView() {
        // Cleared before the super call so the binding, which holds the old views and adapter,
        // does not outlive them.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(state: CourseListViewState) {
        viewBinding?.applyState(state)
    }

    override fun openCourseDetails() {
        startDesignCourseDetails(this)
    }

    inner class ViewBinding(root: View) {
        private val progressIndicator: View = root.findViewById(R.id.progress_indicator)
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val emptyStateView: View = root.findViewById(R.id.empty_state)
        private val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout)
        private val adapter: Adapter

        /**
         * The style is read from componentInfo once per view: isCard picks the card background and
         * the padding, and the palette type picks the colors.
         */
        init {
            // Pull to refresh reloads through the presenter; the spinner is switched off only by a
            // later applyState.
            swipeRefreshLayout.setOnRefreshListener { presenter.loadData() }

            val isCard = componentInfo.isCard
            val palette = ColorStyler.paletteProvider(requireContext()).paletteByType(componentInfo.paletteType)
            adapter = Adapter(isCard, if (isCard) palette.backgroundCard else palette.background)
            recyclerView.adapter = adapter
            // Card mode gets a small top offset and base side offsets around each item, and plain
            // mode gets none. The divider line is drawn in both modes, in the palette's separator
            // color.
            recyclerView.addItemDecoration(
                CardAwareItemDecorator(
                    isCard = isCard,
                    topOffset = if (isCard) root.resources.getDimensionPixelSize(R.dimen.small_padding) else 0,
                    startOffset = if (isCard) root.resources.getDimensionPixelSize(R.dimen.base_padding) else 0,
                    endOffset = if (isCard) root.resources.getDimensionPixelSize(R.dimen.base_padding) else 0,
                    dividerColor = palette.separator,
                    dividerHeight = root.resources.getDimensionPixelSize(R.dimen.divider_line_height)
                )
            )
            (emptyStateView as? CardAwareView)?.applyDesign(isCard, palette)
        }

        fun applyState(state: CourseListViewState) {
            // The swipe spinner covers reloads over a shown list; the full indicator covers the
            // first load.
            swipeRefreshLayout.isRefreshing = state.loadInProgress && state.items.isNotEmpty()
            progressIndicator.isVisible = state.loadInProgress && state.items.isEmpty()
            // The empty state waits for loading to end. Example: loadInProgress true with no items
            // shows only the progress indicator; when loading ends with showList false, the empty
            // view appears.
            emptyStateView.isVisible = !state.loadInProgress && !state.showList
            recyclerView.isVisible = state.showList
            // The whole list is replaced and rebound with no diffing, so every visible row is
            // bound again on each state.
            adapter.items = state.items
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Every row is drawn as a single card with all corners rounded, in the one background color
     * the binding chose.
     */
    inner class Adapter(
        private val isCard: Boolean,
        private val backgroundColor: Int
    ) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

        var items: List<Course> = emptyList()

        /**
         * Each holder gets the presenter's course selection callback and this adapter as the
         * source of its corners, tint and card style.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            CourseListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.component_course_list_item_canvas, parent, false),
                presenter::onCourseSelected,
                this,
                this@CourseListFragment
            )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            // items is indexed directly, so it must not change between getItemCount and binding
            // without a notify; applyState notifies right after assigning.
            holder.applyData(position, items[position])
        }

        override fun getCornersByPosition(position: Int) = CardAwareProvider.Corners.ALL_CORNERS

        override fun backgroundTintColor() = backgroundColor

        override fun isCard(position: Int) = isCard
    }
}
