/*
 * Wraps a list of Status items, which must be supplied because it has no default.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Statuses(

    val items: List<Status>,
)
