/*
 * Declares a singleton-scoped Dagger component that injects MobiFitnessApplication through
 * AndroidInjector, building one graph from the support injection module and the app's network,
 * logic, integration, presenter and Android binding modules.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The object graph that MobiFitnessApplication builds below Lollipop; the same modules as
 * {@link AppComponent}.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, NetModule.class,
        LogicModule.class, IntegrationModule.class, PresenterModule.class, PresenterBindingModule.class,
        AndroidBindingModule.class})
public interface SupportAppComponent extends AndroidInjector<MobiFitnessApplication> {

    // Dagger generates this builder; the inherited AndroidInjector.Builder binds the application
    // instance into the graph before build.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<MobiFitnessApplication> {
    }
}
