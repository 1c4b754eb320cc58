/*
 * Pairs a total debt with its entries and offers an all-default EMPTY value.
 */
package com.elsanor.mobifitnessdemo.database

data class DebtInfo(
        val totalDebt: Float                = 0f,
        val debtList : List<DebtDetailsItem> = emptyList()
) {
    companion object {
        val EMPTY = DebtInfo()
    }

    /**
     * Uses data-class equality, so any instance with zero total and no entries counts as empty.
     */
    fun isEmpty() = this == EMPTY
}
