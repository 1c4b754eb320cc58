/*
 * Supplies a NewsDetailsPresenter built by the module from an AccountLogic and a NewsLogic. Both
 * are held as Providers and resolved again on each get call, account logic before news logic. They
 * are then passed to the static newsDetailsPresenter, which calls the module and refuses a null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NewsDetailsPresenterFactory implements Factory<NewsDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  /**
   * create calls this constructor with the same arguments, so either path yields an identical
   * factory.
   */
  public PresenterModule_NewsDetailsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsDetailsPresenter get() {
    return newsDetailsPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_NewsDetailsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsDetailsPresenterFactory(module, accountLogicProvider, newsLogicProvider);
  }

  public static NewsDetailsPresenter newsDetailsPresenter(PresenterModule instance,
      AccountLogic accountLogic, NewsLogic newsLogic) {
    // checkNotNullFromProvides throws NullPointerException if newsDetailsPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.newsDetailsPresenter(accountLogic, newsLogic));
  }
}
