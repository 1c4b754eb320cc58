/*
 * Lists the ways to get points, each row showing a comment and its credits, loaded by the
 * presenter once the screen is ready. The public nested Adapter reads the fragment's list only
 * through two lambdas, one for the count and one for the item at a position. Because of that,
 * onDataLoaded just swaps the list reference and notifies. ItemViewHolder formats each row's
 * credits with Utils.formatDouble.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.Utils

class PointsHelpFragment : DesignMvpFragment<PointsHelpView, PointsHelpPresenter>(), PointsHelpView {

    companion object {
        fun newInstance(screenName: String): PointsHelpFragment = PointsHelpFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var pointsHelpRecyclerView: RecyclerView

    /**
     * Empty before the first load, so the list shows no rows.
     */
    private var data: List<PointsInfo> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pointsHelpRecyclerView = view.findViewById(R.id.pointsHelpRecyclerView)
        // The cards flag is true only for the "cards" palette; the lambdas read the data field at
        // call time, so they see lists that arrive later.
        pointsHelpRecyclerView.adapter = Adapter(paletteName == "cards", this, { data.size }, { data[it] })
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(items: MutableList<PointsInfo>) {
        // The presenter's list is stored as is; this assignment makes no copy.
        data = items
        pointsHelpRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getComponentName() = "howtogetpoints"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_points_help_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_points_help_cards

    /**
     * One item layout serves both palettes; only the flag given to the base adapter differs.
     */
    class Adapter(
        isCardDesign: Boolean,
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> PointsInfo
    ) : BaseDesignRecyclerAdapter(isCardDesign, paletteProvider) {

        override fun getItemCount() = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            ItemViewHolder(createDesignView(parent, viewType), dataProvider)

        override fun getLayoutId(viewType: Int) = R.layout.component_points_help_list_item_canvas
    }

    class ItemViewHolder(view: View, private val dataProvider: (Int) -> PointsInfo) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.pointsHelpItemTitleView)
        private val valueView: TextView = view.findViewById(R.id.pointsHelpItemValueView)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            // The bound position indexes the data directly, since this adapter adds no header or
            // footer rows.
            val item = dataProvider(position)
            titleView.text = item.comment
            valueView.text = Utils.formatDouble(item.credits)
        }
    }
}
