/*
 * Holds a customer account deposit as strings. Equality and hashing use id alone, and EMPTY is the
 * all-default instance.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class AccountDeposit(
        val id: String = "",
        val name: String = "",
        val balance: String = "",
        val type: String = "",
        val entityId: String = "",
        val customerId: String = ""
) {
    companion object {
        val EMPTY = AccountDeposit()
    }

    // Deposits are identified by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is AccountDeposit && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Since equals compares only id, any deposit with EMPTY's id counts as empty, whatever its
     * other fields.
     */
    fun isEmpty() = this == EMPTY
}
