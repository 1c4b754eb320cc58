/*
 * Supplies an InstructorCommentsPresenter built by the module from an AccountLogic and a
 * FranchiseCommentDataSource. The factory stores one Provider per dependency at construction. Each
 * get pulls both values, account logic first, then calls the static instructorCommentsPresenter,
 * which forwards them to the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_InstructorCommentsPresenterFactory implements Factory<InstructorCommentsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

  public PresenterModule_InstructorCommentsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseCommentDataSourceProvider = franchiseCommentDataSourceProvider;
  }

  @Override
  public InstructorCommentsPresenter get() {
    // Each call queries both Providers again, so every presenter is built from whatever they
    // return at that moment.
    return instructorCommentsPresenter(module, accountLogicProvider.get(), franchiseCommentDataSourceProvider.get());
  }

  public static PresenterModule_InstructorCommentsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    return new PresenterModule_InstructorCommentsPresenterFactory(module, accountLogicProvider, franchiseCommentDataSourceProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly; a null from the module's
   * method raises NullPointerException via checkNotNullFromProvides.
   */
  public static InstructorCommentsPresenter instructorCommentsPresenter(PresenterModule instance,
      AccountLogic accountLogic, FranchiseCommentDataSource franchiseCommentDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.instructorCommentsPresenter(accountLogic, franchiseCommentDataSource));
  }
}
