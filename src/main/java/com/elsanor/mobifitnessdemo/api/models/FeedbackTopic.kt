/*
 * A feedback topic whose fields all default to zero or an empty title.
 */
package com.elsanor.mobifitnessdemo.api.models

data class FeedbackTopic(
    val id: Long = 0,
    val sortOrder: Int = 0,
    val title: String = ""
)
