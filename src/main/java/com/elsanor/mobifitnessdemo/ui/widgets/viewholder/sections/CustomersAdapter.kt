/*
 * Holds the customer rows for a list and updates them by diffing the old list against a new one.
 * Each row is inflated from one layout and bound by CustomerInfoViewHolder. The adapter passes
 * itself to each holder as the CardAwareProvider, so holders query it for corners, card flag and
 * tint. The corner style and card flag come from the constructor's isCard flag and are the same
 * for every position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

internal class CustomersAdapter(
    private val isCard: Boolean,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), CardAwareProvider {

    private var backgroundTintColor: Int = 0

    var items = listOf<CourseDetailsViewState.CustomerInfo>()

    fun updateState(list: List<CourseDetailsViewState.CustomerInfo>) {
        // Both lists are copied so the diff callback works on snapshots that later changes to the
        // caller's list cannot alter.
        val oldItems = this.items.toList()
        val newItems = list.toList()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition]::class.java == newItems[newItemPosition]::class.java

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]

        }).also { diffResult ->
            this.items = list
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.component_schedule_item_block_account_relatives_list_item_normal,
            parent, false
        )
        // The adapter passes itself as the provider, so the holder's background follows
        // getCornersByPosition, isCard and backgroundTintColor.
        return CustomerInfoViewHolder(itemView, this@CustomersAdapter.onClickListener, this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(position, items[position])
    }

    /**
     * Every position gets the same corner style: all corners when isCard is set, none otherwise.
     */
    override fun getCornersByPosition(position: Int): CardAwareProvider.Corners =
        if (isCard) CardAwareProvider.Corners.ALL_CORNERS
        else CardAwareProvider.Corners.NO_CORNERS

    override fun backgroundTintColor(): Int = backgroundTintColor

    override fun isCard(position: Int): Boolean = isCard

}
