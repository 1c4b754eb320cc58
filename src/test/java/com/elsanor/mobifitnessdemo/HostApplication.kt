/*
 * Hosts the app's real application class in tests, creating the manifest's content providers
 * before the application starts, which a device does and Robolectric does not. It clears the
 * static database helper both before and after the application's own startup.
 */
package com.elsanor.mobifitnessdemo

import android.content.pm.PackageManager
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import org.robolectric.Robolectric

/**
 * The manifest's application as Robolectric hosts it, with the one step of a device's start that
 * Robolectric leaves out: the content providers that the manifest declares are created before the
 * application's onCreate (Facebook's SDK initialises itself in its provider). Each test gets a new
 * application and database, but static fields outlive it: the database helper that the last test
 * opened (closed by Robolectric since), or that its late background work opened while this one was
 * starting, is dropped, so that this one opens its own.
 */
class HostApplication : MobiFitnessApplication() {
    override fun onCreate() {
        dropDatabaseHelper()
        // Providers is null when none are declared, hence the safe call; each provider class is
        // loaded by name and created with its own ProviderInfo.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>)
                .create(it)
        }
        super.onCreate()
        dropDatabaseHelper()
    }

    /**
     * Sets the private static field "instance" to null by reflection, so the field's name must
     * match DatabaseHelper's.
     */
    private fun dropDatabaseHelper() =
        DatabaseHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
