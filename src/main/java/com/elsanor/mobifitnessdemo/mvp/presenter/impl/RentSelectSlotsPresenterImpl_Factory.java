/*
 * Produces RentSelectSlotsPresenterImpl instances from providers for account logic, rent logic,
 * country logic and club preferences. The providers are stored at construction. Every get call
 * resolves each of them once and hands the values to newInstance, which calls the presenter's
 * constructor. No state is kept besides the provider references, so presenters from separate get
 * calls are distinct objects.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentSelectSlotsPresenterImpl_Factory
		implements Factory<RentSelectSlotsPresenterImpl> {
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<RentLogic> rentLogicProvider;

	private final Provider<CountryLogic> countryLogicProvider;

	private final Provider<ClubPrefs> clubPrefsProvider;

	/**
	 * Only assigns fields. The providers are not invoked until get, and no null checks are made.
	 */
	public RentSelectSlotsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<RentLogic> rentLogicProvider, Provider<CountryLogic> countryLogicProvider,
			Provider<ClubPrefs> clubPrefsProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.rentLogicProvider = rentLogicProvider;
		this.countryLogicProvider = countryLogicProvider;
		this.clubPrefsProvider = clubPrefsProvider;
	}

	@Override
	public RentSelectSlotsPresenterImpl get() {
		// Arguments are evaluated left to right, so the rent, country and club-preference
		// providers run only if the account provider returns normally.
		return newInstance(accountLogicProvider.get(), rentLogicProvider.get(),
				countryLogicProvider.get(), clubPrefsProvider.get());
	}

	public static RentSelectSlotsPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
			Provider<RentLogic> rentLogicProvider, Provider<CountryLogic> countryLogicProvider,
			Provider<ClubPrefs> clubPrefsProvider) {
		// Convenience constructor call with the same parameter order as the public constructor.
		return new RentSelectSlotsPresenterImpl_Factory(accountLogicProvider, rentLogicProvider,
				countryLogicProvider, clubPrefsProvider);
	}

	/**
	 * Single place where the presenter is constructed; get forwards here after resolving its
	 * providers.
	 */
	public static RentSelectSlotsPresenterImpl newInstance(AccountLogic accountLogic,
			RentLogic rentLogic, CountryLogic countryLogic, ClubPrefs clubPrefs) {
		return new RentSelectSlotsPresenterImpl(accountLogic, rentLogic, countryLogic, clubPrefs);
	}
}
