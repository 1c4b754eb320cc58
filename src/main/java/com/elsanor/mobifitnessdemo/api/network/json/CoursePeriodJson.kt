/*
 * One course period, as listed by the course periods endpoint.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class CoursePeriodJson(
    val id: String? = null,
    val title: String? = null
)
