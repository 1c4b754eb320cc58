/*
 * Supplies a ProfileDocumentsPresenter from PresenterModule, an AccountLogic and an
 * AccountDocumentDataSource. get() resolves both providers, then the static
 * profileDocumentsPresenter calls the module and throws NullPointerException if it returns null;
 * no result is cached between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileDocumentsPresenterFactory implements Factory<ProfileDocumentsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider;

  public PresenterModule_ProfileDocumentsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.accountDocumentDataSourceProvider = accountDocumentDataSourceProvider;
  }

  @Override public ProfileDocumentsPresenter get() {
    // AccountLogic is obtained before the data source; both are fetched anew on every call, so
    // whether they are shared instances depends on their own providers, not on this factory.
    return profileDocumentsPresenter(module, accountLogicProvider.get(), accountDocumentDataSourceProvider.get());
  }

  public static PresenterModule_ProfileDocumentsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider) {
    return new PresenterModule_ProfileDocumentsPresenterFactory(module, accountLogicProvider, accountDocumentDataSourceProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand; get() goes
   * through it too, so the null check lives in one place.
   */
  public static ProfileDocumentsPresenter profileDocumentsPresenter(PresenterModule instance,
      AccountLogic accountLogic, AccountDocumentDataSource accountDocumentDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.profileDocumentsPresenter(accountLogic, accountDocumentDataSource));
  }
}
