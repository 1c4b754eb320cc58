package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Ratings that are null are skipped; an empty or all-null list averages to NaN, returned as null.
 */
fun List<StaffRatingJson>.average(): Number? = mapNotNull { it.rating?.toDouble() }.average().let { if (it.isNaN()) null else it }
