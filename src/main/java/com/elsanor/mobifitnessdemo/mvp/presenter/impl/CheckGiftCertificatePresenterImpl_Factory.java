/*
 * Builds CheckGiftCertificatePresenterImpl objects from six providers: account, country and
 * gift-certificate logic, club preferences, a pinnable-info sender and argument storage. The
 * constructor and create store the providers without calling them. get() reads each provider once
 * and passes the values through newInstance to the presenter constructor. Nothing is retained, so
 * each get() creates a separate presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it is also a Provider, so callers can treat it as a
 * Provider<CheckGiftCertificatePresenterImpl>.
 */
public final class CheckGiftCertificatePresenterImpl_Factory implements Factory<CheckGiftCertificatePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<GiftCertificateLogic> giftCertificateLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Plain field assignment; a null provider is accepted here and fails only later, when get()
   * calls it.
   */
  public CheckGiftCertificatePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<GiftCertificateLogic> giftCertificateLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.giftCertificateLogicProvider = giftCertificateLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public CheckGiftCertificatePresenterImpl get() {
    // The six providers are called in this fixed order, once each. Any exception they throw
    // propagates before the constructor runs.
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get(), giftCertificateLogicProvider.get(), clubPrefsProvider.get(), pinnableInfoSenderProvider.get(), argsStorageProvider.get());
  }

  /**
   * Same parameters and order as the constructor; it exists as a static way to obtain the factory.
   */
  public static CheckGiftCertificatePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<GiftCertificateLogic> giftCertificateLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new CheckGiftCertificatePresenterImpl_Factory(accountLogicProvider, countryLogicProvider, giftCertificateLogicProvider, clubPrefsProvider, pinnableInfoSenderProvider, argsStorageProvider);
  }

  /**
   * Constructs the presenter directly from supplied objects without any provider. Arguments are
   * bound to constructor parameters by position, so this order matters.
   */
  public static CheckGiftCertificatePresenterImpl newInstance(AccountLogic accountLogic,
      CountryLogic countryLogic, GiftCertificateLogic giftCertificateLogic, ClubPrefs clubPrefs,
      PinnableInfoSender pinnableInfoSender, ArgsStorage argsStorage) {
    return new CheckGiftCertificatePresenterImpl(accountLogic, countryLogic, giftCertificateLogic, clubPrefs, pinnableInfoSender, argsStorage);
  }
}
