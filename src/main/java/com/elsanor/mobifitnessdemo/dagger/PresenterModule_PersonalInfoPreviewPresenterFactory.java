/*
 * Supplies the PersonalInfoPreviewPresenter binding by taking a PersonalInfoPreviewPresenterImpl
 * from its Provider on each get call and passing it to the module's personalInfoPreviewPresenter
 * method. Consumers depend only on the interface, while the module decides which object stands
 * behind it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalInfoPreviewPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalInfoPreviewPresenterFactory implements Factory<PersonalInfoPreviewPresenter> {
  private final PresenterModule module;

  private final Provider<PersonalInfoPreviewPresenterImpl> implProvider;

  public PresenterModule_PersonalInfoPreviewPresenterFactory(PresenterModule module,
      Provider<PersonalInfoPreviewPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PersonalInfoPreviewPresenter get() {
    // Nothing is stored between calls; each call asks the impl Provider again.
    return personalInfoPreviewPresenter(module, implProvider.get());
  }

  public static PresenterModule_PersonalInfoPreviewPresenterFactory create(PresenterModule module,
      Provider<PersonalInfoPreviewPresenterImpl> implProvider) {
    return new PresenterModule_PersonalInfoPreviewPresenterFactory(module, implProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PersonalInfoPreviewPresenter personalInfoPreviewPresenter(PresenterModule instance,
      PersonalInfoPreviewPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.personalInfoPreviewPresenter(impl));
  }
}
