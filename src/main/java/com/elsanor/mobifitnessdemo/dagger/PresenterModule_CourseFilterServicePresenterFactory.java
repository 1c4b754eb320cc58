/*
 * Supplies a CourseFilterServicePresenter by passing a CourseFilterServicePresenterImpl through
 * PresenterModule.courseFilterServicePresenter. The provider is stored at construction and queried
 * on every get(), and the static helper guards against a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterServicePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterServicePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CourseFilterServicePresenterFactory implements Factory<CourseFilterServicePresenter> {
  private final PresenterModule module;

  private final Provider<CourseFilterServicePresenterImpl> implProvider;

  public PresenterModule_CourseFilterServicePresenterFactory(PresenterModule module,
      Provider<CourseFilterServicePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseFilterServicePresenter get() {
    return courseFilterServicePresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseFilterServicePresenterFactory create(PresenterModule module,
      Provider<CourseFilterServicePresenterImpl> implProvider) {
    // Same as the constructor and adds no checks; it exists so callers can obtain the factory
    // without using new.
    return new PresenterModule_CourseFilterServicePresenterFactory(module, implProvider);
  }

  /**
   * Can be called directly with an existing implementation, bypassing the Provider.
   */
  public static CourseFilterServicePresenter courseFilterServicePresenter(PresenterModule instance,
      CourseFilterServicePresenterImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.courseFilterServicePresenter(impl));
  }
}
