/*
 * Supplies TestPanelPresenter objects by passing a TestPanelPresenterImpl from its provider to
 * PresenterModule.testPanelPresenter. Each get() fetches the implementation again, lets the module
 * produce the interface-typed presenter, and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TestPanelPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TestPanelPresenterFactory implements Factory<TestPanelPresenter> {
  private final PresenterModule module;
  /**
   * Source of the concrete implementation, which the module receives and turns into the
   * TestPanelPresenter it returns.
   */
  private final Provider<TestPanelPresenterImpl> implProvider;

  public PresenterModule_TestPanelPresenterFactory(
      PresenterModule module, Provider<TestPanelPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TestPanelPresenter get() {
    // Calls implProvider every time, so this factory holds no presenter between requests.
    return testPanelPresenter(module, implProvider.get());
  }

  public static PresenterModule_TestPanelPresenterFactory create(
      PresenterModule module, Provider<TestPanelPresenterImpl> implProvider) {
    return new PresenterModule_TestPanelPresenterFactory(module, implProvider);
  }

  public static TestPanelPresenter testPanelPresenter(
      PresenterModule instance, TestPanelPresenterImpl impl) {
    // Throws NullPointerException instead of returning null if the module produces nothing.
    return Preconditions.checkNotNullFromProvides(instance.testPanelPresenter(impl));
  }
}
