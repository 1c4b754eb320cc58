/*
 * Produces SalonStaffCommentsPresenter instances through
 * PresenterModule.salonReviewsAboutStaffPresenter, feeding it an AccountLogic and a
 * SalonStaffCommentDataSource read from their providers. The factory and method names follow the
 * module method, while the returned type is the staff comments presenter. No presenter is cached,
 * so each get() resolves both providers afresh and calls the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterModule_SalonReviewsAboutStaffPresenterFactory implements Factory<SalonStaffCommentsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider;

  public PresenterModule_SalonReviewsAboutStaffPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    // No argument is validated here; a null provider is only noticed when get() calls it.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.staffCommentDataSourceProvider = staffCommentDataSourceProvider;
  }

  @Override
  public SalonStaffCommentsPresenter get() {
    // Account logic is fetched first, then the comment data source, following argument order.
    return salonReviewsAboutStaffPresenter(module, accountLogicProvider.get(), staffCommentDataSourceProvider.get());
  }

  public static PresenterModule_SalonReviewsAboutStaffPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    return new PresenterModule_SalonReviewsAboutStaffPresenterFactory(
        module, accountLogicProvider, staffCommentDataSourceProvider);
  }

  public static SalonStaffCommentsPresenter salonReviewsAboutStaffPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      SalonStaffCommentDataSource staffCommentDataSource) {
    // Throws NullPointerException instead of returning when the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.salonReviewsAboutStaffPresenter(accountLogic, staffCommentDataSource));
  }
}
