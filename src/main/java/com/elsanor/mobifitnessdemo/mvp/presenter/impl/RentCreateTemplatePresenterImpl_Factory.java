/*
 * Produces RentCreateTemplatePresenterImpl instances from four providers: account logic, rent
 * logic, country logic and club preferences. Construction only stores the providers. Each get call
 * resolves all four in that order and passes them to newInstance, which performs the single
 * constructor call. There is no other state, so each get call creates a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentCreateTemplatePresenterImpl_Factory
		implements Factory<RentCreateTemplatePresenterImpl> {
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<RentLogic> rentLogicProvider;

	private final Provider<CountryLogic> countryLogicProvider;

	private final Provider<ClubPrefs> clubPrefsProvider;

	/**
	 * Stores the providers unchanged and checks nothing, so a null provider surfaces only once get
	 * dereferences it.
	 */
	public RentCreateTemplatePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<RentLogic> rentLogicProvider, Provider<CountryLogic> countryLogicProvider,
			Provider<ClubPrefs> clubPrefsProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.rentLogicProvider = rentLogicProvider;
		this.countryLogicProvider = countryLogicProvider;
		this.clubPrefsProvider = clubPrefsProvider;
	}

	@Override
	public RentCreateTemplatePresenterImpl get() {
		// Resolves account, rent, country and club preferences in that order; if an earlier
		// provider throws, the later ones are not called.
		return newInstance(accountLogicProvider.get(), rentLogicProvider.get(),
				countryLogicProvider.get(), clubPrefsProvider.get());
	}

	public static RentCreateTemplatePresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
			Provider<RentLogic> rentLogicProvider, Provider<CountryLogic> countryLogicProvider,
			Provider<ClubPrefs> clubPrefsProvider) {
		// Static factory method that is equivalent to the public constructor.
		return new RentCreateTemplatePresenterImpl_Factory(accountLogicProvider, rentLogicProvider,
				countryLogicProvider, clubPrefsProvider);
	}

	/**
	 * Used by get and usable on its own when all four dependencies are already available.
	 */
	public static RentCreateTemplatePresenterImpl newInstance(AccountLogic accountLogic,
			RentLogic rentLogic, CountryLogic countryLogic, ClubPrefs clubPrefs) {
		return new RentCreateTemplatePresenterImpl(accountLogic, rentLogic, countryLogic, clubPrefs);
	}
}
