/*
 * Identifies the deposit shown for a customer; EMPTY holds all defaults, with isBonus false.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class DepositDetailsArgs(
    val customerId: String = "",
    val depositId: String = "",
    val depositName: String = "",
    val isBonus: Boolean = false
) {
    companion object {
        val EMPTY = DepositDetailsArgs()
    }
}
