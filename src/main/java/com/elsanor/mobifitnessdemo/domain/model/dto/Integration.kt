/*
 * One integration entry, identified only by its id.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Integration(
    val id: String = ""
)
