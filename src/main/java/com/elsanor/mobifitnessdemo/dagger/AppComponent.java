/*
 * Singleton-scoped root graph that joins the listed modules and injects MobiFitnessApplication.
 * AndroidSupportInjectionModule adds the support-library injection setup that the per-screen,
 * service and receiver injectors rely on.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's object graph: the modules, and an injector for each screen, service and
 * receiver that Dagger injects.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, NetModule.class,
        LogicModule.class, IntegrationModule.class, PresenterModule.class, PresenterBindingModule.class,
        AndroidBindingModule.class})
public interface AppComponent extends AndroidInjector<MobiFitnessApplication> {

    // Reuses AndroidInjector.Builder, so the graph is built by seeding it with the application
    // instance.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<MobiFitnessApplication> {
    }
}
