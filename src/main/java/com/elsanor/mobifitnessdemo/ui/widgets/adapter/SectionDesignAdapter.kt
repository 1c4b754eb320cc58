/*
 * Builds SectionedRecyclerViewAdapter on three caller lambdas: section count, section size and
 * footer presence, all read again on every query. Binding is routed by the kind of row. Header and
 * footer holders get applyPosition with the section index, and item holders get applyData with the
 * section and item index. Subclasses only have to create the holders.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

/**
 * Sectioned list whose sizes come from providers; headers and footers are bound with their section
 * index, items with the section index and their index in the section.
 */
abstract class SectionDesignAdapter(
    private val sectionCountProvider: () -> Int,
    private val sectionSizeProvider: (section: Int) -> Int,
    private val isFooterEnabled: (section: Int) -> Boolean
) : SectionedRecyclerViewAdapter<SimpleSectionViewHolder, SimpleSectionViewHolder, SimpleSectionViewHolder>() {

    override fun getSectionCount(): Int = sectionCountProvider()

    override fun getItemCountForSection(section: Int): Int = sectionSizeProvider(section)

    override fun hasFooterInSection(section: Int): Boolean = isFooterEnabled(section)

    /**
     * Headers and footers are bound by the same call, so they differ only in the holder that was
     * created for them.
     */
    override fun onBindSectionHeaderViewHolder(holder: SimpleSectionViewHolder, section: Int) {
        holder.applyPosition(section)
    }

    override fun onBindItemViewHolder(holder: SimpleSectionViewHolder, section: Int, position: Int) {
        holder.applyData(section, position)
    }

    override fun onBindSectionFooterViewHolder(holder: SimpleSectionViewHolder, section: Int) {
        holder.applyPosition(section)
    }
}
