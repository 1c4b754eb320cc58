/*
 * Being abstract, the module is never instantiated. Each @Binds method only tells Dagger to serve
 * requests for the interface from the Impl binding, so no wrapper code runs, and the Impl's own
 * scope, if any, decides sharing.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewPresenterImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleItemPresenterImpl;

import dagger.Binds;
import dagger.Module;

/**
 * The presenters whose implementations Dagger makes from their injectable constructors.
 */
@Module
public abstract class PresenterBindingModule {

    @Binds
    abstract ProfileNewPresenter profileNewPresenter(ProfileNewPresenterImpl impl);

    @Binds
    abstract ScheduleItemPresenter scheduleItemPresenter(ScheduleItemPresenterImpl impl);
}
