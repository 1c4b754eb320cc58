/*
 * Names the customer and the deposit for a replenishment.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class DepositReplenishmentArgs(
    val customerId: String = "",
    val depositId: String = ""
)
