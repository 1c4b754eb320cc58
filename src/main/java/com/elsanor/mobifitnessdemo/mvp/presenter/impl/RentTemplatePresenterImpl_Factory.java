/*
 * Produces RentTemplatePresenterImpl instances from five providers. These are the account, rent,
 * country and club-preference dependencies used by the other rent presenter factories here, plus
 * an ArgsStorage provider in second position. The providers are stored once. Each get call
 * resolves all five and passes them to newInstance, which holds the only constructor call. Because
 * no other state is kept, every get call yields a separate presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentTemplatePresenterImpl_Factory
		implements Factory<RentTemplatePresenterImpl> {
	/**
	 * The fields are declared in the same order as the constructor's parameters, with
	 * argsStorageProvider second.
	 */
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<ArgsStorage> argsStorageProvider;

	private final Provider<RentLogic> rentLogicProvider;

	private final Provider<CountryLogic> countryLogicProvider;

	private final Provider<ClubPrefs> clubPrefsProvider;

	/**
	 * Keeps the five providers unchecked; any of them that is null fails only when get is called.
	 */
	public RentTemplatePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<ArgsStorage> argsStorageProvider, Provider<RentLogic> rentLogicProvider,
			Provider<CountryLogic> countryLogicProvider, Provider<ClubPrefs> clubPrefsProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.argsStorageProvider = argsStorageProvider;
		this.rentLogicProvider = rentLogicProvider;
		this.countryLogicProvider = countryLogicProvider;
		this.clubPrefsProvider = clubPrefsProvider;
	}

	@Override
	public RentTemplatePresenterImpl get() {
		// Providers are called left to right: account, args storage, rent, country, club
		// preferences. The order matches newInstance's parameters, so moving argsStorageProvider
		// elsewhere in this list would no longer line up with them.
		return newInstance(accountLogicProvider.get(), argsStorageProvider.get(), rentLogicProvider.get(),
				countryLogicProvider.get(), clubPrefsProvider.get());
	}

	public static RentTemplatePresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
			Provider<ArgsStorage> argsStorageProvider, Provider<RentLogic> rentLogicProvider,
			Provider<CountryLogic> countryLogicProvider, Provider<ClubPrefs> clubPrefsProvider) {
		// Static equivalent of the constructor.
		return new RentTemplatePresenterImpl_Factory(accountLogicProvider, argsStorageProvider, rentLogicProvider,
				countryLogicProvider, clubPrefsProvider);
	}

	/**
	 * Builds the presenter from five concrete dependencies without using any provider.
	 */
	public static RentTemplatePresenterImpl newInstance(AccountLogic accountLogic,
			ArgsStorage argsStorage, RentLogic rentLogic, CountryLogic countryLogic, ClubPrefs clubPrefs) {
		return new RentTemplatePresenterImpl(accountLogic, argsStorage, rentLogic, countryLogic, clubPrefs);
	}
}
