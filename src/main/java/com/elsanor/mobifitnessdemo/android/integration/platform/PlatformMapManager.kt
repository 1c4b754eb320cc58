/*
 * Wraps a Google Maps fragment behind MapManager. setupMap attaches a SupportMapFragment, stores
 * the GoogleMap once it is ready and routes marker clicks to markerClickedListener. createMarkers
 * turns MarkerData into tinted pin markers and keeps two lookups, marker to data and marker id to
 * marker. It returns platform marker ids mapped to data ids. Camera fitting uses the cached
 * markersBounds, which changes only when a new marker set has different bounds. Every map call
 * does nothing until the map callback has stored googleMap, so setupMap must run first.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import javax.inject.Inject

class PlatformMapManager @Inject constructor(
    val context: Context,
) : MapManager {

    private var googleMap: GoogleMap? = null
    private var markersDataMap: Map<Marker, MapManager.MarkerData> = emptyMap()
    private var markerMap: Map<String, Marker> = emptyMap()
    /**
     * Both corners at (0, 0) act as the "nothing computed" value, so moveCameraToBounds does
     * nothing before any markers exist.
     */
    private var markersBounds = LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))

    private val drawableProcessor: DrawableProcessor = DrawableProcessor(context)

    override var markerClickedListener: ((String) -> Boolean)? = null
    override var markerColor: Int = Color.BLACK

    override fun init() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun clearMap() {
        googleMap?.clear()
    }

    override fun createMarkers(
        markers: List<MapManager.MarkerData>,
        moveCameraToBounds: Boolean,
    ): Map<String, String> {
        // If the map isn't ready or the list is empty, an empty map is returned and the previous
        // lookups stay as they were.
        val googleMap = googleMap ?: return emptyMap()

        if (markers.isEmpty()) return emptyMap()
        // addMarker may return null, and such entries are dropped, so the result can have fewer
        // entries than the input. Earlier markers stay on the map because only clearMap removes
        // them, while both lookups are fully replaced.
        markersDataMap = markers
            .mapNotNull { markerData ->
                googleMap.addMarker(markerData.title.createMarkerOptions(markerData.location))
                    ?.let { it to markerData }
            }
            .toMap()

        if (moveCameraToBounds) {
            val markers = markersDataMap.keys
            val markersBounds = markers.getMarkersBounds()
            // The camera animates only when the new bounds differ from the stored ones, so a
            // repeated call with the same positions doesn't move the camera again.
            if (this.markersBounds != markersBounds) {
                this.markersBounds = markersBounds
                moveCameraToBounds()
            }
        }

        markerMap = markersDataMap.keys.associateBy { it.id }
        // Keys are the platform Marker.id values, which are the ids later passed to
        // markerClickedListener. Values are MarkerData.id, so callers can translate clicks back to
        // their own data.
        return markersDataMap.map { it.key.id to it.value.id }.toMap()
    }

    override fun showInfoWindow(markerId: String?) {
        markerId ?: return
        markerMap[markerId]?.showInfoWindow()
    }

    /**
     * The receiver string becomes the marker title, and the pin is tinted with the current
     * markerColor.
     */
    private fun String?.createMarkerOptions(location: LatLngLocation) =
        location.getMarkerOptions(markerColor).also { it.title(this) }

    /**
     * An empty collection gives the (0, 0) value instead of building bounds from no included
     * points.
     */
    private fun Collection<Marker>.getMarkersBounds() =
        if (isEmpty()) {
            LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))
        } else {
            LatLngBounds.builder().apply {
                forEach { include(it.position) }
            }.build()
        }

    override fun moveCameraToBounds() {
        if (markersBounds.isEmpty()) return
        val googleMap = googleMap ?: return

        // The padding is twice large_padding in pixels, so a 16 px dimension leaves 32 px around
        // the marker bounds.
        val cameraPadding = context.resources.getDimensionPixelOffset(R.dimen.large_padding) * 2
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(markersBounds, cameraPadding)
        googleMap.animateCamera(cameraUpdate)
    }

    override fun setupMap(
        context: Context,
        childFragmentManager: FragmentManager,
        containerId: Int,
        onReady: () -> Unit
    ) {
        SupportMapFragment.newInstance().also { fragment ->
            childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
            fragment.getMapAsync { googleMap ->
                this.googleMap = googleMap
                // The click listener is installed and onReady is called only after the map has
                // finished loading.
                googleMap.setOnMapLoadedCallback {
                    // Returning true consumes the click and skips the default marker behaviour. A
                    // missing listener or a false result lets the map handle the click itself.
                    googleMap.setOnMarkerClickListener { marker ->
                        markerClickedListener != null && markerClickedListener?.invoke(marker.id) == true
                    }
                    onReady()
                }
            }
        }
    }

    override fun setControlsEnabled(enabled: Boolean) {
        googleMap?.uiSettings?.apply {
            isScrollGesturesEnabled = enabled
            isRotateGesturesEnabled = enabled
            isZoomGesturesEnabled = enabled
            isMyLocationButtonEnabled = enabled
            isCompassEnabled = enabled
            isIndoorLevelPickerEnabled = enabled
            isZoomControlsEnabled = enabled
        }
    }

    override fun moveCamera(location: LatLngLocation, zoom: Int) {
        googleMap?.apply {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location.asLatLng, zoom.toFloat())
            moveCamera(cameraUpdate)
        }
    }

    /**
     * SphericalUtil returns the great-circle distance in metres.
     */
    override fun computeDistance(start: LatLngLocation, end: LatLngLocation): Number =
        SphericalUtil.computeDistanceBetween(start.asLatLng, end.asLatLng)

    /**
     * If either end is missing, the result is null instead of a distance.
     */
    override fun computeDistanceNullable(start: LatLngLocation?, end: LatLngLocation?): Number? =
        if (start != null && end != null) {
            computeDistance(start, end)
        } else null

    private fun LatLngLocation.getMarkerOptions(@ColorInt tintColor: Int) =
        MarkerOptions().apply {
            position(asLatLng)
            icon(getPointBitmapDescriptor(tintColor))
            // Anchoring at (0.5, 1) puts the bottom centre of the pin on the location.
            anchor(0.5f, 1f)
        }

    private fun LatLngLocation.getPointBitmapDescriptor(@ColorInt tintColor: Int) =
        BitmapDescriptorFactory.fromBitmap(getPointDrawable(tintColor).drawableToBitmap())

    /**
     * LayerDrawable draws layers in array order, so the tinted glyph is painted over the white
     * filled background.
     */
    private fun getPointDrawable(@ColorInt tintColor: Int): Drawable = drawableProcessor.run {
        val drawables = arrayOf(
            getDrawable(R.drawable.ic_geotag_bg_filled_white_48dp),
            getDrawableWithTint(R.drawable.ic_geotag_filled_black_48dp, tintColor),
        )
        LayerDrawable(drawables)
    }

    private fun Drawable.drawableToBitmap(): Bitmap {
        // The bitmap takes the drawable's intrinsic size. The drawable's bounds are then set to
        // fill the whole canvas before drawing.
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    private val LatLngLocation.asLatLng get() = LatLng(lat, lng)

    // Bounds with both corners at (0, 0) mean that no bounds were computed yet
    private fun LatLngBounds.isEmpty() = northeast.isEmpty() && southwest.isEmpty()

    private fun LatLng.isEmpty() = latitude == 0.0 && longitude == 0.0
}
