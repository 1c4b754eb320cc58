/*
 * Lists customers with a distinct layout for the selected item, no card wrapper, and the given
 * palette. Count, data, selection and clicks all come from callbacks, so the adapter holds no
 * list. The view type comes from isSelected and is mapped to a layout in getLayoutId.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CustomerListItemViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.CustomerListItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerListItemRecyclerAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val dataCountProvider: () -> Int,
    private val dataProvider: (position: Int) -> CustomerListItemViewModel,
    private val isSelected: (position: Int) -> Boolean,
    private val onClickListener: (position: Int) -> Unit,
    private val normalItemLayoutId: Int = R.layout.component_customer_list_item_normal,
    private val selectedItemLayoutId: Int = R.layout.component_customer_list_item_active
) : BaseDesignRecyclerAdapter(isCardDesign = false, paletteProvider = paletteProvider) {

    /**
     * Any value other than viewTypeSelected falls back to the normal layout in getLayoutId.
     */
    private val viewTypeNormal = 1
    private val viewTypeSelected = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        return CustomerListItemViewHolder(createDesignView(parent, viewType), dataProvider, onClickListener)
    }

    override fun getItemCount(): Int = dataCountProvider.invoke()

    /**
     * For example, a selected position 2 gets type 2 and so the active layout. A change in
     * selection needs a notify call before the row switches layouts.
     */
    override fun getItemViewType(position: Int): Int = if (isSelected(position)) viewTypeSelected else viewTypeNormal

    override fun getLayoutId(viewType: Int): Int = if (viewType == viewTypeSelected) selectedItemLayoutId else normalItemLayoutId

}
