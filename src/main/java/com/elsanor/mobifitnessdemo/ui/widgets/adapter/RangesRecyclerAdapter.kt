/*
 * Used to lay several differently built sections out as one RecyclerView list. Each section is
 * given as a count lambda and a holder factory.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * A list made of ranges laid one after another, each with its own row count and holder factory.
 * Counts are read on every query, so a range grows or disappears when its data changes and the
 * adapter is notified. The view type of a row is the index of its range, and holders are bound with
 * the row's position inside its range.
 */
class RangesRecyclerAdapter(private val ranges: List<RangeItem>) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    class RangeItem(
        val condition: () -> Int,
        val factory: (parent: ViewGroup, viewType: Int) -> SimpleRecyclerViewHolder
    )

    /**
     * Total rows: the counts of all ranges summed at the time of the call.
     */
    override fun getItemCount(): Int = ranges.sumOf { it.condition() }

    override fun getItemViewType(position: Int): Int = locate(position).first

    /**
     * The view type is a range index, so it indexes ranges directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        ranges[viewType].factory(parent, viewType)

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyPosition(locate(position).second)
    }

    /**
     * The range index of the adapter position and the position inside that range.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        ranges.forEachIndexed { index, range ->
            val count = range.condition()
            // With counts 2, 0 and 3, position 3 skips range 0 and the empty range 1 and maps to
            // range 2, row 1. A range with count 0 never matches.
            if (position < start + count) return index to position - start
            start += count
        }
        // Reached only for a position at or past the total count.
        throw IndexOutOfBoundsException("Position $position is out of $start rows")
    }
}
