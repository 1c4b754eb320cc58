/*
 * Creates a ShareVideoPresenter by handing a VideoLogic and an AccountLogic to
 * PresenterModule.shareVideoPresenter. Each is drawn from its provider at get() time.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShareVideoPresenterFactory implements Factory<ShareVideoPresenter> {
  private final PresenterModule module;

  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ShareVideoPresenterFactory(PresenterModule module,
      Provider<VideoLogic> videoLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ShareVideoPresenter get() {
    // Unlike the account-first order in the neighbouring factories, VideoLogic is resolved first
    // here, matching the parameter order of the module method.
    return shareVideoPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ShareVideoPresenterFactory create(PresenterModule module,
      Provider<VideoLogic> videoLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ShareVideoPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  public static ShareVideoPresenter shareVideoPresenter(PresenterModule instance,
      VideoLogic videoLogic, AccountLogic accountLogic) {
    // checkNotNullFromProvides turns a null presenter from the module into an exception, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.shareVideoPresenter(videoLogic, accountLogic));
  }
}
