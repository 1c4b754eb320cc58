package com.elsanor.mobifitnessdemo

import android.content.pm.PackageManager
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import org.robolectric.Robolectric

/**
 * The manifest's application as Robolectric hosts it, with the one step of a device's start that
 * Robolectric leaves out: the content providers that the manifest declares are created before the
 * application's onCreate (Facebook's SDK initialises itself in its provider).
 */
class HostApplication : MobiFitnessApplication() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>)
                .create(it)
        }
        super.onCreate()
    }
}
