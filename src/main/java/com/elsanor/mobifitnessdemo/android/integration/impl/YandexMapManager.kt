/*
 * Wraps a MapKit map view behind the MapManager interface. init gives MapKit the API key once,
 * setupMap creates a MapView, inserts it into a container and keeps its map, and the host must
 * forward onStart and onStop. Until setupMap has run, every map operation returns early because
 * yandexMap is null. createMarkers places tinted pin placemarks, keeps them keyed by placemark and
 * by id, and can fit the camera to their bounding box, which moveCameraToBounds reuses later.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geo
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import javax.inject.Inject

class YandexMapManager @Inject constructor(private val context: Context) : MapManager {

    private val drawableProcessor = DrawableProcessor(context)
    private var mapView: MapView? = null
    private var yandexMap: Map? = null
    /**
     * Last bounds the camera was fitted to; compared in createMarkers to skip re-animating, and
     * reused by moveCameraToBounds.
     */
    private var markersBounds: BoundingBox? = null

    /**
     * Replaced wholesale on each successful createMarkers call, not merged; clearMap removes
     * placemarks from the map but leaves this map unchanged.
     */
    private var markersDataMap: kotlin.collections.Map<PlacemarkMapObject, MapManager.MarkerData> =
        mapOf()
    private var markerMap: kotlin.collections.Map<String, PlacemarkMapObject> = mapOf()

    /**
     * Read as each placemark is created, so a change only affects markers created afterward.
     */
    @ColorInt
    override var markerColor: Int = Color.BLACK

    /**
     * Called with the marker id on tap; its Boolean result is ignored, because the tap listener
     * always reports the tap as handled.
     */
    override var markerClickedListener: ((id: String) -> Boolean)? = null

    override fun init() {
        val apiKey = context.resources.getString(R.string.yandexMapKey)
        // With an empty key resource MapKit is neither given a key nor initialized.
        if (apiKey.isEmpty()) return
        MapKitFactory.setApiKey(apiKey)
        MapKitFactory.initialize(context)
    }

    override fun clearMap() {
        yandexMap?.mapObjects?.clear()
    }

    override fun createMarkers(
        markers: List<MapManager.MarkerData>,
        adjustCamera: Boolean
    ): kotlin.collections.Map<String, String> {
        // Returns an empty map and creates nothing when setupMap has not run or the list is empty;
        // the previous markersDataMap is then kept.
        val map = yandexMap ?: return mapOf()
        if (markers.isEmpty()) return mapOf()
        // Keyed by placemark, so duplicate marker ids still get separate placemarks, while in
        // markerMap and the returned map the later one with that id wins.
        markersDataMap = markers.associateBy { marker ->
            map.mapObjects.addPlacemark(Point(marker.location.lat, marker.location.lng))
                .apply {
                    setIcon(getPointIcon(markerColor))
                    userData = marker.id
                    addTapListener { _, _ ->
                        markerClickedListener?.invoke(marker.id)
                        true
                    }
                }
        }
        if (adjustCamera) {
            val newBounds = getMarkersBounds(markersDataMap.keys)
            // The camera moves only when the new extent differs from the last fitted one, so
            // refreshing the same markers leaves the camera where it is.
            if (newBounds != markersBounds) {
                markersBounds = newBounds
                moveCameraToBounds()
            }
        }
        markerMap = markersDataMap.keys.associateBy { it.userData as String }
        // Keys and values are both marker ids, because each placemark's userData was set to
        // marker.id above.
        return markersDataMap.map { entry ->
            entry.key.userData as String to entry.value.id
        }.toMap()
    }

    override fun moveCameraToBounds() {
        val map = yandexMap ?: return
        val bounds = markersBounds ?: return
        val boundingGeometry = Geometry.fromBoundingBox(bounds)
        // cameraPosition computes the position that fits the whole box in the view; the move then
        // runs as a smooth animation of duration 1.
        val cameraPosition = map.cameraPosition(boundingGeometry)
        map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    override fun setupMap(
        context: Context,
        childFragmentManager: FragmentManager,
        @IdRes containerId: Int,
        onReady: () -> Unit
    ) {
        mapView = MapView(context)
        // Uses the view of the child fragment with this id if there is one, else a view with that
        // id in the hosting Activity; the MapView is attached only if the container is a
        // FrameLayout.
        val containerView =
            childFragmentManager.findFragmentById(containerId)?.view
                ?: (context as? Activity)?.findViewById<View>(containerId)
        (containerView as? FrameLayout)?.addView(mapView)
        // The map is kept and onReady runs synchronously even when no container was found, so
        // markers may go onto a map that is not on screen.
        yandexMap = mapView?.map
        onReady()
    }

    override fun onStart() {
        // MapKit starts before the view and stops after it in onStop, so the view runs only while
        // MapKit itself is started.
        MapKitFactory.getInstance().onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun setControlsEnabled(enabled: Boolean) {
        (yandexMap ?: return).apply {
            isScrollGesturesEnabled = enabled
            isRotateGesturesEnabled = enabled
            isZoomGesturesEnabled = enabled
            isTiltGesturesEnabled = enabled
        }
    }

    override fun moveCamera(
        location: LatLngLocation,
        @MapManager.Zoom zoom: Int
    ) {
        // Azimuth and tilt are reset to 0, so the camera ends facing north and looking straight
        // down.
        val cameraPosition = CameraPosition(
            Point(location.lat, location.lng),
            zoom.toFloat(),
            0f,
            0f
        )
        yandexMap?.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    override fun computeDistance(
        start: LatLngLocation,
        end: LatLngLocation
    ): Number =
        Geo.distance(
            Point(start.lat, start.lng),
            Point(end.lat, end.lng)
        )

    override fun computeDistanceNullable(
        location1: LatLngLocation?,
        location2: LatLngLocation?
    ): Number? {
        // Null if either location is missing, otherwise the same value as computeDistance.
        if (location1 == null || location2 == null) return null
        return computeDistance(location1, location2)
    }

    override fun showInfoWindow(info: String?) {

    }

    private fun getPointIcon(@ColorInt color: Int): ImageProvider =
        ImageProvider.fromBitmap(
            drawableToBitmap(
                getPointDrawable(color)
            )
        )

    /**
     * Stacks a white pin background under the tinted pin, so the tint color shows on a white
     * backing.
     */
    private fun getPointDrawable(@ColorInt tintColor: Int): Drawable =
        LayerDrawable(
            arrayOf(
                drawableProcessor.getDrawable(R.drawable.ic_geotag_bg_filled_white_48dp),
                drawableProcessor.getDrawableWithTint(
                    R.drawable.ic_geotag_filled_black_48dp,
                    tintColor
                )
            )
        )

    /**
     * Rasterizes at the drawable's intrinsic size, which for the LayerDrawable is the largest
     * layer size; createBitmap rejects a zero or negative size.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun getMarkersBounds(
        markers: Collection<PlacemarkMapObject>
    ): BoundingBox? {
        if (markers.isEmpty()) return null
        val lats = markers.map { marker -> marker.geometry.latitude }
        val lngs = markers.map { marker -> marker.geometry.longitude }
        // Example: points (10.0, 20.0) and (11.0, 19.0) give bottom-left (10.0, 19.0) and
        // top-right (11.0, 20.0); the 0.0 fallbacks are not reached because empty input already
        // returned null.
        val bottomLeft = Point(
            lats.minOrNull() ?: 0.0,
            lngs.minOrNull() ?: 0.0
        )
        val topRight = Point(
            lats.maxOrNull() ?: 0.0,
            lngs.maxOrNull() ?: 0.0
        )
        return BoundingBox(bottomLeft, topRight)
    }
}
