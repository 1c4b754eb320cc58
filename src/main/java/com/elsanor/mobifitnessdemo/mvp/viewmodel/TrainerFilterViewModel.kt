/*
 * Holds the trainer filter list, where position 0 is an optional "all selected" entry followed by
 * the items, so adapters index rows through size, getItem and getItemId.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class TrainerFilterViewModel(
    val allSelectedItem: Item? = null,
    val items: List<Item> = emptyList()
) {
    companion object {
        val EMPTY: TrainerFilterViewModel = TrainerFilterViewModel()
    }

    // Position 0 holds the "all selected" entry; the items follow it
    val size = if (allSelectedItem == null) 0 else items.size + 1

    fun getItem(pos: Int) = if (pos == 0) allSelectedItem else items[pos - 1]

    /**
     * Position 0 gives a null id, and pos 3 maps to items[2]; when allSelectedItem is null, size
     * is 0 even if items exist.
     */
    fun getItemId(pos: Int) = if (pos == 0) null else items[pos - 1].id

    data class Item(
        val id: String,
        val title: String,
        val subtitle: String,
        var selected: Boolean
    )
}
