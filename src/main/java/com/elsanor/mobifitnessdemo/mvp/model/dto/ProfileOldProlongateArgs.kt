/*
 * Holds the customer id and a result key for the prolongation.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ProfileOldProlongateArgs(
    val customerId: String = "",
    val resultKey: String = ""
)
