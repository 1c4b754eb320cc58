/*
 * Lists the salon staff for a record, with a separate row type for the "any staff" choice. Every
 * fact about a row comes from the caller's lambdas at the moment it is asked: the count, the type,
 * the data, the selection, the photo placeholder and the rating type. The adapter therefore keeps
 * no list of its own, and the caller must notify it when the data behind those lambdas changes.
 * The view type chooses the layout in getLayoutId and the holder class in onCreateViewHolder, so
 * the two must agree. Inflation and card styling go through the base class's createDesignView.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordStaffAnyViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordStaffViewHolder

/**
 * Salon staff to choose from; a row for which isAnyItem holds is the "any staff" choice.
 */
class SalonRecordStaffsAdapter(
    isCard: Boolean,
    paletteProvider: ColorStyler.PaletteProvider,
    private val spellingResHelper: SpellingResHelper,
    private val itemCount: () -> Int,
    private val dataProvider: (position: Int) -> SalonRecordViewModel.Stuffs.Item,
    private val isAnyItem: (position: Int) -> Boolean,
    private val onItemClick: (position: Int) -> Unit,
    private val photoPlaceholderProvider: (position: Int) -> Drawable?,
    private val onInfoClick: (position: Int) -> Unit,
    private val isSelected: (position: Int) -> Boolean,
    private val ratingTypeProvider: (position: Int) -> String
) : BaseDesignRecyclerAdapter(isCard, paletteProvider) {

    override fun getItemCount(): Int = itemCount()

    /**
     * isAnyItem is asked for each position, so the "any" row can sit anywhere in the list; for
     * example, if isAnyItem(0) is true, the first row gets VIEW_TYPE_ANY.
     */
    override fun getItemViewType(position: Int): Int = if (isAnyItem(position)) VIEW_TYPE_ANY else VIEW_TYPE_STAFF

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == VIEW_TYPE_ANY) R.layout.component_salon_record_staff_list_item_any
        else R.layout.component_salon_record_staff_list_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = createDesignView(parent, viewType)
        // The "any" holder gets only the click, the selection and the spelling helper; it gets no
        // data, photo, info or rating callbacks.
        return if (viewType == VIEW_TYPE_ANY) {
            SalonRecordStaffAnyViewHolder(view, onItemClick, spellingResHelper, isSelected)
        } else {
            SalonRecordStaffViewHolder(view, onItemClick, onInfoClick, isSelected, dataProvider, photoPlaceholderProvider, ratingTypeProvider)
        }
    }

    /**
     * These are private view types, and only the fact that they differ matters here.
     */
    companion object {
        private const val VIEW_TYPE_STAFF = 1
        private const val VIEW_TYPE_ANY = 2
    }
}
