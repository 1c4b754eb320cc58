/*
 * Holds the state of one screen's location session. setup stores the activity and the permission
 * handler. requestLocationUpdates either starts updates or, without the permission, spends one
 * allowed prompt. The permissionGranted and updatesRequested flags decide when startUpdates runs,
 * so a grant that arrives later still starts the updates that were asked for.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import javax.inject.Inject

/**
 * Location from the system's location providers, for the activity given to setup.
 */
class PlatformLocationManager @Inject constructor() : LocationManager {

    private var activity: Activity? = null
    private var permissionRequestHandler: LocationManager.PermissionRequestHandler? = null
    private var requestsLeft = 0
    private var permissionGranted = false
    private var updatesRequested = false
    private var locationListener: LocationManager.LocationListener? = null
    private var errorListener: LocationManager.ErrorListener? = null

    /**
     * One listener object serves the whole session, so stopLocationUpdates removes exactly what
     * startUpdates registered.
     */
    private val systemListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            locationListener?.onLocationChanged(LatLngLocation(location.latitude, location.longitude))
        }

        override fun onProviderEnabled(provider: String) = Unit

        override fun onProviderDisabled(provider: String) = Unit

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
    }

    override fun setup(activity: Activity, permissionRequestHandler: LocationManager.PermissionRequestHandler) {
        this.activity = activity
        this.permissionRequestHandler = permissionRequestHandler
    }

    override fun getPermissionRequestsLeft(): Int = requestsLeft

    override fun setPermissionRequestsLeft(permissionRequestsLeft: Int) {
        requestsLeft = permissionRequestsLeft
    }

    override fun setLocationListener(listener: LocationManager.LocationListener) {
        locationListener = listener
    }

    override fun setErrorListener(listener: LocationManager.ErrorListener) {
        errorListener = listener
    }

    /**
     * Updates asked for before the permission came start once it is granted.
     */
    override fun updateLocationPermissionState(granted: Boolean) {
        // A refusal only records the flag. Updates already running go on until stopLocationUpdates
        // is called.
        permissionGranted = granted
        if (granted && updatesRequested) {
            startUpdates()
        }
    }

    /**
     * With requestsLeft at 2 and no permission, the first two calls each ask, bringing it to 1 and
     * then 0. A third call asks nothing, yet the request is still remembered for a later grant.
     */
    override fun requestLocationUpdates() {
        updatesRequested = true
        if (permissionGranted) {
            startUpdates()
        } else if (requestsLeft > 0) {
            requestsLeft--
            permissionRequestHandler?.requestPermission()
        }
    }

    override fun stopLocationUpdates() {
        // Clearing the flag keeps a later grant from starting updates the screen no longer wants.
        updatesRequested = false
        systemManager()?.removeUpdates(systemListener)
    }

    /**
     * The last known location is handed over at once, then each update of the first enabled
     * provider; with no provider enabled the error listener is told.
     */
    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        val manager = systemManager() ?: return
        try {
            // getProviders(true) lists only enabled providers. The passive one is skipped because
            // it only relays fixes that other providers obtained.
            val provider = manager.getProviders(true).firstOrNull { it != android.location.LocationManager.PASSIVE_PROVIDER }
                ?: throw IllegalStateException("No location provider is enabled")
            manager.getLastKnownLocation(provider)?.let { systemListener.onLocationChanged(it) }
            // Updates arrive on the main looper, at most every 10 seconds and only after a
            // 10-metre move. They go through the same listener as the last known location.
            manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MILLIS, UPDATE_DISTANCE_METERS, systemListener, Looper.getMainLooper())
        } catch (e: Exception) {
            // A missing permission also lands here as an exception, so the screen hears of any
            // failure to start through one listener.
            errorListener?.onError(e)
        }
    }

    private fun systemManager() =
        activity?.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 10_000L
        private const val UPDATE_DISTANCE_METERS = 10f
    }
}
