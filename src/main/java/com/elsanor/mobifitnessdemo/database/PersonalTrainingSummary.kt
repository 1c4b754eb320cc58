package com.elsanor.mobifitnessdemo.database

/**
 * The choices made so far for booking a personal training.
 */
data class PersonalTrainingSummary(
    val customerId: String = "",
    val club: Club? = null,
    val trainer: Trainer? = null,
    val sku: Sku? = null,
    val slotTime: SlotTime? = null,
    val comment: String = "",
    val reserveCommentEnabled: Boolean = false
)
