/*
 * Maps RecyclerView's flat positions onto sections. Each section takes one header row, its items
 * and, where hasFooterInSection holds, one footer row. locate walks the sections from the first,
 * adding up their row counts until the position falls inside one. Every view type lookup and every
 * bind goes through locate, so each call takes time linear in the number of sections. View types
 * route holder creation: the is...ViewType checks pick out headers and footers, and anything else
 * is treated as an item.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of sections, each laid out as a header, its items and an optional footer. Sizes are asked
 * for on every query, so the layout follows the data after the adapter is notified.
 */
abstract class SectionedRecyclerViewAdapter<H : RecyclerView.ViewHolder, VH : RecyclerView.ViewHolder, F : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected abstract fun getSectionCount(): Int

    protected abstract fun getItemCountForSection(section: Int): Int

    protected abstract fun hasFooterInSection(section: Int): Boolean

    abstract fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): H

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): F

    protected abstract fun onBindSectionHeaderViewHolder(holder: H, section: Int)

    protected abstract fun onBindItemViewHolder(holder: VH, section: Int, position: Int)

    protected abstract fun onBindSectionFooterViewHolder(holder: F, section: Int)

    /**
     * If a subclass overrides the header or footer type, it must also override the matching
     * is...ViewType check, or onCreateViewHolder will treat that row as an item.
     */
    open fun getSectionHeaderViewType(sectionPosition: Int): Int = TYPE_SECTION_HEADER

    open fun getSectionFooterViewType(sectionPosition: Int): Int = TYPE_SECTION_FOOTER

    /**
     * Item types must not match the header or footer checks; the default, -3, matches neither.
     */
    open fun getSectionItemViewType(sectionPosition: Int, sectionItemPosition: Int): Int = TYPE_ITEM

    open fun isSectionHeaderViewType(viewType: Int): Boolean = viewType == TYPE_SECTION_HEADER

    open fun isSectionFooterViewType(viewType: Int): Boolean = viewType == TYPE_SECTION_FOOTER

    fun isSectionHeaderPosition(position: Int): Boolean = locate(position).second == HEADER

    fun isSectionFooterPosition(position: Int): Boolean = locate(position).second == FOOTER

    /**
     * Each section adds 1 for the header, its items, and 1 more if it has a footer. For example, a
     * 2-item section with a footer plus an empty section without one gives 4 + 1 = 5 rows.
     */
    override fun getItemCount(): Int = (0 until getSectionCount()).sumOf { sectionRowCount(it) }

    override fun getItemViewType(position: Int): Int {
        val (section, row) = locate(position)
        return when (row) {
            HEADER -> getSectionHeaderViewType(section)
            FOOTER -> getSectionFooterViewType(section)
            else -> getSectionItemViewType(section, row)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        isSectionHeaderViewType(viewType) -> onCreateSectionHeaderViewHolder(parent, viewType)
        isSectionFooterViewType(viewType) -> onCreateSectionFooterViewHolder(parent, viewType)
        else -> onCreateItemViewHolder(parent, viewType)
    }

    /**
     * The casts depend on onCreateViewHolder having built the holder for this kind of row from the
     * same view type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (section, row) = locate(position)
        when (row) {
            HEADER -> onBindSectionHeaderViewHolder(holder as H, section)
            FOOTER -> onBindSectionFooterViewHolder(holder as F, section)
            else -> onBindItemViewHolder(holder as VH, section, row)
        }
    }

    private fun sectionRowCount(section: Int): Int =
        1 + getItemCountForSection(section) + if (hasFooterInSection(section)) 1 else 0

    /**
     * The section of the adapter position and the row in it: HEADER, FOOTER or the item index.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        // start is the adapter position of the current section's header row.
        var start = 0
        for (section in 0 until getSectionCount()) {
            val size = getItemCountForSection(section)
            val rows = sectionRowCount(section)
            if (position < start + rows) {
                // Row -1 is the header, rows 0 until size are the items, and row size is the
                // footer. For example, with start 4 and size 2, position 4 is the header, 5 and 6
                // are items 0 and 1, and 7 is the footer.
                val row = position - start - 1
                return section to if (row < 0) HEADER else if (row >= size) FOOTER else row
            }
            start += rows
        }
        // This is reached when the position is at or past the total row count, and always when
        // there are no sections.
        throw IndexOutOfBoundsException("Position $position is out of $start rows")
    }

    companion object {
        /**
         * HEADER and FOOTER are row markers returned by locate. They are negative so they never
         * clash with item indexes, and they only share numbers with the TYPE_ view types.
         */
        private const val HEADER = -1
        private const val FOOTER = -2
        const val TYPE_SECTION_HEADER = -1
        const val TYPE_SECTION_FOOTER = -2
        const val TYPE_ITEM = -3
    }
}
