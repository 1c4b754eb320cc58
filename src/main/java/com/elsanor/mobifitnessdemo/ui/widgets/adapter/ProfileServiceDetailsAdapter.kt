/*
 * Lays out one service's details as a RecyclerView list. Row 0 is the details card and row 1 the
 * header of the left services, followed by one row per left service and a footer last. Nothing is
 * cached: the count, view types and row contents are read from hasDataProvider and dataProvider on
 * each call, so the caller must notify the adapter after the data changes. Each handler is passed
 * through to the view holder for its row.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.Color
import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details.ServiceDetailsViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details.ServiceLeftViewHolder

class ProfileServiceDetailsAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: LayoutIds,
    private val hasDataProvider: () -> Boolean,
    private val dataProvider: () -> ServiceDetailsViewModel,

    private val prolongHandler: () -> Unit,
    private val freezesShowHandler: () -> Unit,
    private val freezeHandler: () -> Unit,
    private val defreezeHandler: () -> Unit,
    private val activateHandler: () -> Unit,

    private val guestVisitsClickHandler: () -> Unit,

    private val leftServiceClickHandler: (Int) -> Unit
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    // details row and services header precede the left services
    private val leftServicesOffset = 2
    /**
     * With two left services the count is 5: 0 details, 1 header, 2 and 3 items, 4 footer. With
     * none the count is 1, and position 0 matches the first branch before itemCount - 1, so the
     * lone row is the details.
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            0 -> VIEW_TYPE_DETAILS
            1 -> VIEW_TYPE_ITEM_HEADER
            itemCount - 1 -> VIEW_TYPE_ITEM_FOOTER
            else -> VIEW_TYPE_ITEM
        }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_DETAILS -> layoutIds.serviceDetails
            VIEW_TYPE_ITEM_HEADER -> layoutIds.servicesHeader
            VIEW_TYPE_ITEM_FOOTER -> layoutIds.servicesFooter
            VIEW_TYPE_ITEM -> layoutIds.servicesItem
            else -> layoutIds.servicesFooter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = createDesignView(parent, viewType)
        return when (viewType) {
            // Positive and warning colours fall back to black when there is no palette provider or
            // palette.
            VIEW_TYPE_DETAILS -> ServiceDetailsViewHolder(
                view,
                dataProvider,
                paletteProvider?.palette?.positive ?: Color.BLACK,
                paletteProvider?.palette?.warning ?: Color.BLACK,
                prolongHandler,
                freezesShowHandler,
                freezeHandler,
                defreezeHandler,
                activateHandler,
                guestVisitsClickHandler
            )
            // Subtracts the offset so both the data lookup and the click handler work with
            // leftServices indexes; adapter position 2 becomes index 0.
            VIEW_TYPE_ITEM -> ServiceLeftViewHolder(
                view,
                { dataProvider().leftServices[it - leftServicesOffset] },
                { leftServiceClickHandler(it - leftServicesOffset) })
            else -> SimpleRecyclerViewHolder(view)
        }
    }

    // details, header and footer around the left services; only details when there are none
    override fun getItemCount() = when {
        // dataProvider is only consulted once hasDataProvider reports data.
        !hasDataProvider() -> 0
        dataProvider().leftServices.isEmpty() -> 1
        else -> dataProvider().leftServices.size + 3
    }

    companion object {
        private const val VIEW_TYPE_DETAILS = 1
        private const val VIEW_TYPE_ITEM_HEADER = 2
        private const val VIEW_TYPE_ITEM = 3
        private const val VIEW_TYPE_ITEM_FOOTER = 4
    }

    data class LayoutIds(
        val serviceDetails: Int,
        val servicesHeader: Int,
        val servicesItem: Int,
        val servicesFooter: Int
    )
}
