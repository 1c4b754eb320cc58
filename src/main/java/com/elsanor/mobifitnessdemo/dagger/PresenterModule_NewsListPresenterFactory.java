/*
 * Supplies a NewsListPresenter by resolving an AccountLogic and a NewsLogic from their Providers
 * on each get call and passing them to the module's newsListPresenter method. It takes the same
 * two dependencies as the news details factory, but each factory calls its own module method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NewsListPresenterFactory implements Factory<NewsListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_NewsListPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsListPresenter get() {
    // No result is cached, so every call runs the module method again with freshly resolved
    // dependencies.
    return newsListPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_NewsListPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsListPresenterFactory(module, accountLogicProvider, newsLogicProvider);
  }

  /**
   * A null return from the module causes checkNotNullFromProvides to throw NullPointerException.
   */
  public static NewsListPresenter newsListPresenter(PresenterModule instance,
      AccountLogic accountLogic, NewsLogic newsLogic) {
    return Preconditions.checkNotNullFromProvides(instance.newsListPresenter(accountLogic, newsLogic));
  }
}
