package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club.ClubHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club.ClubItemViewHolder

/**
 * Адаптер для RecyclerView-списка клубов с секциями.
 * См. [SectionDesignAdapter]
 *
 * @param layoutIds 3 layout для хедера, итема, футера (заголовок секции, итем, нижний разделитель секции)
 * @param sectionCountProvider общее количество секций
 * @param sectionSizeProvider для каждой секции - количество вложенных итемов
 * @param sectionDataProvider данные заголовка секции для ClubHeaderViewHolder
 * @param itemDataProvider данные итема для ClubItemViewHolder
 * @param defaultLabelTextProvider текст метки итема по умолчанию для ClubItemViewHolder
 * @param itemClickListener обратный вызов нажатия на итем
 */
class ClubsRecyclerAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (Int) -> Int,
    private val sectionDataProvider: (sectionId: Int) -> String,
    private val itemDataProvider: (sectionId: Int, itemPosition: Int) -> ClubListViewModel.Item,
    private val defaultLabelTextProvider: (sectionId: Int, itemPosition: Int) -> String,
    private val itemClickListener: ((sectionId: Int, position: Int) -> Unit)? = null,
    private val distanceFormat: ((Number) -> String)? = null
) : SectionDesignAdapter(
    sectionCountProvider,
    sectionSizeProvider,
    { true }
) {

    // Each holder type inflates its own entry from layoutIds: first for section headers, second
    // for items, third for footers. Every view passes through createView, so all three kinds are
    // tinted with the same palette before the holder is built.
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ClubHeaderViewHolder(createView(layoutIds.first, parent), sectionDataProvider)

    // Item holders receive the providers and the optional listener rather than data, so they look
    // up content themselves using the section id and item position. When itemClickListener or
    // distanceFormat is null, that null is passed on to the holder as it stands.
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ClubItemViewHolder(
            createView(layoutIds.second, parent),
            defaultLabelTextProvider,
            itemDataProvider,
            itemClickListener,
            distanceFormat
        )

    // Footers carry no data; they only show the third layout as a section divider.
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds.third, parent))

    private fun createView(layoutId: Int, parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
            .withPalette(paletteProvider)
        return itemView
    }
}
