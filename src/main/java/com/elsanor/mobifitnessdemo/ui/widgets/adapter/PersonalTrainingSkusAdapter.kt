/*
 * Lists personal training nomenclature sections on top of SectionDesignAdapter, each section being
 * a header, its SKU rows and a footer. The adapter holds no data. Counts, header and row contents,
 * expanded state and price text all come from provider lambdas called with section and item
 * indexes, and clicks go back out the same way. layoutIds is read by index, so it needs at least
 * three entries: header, item and footer, in that order.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingNomenclatureViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingSkuViewHolder

class PersonalTrainingSkusAdapter(
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: List<Int>,
        private val sectionDataProvider: (Int) -> PersonalTrainingViewModel.Skus.Nomenclature,
        private val sectionItemDataProvider: (Int, Int) -> PersonalTrainingViewModel.Skus.Item,
        private val itemClickListener: (Int, Int) -> Unit,
        private val itemInfoClickListener: (Int, Int) -> Unit,
        private val sectionSizeProvider: (Int) -> Int,
        private val sectionExpandedStateProvider: (Int) -> Boolean,
        private val sectionClickListener: (Int) -> Unit,
        private val moneyFormatProvider: (Float?) -> String,
        sectionCountProvider: () -> Int) : SectionDesignAdapter(
        sectionCountProvider,
        sectionSizeProvider,
        { true }) {

    // Inflates with attachToRoot false so the view is not added to the parent here, then styles it
    // with the palette.
    private fun inflate(group: ViewGroup, layoutId: Int) = LayoutInflater
            .from(group.context)
            .inflate(layoutId, group, false)
            .withPalette(paletteProvider)

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int) = PersonalTrainingNomenclatureViewHolder(
            inflate(parent, layoutIds[0]),
            sectionClickListener,
            sectionDataProvider,
            sectionExpandedStateProvider,
            { true })

    // For a section of size 3 the lambda gives true for items 0 and 1 and false for item 2.
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) = PersonalTrainingSkuViewHolder(
            inflate(parent, layoutIds[1]),
            sectionItemDataProvider,
            itemClickListener,
            itemInfoClickListener,
            // every item except the last one of its section
            { section, item -> sectionSizeProvider(section) - 1 != item },
            moneyFormatProvider)

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int) = SimpleSectionViewHolder(inflate(parent, layoutIds[2]))
}
