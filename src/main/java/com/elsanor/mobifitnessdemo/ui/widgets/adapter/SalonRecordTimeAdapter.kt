/*
 * Creates the holders for a sectioned list of time slots, while SectionDesignAdapter and its
 * providers handle counts, footers and binding. Each holder inflates one of the three layouts in
 * layoutIds and tints it with the palette. The slot holder gets the click, text and selection
 * lambdas, and the header holder gets the header text. When the header or footer layout is null, a
 * bare View is used instead, so each section keeps its header row (and its footer row where
 * enabled) but draws nothing there.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeItemViewHolder

/**
 * Time slots grouped by part of the day. layoutIds are the header, slot and footer layouts; a
 * missing header or footer layout gives an empty row.
 */
class SalonRecordTimeAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int?, Int, Int?>,
    private val onItemClickListener: (section: Int, position: Int) -> Unit,
    private val headerTextProvider: (section: Int) -> String,
    private val itemTextProvider: (section: Int, position: Int) -> String,
    private val isItemSelected: (section: Int, position: Int) -> Boolean,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (section: Int) -> Int,
    isFooterEnabled: (section: Int) -> Boolean
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, isFooterEnabled) {

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
        // Without a header layout, a blank View fills the header row, because
        // SectionedRecyclerViewAdapter always reserves one header row per section.
        val layoutId = layoutIds.first ?: return SimpleSectionViewHolder(View(parent.context))
        return SalonRecordTimeHeaderViewHolder(createView(layoutId, parent), headerTextProvider)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SalonRecordTimeItemViewHolder(createView(layoutIds.second, parent), onItemClickListener, itemTextProvider, isItemSelected)

    /**
     * A footer holder is created only for sections where isFooterEnabled holds; if there is no
     * footer layout, it wraps an empty View.
     */
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(layoutIds.third?.let { createView(it, parent) } ?: View(parent.context))

    /**
     * The view is inflated without attaching (attachToRoot false), so the RecyclerView adds the
     * row itself and the parent only supplies layout params. The result is then passed through
     * withPalette with the palette provider.
     */
    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)
}
