/*
 * Implements MapManager so that screens can run their map calls unchanged. Every map call does
 * nothing, isMapEnabled is false, and only the distance methods do real work.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import android.graphics.Color
import android.location.Location
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * The map provider "none": no map is shown, but distances are still computed.
 */
class EmptyMapManager : MapManager {

    override val isMapEnabled: Boolean
        get() = false

    override var markerColor: Int = Color.BLACK

    override var markerClickedListener: ((id: String) -> Boolean)? = null

    override fun init() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun clearMap() = Unit

    /**
     * No markers are made, so the returned map is empty and no marker id can be looked up in it.
     */
    override fun createMarkers(markers: List<MapManager.MarkerData>, moveCameraToBounds: Boolean): Map<String, String> =
        emptyMap()

    override fun showInfoWindow(markerId: String?) = Unit

    override fun moveCameraToBounds() = Unit

    override fun setupMap(context: Context, childFragmentManager: FragmentManager, containerId: Int, onReady: () -> Unit) = Unit

    override fun setControlsEnabled(enabled: Boolean) = Unit

    override fun moveCamera(location: LatLngLocation, zoom: Int) = Unit

    override fun computeDistance(start: LatLngLocation, end: LatLngLocation): Number {
        // distanceBetween writes the distance in metres into the first slot of result. For two
        // points one degree of latitude apart, that is about 111,000.
        val result = FloatArray(1)
        Location.distanceBetween(start.lat, start.lng, end.lat, end.lng, result)
        return result[0]
    }

    override fun computeDistanceNullable(start: LatLngLocation?, end: LatLngLocation?): Number? =
        if (start != null && end != null) computeDistance(start, end) else null
}
