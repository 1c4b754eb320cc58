/*
 * Builds the Dagger component, choosing one of two component builders by platform version. Once
 * injection has run in super.onCreate, the app wraps its Resources with the injected drawable
 * mapper and starts crash reporting, preferences, the VK SDK, maps and Facebook app events.
 * getResources returns the wrapper once it exists, and a static field exposes the instance for
 * code that cannot be injected.
 */
package com.elsanor.mobifitnessdemo.application;

import android.content.Context;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import com.facebook.appevents.AppEventsLogger;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.dagger.DaggerAppComponent;
import com.elsanor.mobifitnessdemo.dagger.DaggerSupportAppComponent;
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.ResourcesWrapper;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.vk.api.sdk.VK;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class MobiFitnessApplication extends DaggerApplication {

    /**
     * Stays null until onCreate runs, and getResources falls back to the real resources before
     * then.
     */
    private Resources proxyResources;

    @Inject
    protected DrawableResMapper drawableResMapper;
    @Inject
    public ColorStyler.PaletteProvider paletteProvider;
    @Inject
    protected CrashReportingService reportService;
    @Inject
    public MapManager mapManager;

    private static MobiFitnessApplication sInstance;

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Lollipop and later use DaggerAppComponent, while older versions get
        // DaggerSupportAppComponent.
        return Config.hasLollipop() ?
                DaggerAppComponent.builder().create(MobiFitnessApplication.this) :
                DaggerSupportAppComponent.builder().create(MobiFitnessApplication.this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must follow super.onCreate, because drawableResMapper is only injected there.
        proxyResources = new ResourcesWrapper(super.getResources(), drawableResMapper);
        sInstance = this;
        reportService.setup();
        Prefs.init(this);
        // The VK SDK starts only when the configured app id resource is non-zero.
        if (getResources().getInteger(R.integer.com_vk_sdk_AppId) != 0) {
            VK.initialize(this);
        }
        mapManager.init();
        AppEventsLogger.activateApp(this);
    }

    @Override
    public Resources getResources() {
        return proxyResources == null ? super.getResources() : proxyResources;
    }

    /**
     * Use only for help where we can not inject elements.
     */
    public static MobiFitnessApplication getInstance(){
        // Returns null until onCreate has run.
        return sInstance;
    }
}
