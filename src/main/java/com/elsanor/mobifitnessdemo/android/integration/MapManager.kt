/*
 * Puts the map library behind one interface. A screen checks isMapEnabled and calls setupMap. Only
 * after onReady has run does it add markers, move the camera and listen for marker taps. onStart
 * and onStop follow the screen's lifecycle.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

interface MapManager {

    /**
     * False when the app shows no map; the screens then hide their map containers.
     */
    val isMapEnabled: Boolean
        get() = true

    /**
     * An ARGB colour Int, as the Color.BLACK default in EmptyMapManager shows.
     */
    var markerColor: Int

    /**
     * Gets the id of the tapped marker; true means the tap was handled.
     */
    var markerClickedListener: ((id: String) -> Boolean)?

    fun init()

    fun onStart()

    fun onStop()

    fun clearMap()

    /**
     * Returns the id each marker got on the map, mapped to the id of its MarkerData.
     */
    fun createMarkers(markers: List<MarkerData>, moveCameraToBounds: Boolean): Map<String, String>

    fun showInfoWindow(markerId: String?)

    fun moveCameraToBounds()

    /**
     * Puts the map into the container; onReady runs once it can take markers.
     */
    fun setupMap(context: Context, childFragmentManager: FragmentManager, @IdRes containerId: Int, onReady: () -> Unit)

    fun setControlsEnabled(enabled: Boolean)

    fun moveCamera(location: LatLngLocation, @Zoom zoom: Int)

    /**
     * Distance in metres.
     */
    fun computeDistance(start: LatLngLocation, end: LatLngLocation): Number

    /**
     * EmptyMapManager returns null when either end is null and otherwise returns the same value as
     * computeDistance.
     */
    fun computeDistanceNullable(start: LatLngLocation?, end: LatLngLocation?): Number?

    data class MarkerData(
        val id: String,
        val title: String?,
        val location: LatLngLocation
    )

    /**
     * A map zoom level, from 1 (the world) to about 20 (buildings).
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Zoom
}
