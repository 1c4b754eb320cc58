/*
 * Holds a coordinate pair; zero on both axes counts as empty.
 */
package com.elsanor.mobifitnessdemo.database

data class LatLngLocation(
    val lat:Double = 0.0,
    val lng:Double = 0.0
){
    fun isEmpty() = lat == 0.0 && lng == 0.0

    fun isNotEmpty() = !isEmpty()
}
