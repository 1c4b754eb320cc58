/*
 * Supplies StartPresenter objects from PresenterModule.startPresenter, which needs both an
 * AccountLogic and a NewsLogic. The factory stores the module and the two providers. Each get()
 * takes one value from each provider, account first, then news, and passes them to the static
 * helper, which calls the module and throws if it returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_StartPresenterFactory implements Factory<StartPresenter> {
  private final PresenterModule module;
  private final Provider<AccountLogic> accountLogicProvider;
  /**
   * Second dependency, queried after accountLogicProvider on each get().
   */
  private final Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_StartPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public StartPresenter get() {
    // The account lookup runs before the news lookup, so if AccountLogic fails, NewsLogic is never
    // requested.
    return startPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_StartPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    // Same argument order as the constructor: module, account provider, news provider.
    return new PresenterModule_StartPresenterFactory(module, accountLogicProvider, newsLogicProvider);
  }

  public static StartPresenter startPresenter(
      PresenterModule instance, AccountLogic accountLogic, NewsLogic newsLogic) {
    // checkNotNullFromProvides throws NullPointerException on a null module result; a non-null
    // presenter passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.startPresenter(accountLogic, newsLogic));
  }
}
