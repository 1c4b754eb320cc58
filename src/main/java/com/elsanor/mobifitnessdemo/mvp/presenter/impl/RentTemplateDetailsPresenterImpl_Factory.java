/*
 * Produces RentTemplateDetailsPresenterImpl instances from four providers: account logic, rent
 * logic, country logic and club preferences. The constructor and create only record the providers.
 * get resolves each of them in order on every call and passes the results to newInstance, which
 * constructs the presenter. The factory itself holds no state beyond those references, so each get
 * call gives a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentTemplateDetailsPresenterImpl_Factory
		implements Factory<RentTemplateDetailsPresenterImpl> {
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<RentLogic> rentLogicProvider;

	private final Provider<CountryLogic> countryLogicProvider;

	private final Provider<ClubPrefs> clubPrefsProvider;

	/**
	 * The providers are held as passed. A null provider causes a NullPointerException in get, not
	 * here.
	 */
	public RentTemplateDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<RentLogic> rentLogicProvider, Provider<CountryLogic> countryLogicProvider,
			Provider<ClubPrefs> clubPrefsProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.rentLogicProvider = rentLogicProvider;
		this.countryLogicProvider = countryLogicProvider;
		this.clubPrefsProvider = clubPrefsProvider;
	}

	@Override
	public RentTemplateDetailsPresenterImpl get() {
		// Each call pulls a value from all four providers, left to right, and constructs a new
		// presenter from them.
		return newInstance(accountLogicProvider.get(), rentLogicProvider.get(),
				countryLogicProvider.get(), clubPrefsProvider.get());
	}

	public static RentTemplateDetailsPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
			Provider<RentLogic> rentLogicProvider, Provider<CountryLogic> countryLogicProvider,
			Provider<ClubPrefs> clubPrefsProvider) {
		// Returns a new factory; it does exactly what the constructor does.
		return new RentTemplateDetailsPresenterImpl_Factory(accountLogicProvider, rentLogicProvider,
				countryLogicProvider, clubPrefsProvider);
	}

	/**
	 * Bypasses the providers and constructs the presenter from the given objects.
	 */
	public static RentTemplateDetailsPresenterImpl newInstance(AccountLogic accountLogic,
			RentLogic rentLogic, CountryLogic countryLogic, ClubPrefs clubPrefs) {
		return new RentTemplateDetailsPresenterImpl(accountLogic, rentLogic, countryLogic, clubPrefs);
	}
}
