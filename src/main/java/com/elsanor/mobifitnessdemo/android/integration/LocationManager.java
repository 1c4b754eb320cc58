/*
 * Declares a screen's location source. A screen calls setup, sets its listeners and calls
 * requestLocationUpdates. After the permission result, the screen reports the outcome through
 * updateLocationPermissionState, and stopLocationUpdates ends the updates.
 */
package com.elsanor.mobifitnessdemo.android.integration;

import android.app.Activity;

import com.elsanor.mobifitnessdemo.database.LatLngLocation;

/**
 * The customer's location for a screen. Updates start once the location permission is granted;
 * without it, requestLocationUpdates asks the screen for the permission while requests are left.
 */
public interface LocationManager {

    void setup(Activity activity, PermissionRequestHandler permissionRequestHandler);

    /**
     * The number of permission prompts still allowed. Each prompt that requestLocationUpdates
     * makes uses one, and at zero no more are made.
     */
    int getPermissionRequestsLeft();

    void setPermissionRequestsLeft(int permissionRequestsLeft);

    void setLocationListener(LocationListener listener);

    void setErrorListener(ErrorListener listener);

    void updateLocationPermissionState(boolean granted);

    void requestLocationUpdates();

    void stopLocationUpdates();

    interface PermissionRequestHandler {
        void requestPermission();
    }

    interface LocationListener {
        void onLocationChanged(LatLngLocation location);
    }

    interface ErrorListener {
        void onError(Throwable throwable);
    }

    /**
     * An activity that holds the manager its fragments share.
     */
    interface ManagerProvider {
        LocationManager provideLocationManager();
    }
}
