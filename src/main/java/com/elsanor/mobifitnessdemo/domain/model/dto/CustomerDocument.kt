/*
 * One document of the list; unknown dates default to the epoch, not null.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import org.joda.time.DateTime

data class CustomerDocument(
    val id: String = "",
    val title: String = "",
    val active: Boolean = false,
    val created: DateTime = DateTime(0),
    val updated: DateTime = DateTime(0)
)
