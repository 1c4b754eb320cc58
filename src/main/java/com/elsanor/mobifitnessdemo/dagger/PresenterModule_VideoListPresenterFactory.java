/*
 * Creates a VideoListPresenter by resolving VideoLogic and AccountLogic from their providers and
 * handing both to PresenterModule.videoListPresenter. Each get call resolves the two dependencies
 * again, and the static helper rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_VideoListPresenterFactory implements Factory<VideoListPresenter> {
  private final PresenterModule module;

  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_VideoListPresenterFactory(PresenterModule module,
      Provider<VideoLogic> videoLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VideoListPresenter get() {
    // VideoLogic is resolved before AccountLogic, matching the order of the module method's
    // parameters.
    return videoListPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  /**
   * This method only wraps the constructor, so callers can obtain the factory without touching any
   * provider.
   */
  public static PresenterModule_VideoListPresenterFactory create(PresenterModule module,
      Provider<VideoLogic> videoLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_VideoListPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand; the null check behaves
   * the same as in get.
   */
  public static VideoListPresenter videoListPresenter(PresenterModule instance,
      VideoLogic videoLogic, AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.videoListPresenter(videoLogic, accountLogic));
  }
}
