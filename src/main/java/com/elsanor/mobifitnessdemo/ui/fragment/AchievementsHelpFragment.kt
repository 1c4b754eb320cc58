/*
 * Shows a help list made of one header row followed by one row per help entry, where each entry
 * pairs a value string with a description string from two resource arrays. onViewCreated builds a
 * RangesRecyclerAdapter from two ranges whose counts are lambdas, so the counts are read from the
 * data field each time they are asked for. The data starts empty, so only the header can appear at
 * first. onScreenReady fills the data and notifies the adapter, which adds the entry rows. Each
 * entry row pulls its HelpItemDto through a position lambda rather than holding a copy.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class AchievementsHelpFragment : DesignFragment() {
    private lateinit var simpleRecyclerView: RecyclerView
    /**
     * Read lazily by the range lambdas and the view holder provider, so reassigning it in
     * onScreenReady is enough once the adapter is notified.
     */
    private var data: List<HelpItemDto> = emptyList()

    override fun getCanvasLayoutId(variant: String) = R.layout.design_simple_list

    override fun getComponentName() = "local/achievements_imt"

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        simpleRecyclerView = view.findViewById(R.id.simpleRecyclerView)
        simpleRecyclerView.adapter = RangesRecyclerAdapter(
                listOf(
                        RangesRecyclerAdapter.RangeItem(
                                // single header row
                                { 1 },
                                { parent, _ ->
                                    SimpleRecyclerViewHolder(
                                            createView(parent, R.layout.component_achievements_help_header)
                                    )
                                }
                        ),
                        RangesRecyclerAdapter.RangeItem(
                                { data.size },
                                { parent, _ ->
                                    HelpItemViewHolder(
                                            createView(parent, R.layout.component_achievements_help_item),
                                            { position -> data[position] }
                                    )
                                }
                        )
                )
        )
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView requires, then passes the view
     * through withPalette; the !! throws if withPalette returns null.
     */
    private fun createView(group: ViewGroup, @LayoutRes layoutId: Int): View =
            withPalette(layoutInflater.inflate(layoutId, group, false))!!

    override fun onScreenReady() {
        super.onScreenReady()
        data = getData()
        // Needed because the adapter keeps no copy of the list; without it the new size from
        // data.size would not be picked up until some later refresh.
        simpleRecyclerView.adapter?.notifyDataSetChanged()
    }
    private fun getData(): List<HelpItemDto> {
        val values = resources.getStringArray(R.array.bmi_help_values)
        val descriptions = resources.getStringArray(R.array.bmi_help_descriptions)
        // Pairs the entries by index and drops any extras in the longer array, for example 5
        // values and 4 descriptions give 4 items.
        val size = minOf(values.size, descriptions.size)
        return (0 until size).map { HelpItemDto(values[it], descriptions[it]) }
    }

    data class HelpItemDto(
        val title: String = "",
        val description: String = ""
    )

    class HelpItemViewHolder(
        view: View,
        private val dataProvider: (position: Int) -> HelpItemDto
    ) : SimpleRecyclerViewHolder(view) {
        private val valueView: TextView = itemView.findViewById(R.id.achievementsHelpItemValueView)
        private val actionView: TextView = itemView.findViewById(R.id.achievementsHelpItemActionView)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val dto = dataProvider(position)
            valueView.text = dto.title
            actionView.text = dto.description
        }
    }

    companion object {
        /**
         * Starts from the base arguments for the screen, then copies in any extra bundle;
         * Bundle.putAll replaces keys that are already present.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): AchievementsHelpFragment {
            return AchievementsHelpFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    if (bundle != null) {
                        this.putAll(bundle)
                    }
                }
            }
        }
    }
}
