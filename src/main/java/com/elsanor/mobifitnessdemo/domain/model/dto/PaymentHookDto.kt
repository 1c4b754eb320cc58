/*
 * One payment hook event; no defaults, so every field must be supplied.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import org.joda.time.DateTime

data class PaymentHookDto(
    val id: String,
    val type: String,
    val status: String,
    val date: DateTime
)
