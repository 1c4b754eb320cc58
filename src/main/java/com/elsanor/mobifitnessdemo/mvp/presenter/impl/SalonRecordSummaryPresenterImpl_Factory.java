/*
 * Produces SalonRecordSummaryPresenterImpl instances from six providers: account logic, country
 * logic, salon recording logic, argument storage, result storage and franchise preferences. The
 * constructor and create only store these references. Each get call resolves all six in
 * declaration order and passes them to newInstance, which calls the presenter's constructor. The
 * providers are the factory's only state, so repeated get calls produce separate presenters.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalonRecordSummaryPresenterImpl_Factory
		implements Factory<SalonRecordSummaryPresenterImpl> {
	/**
	 * The six final provider fields are set once in the constructor and read only in get.
	 */
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<CountryLogic> countryLogicProvider;

	private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

	private final Provider<ArgsStorage> argsStorageProvider;

	private final Provider<ResultStorage> resultStorageProvider;

	private final Provider<FranchisePrefs> franchisePrefsProvider;

	/**
	 * Assigns each provider to its field with no checks, so a null provider is detected only when
	 * get dereferences it.
	 */
	public SalonRecordSummaryPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<CountryLogic> countryLogicProvider,
			Provider<SalonRecordingLogic> salonRecordingLogicProvider,
			Provider<ArgsStorage> argsStorageProvider,
			Provider<ResultStorage> resultStorageProvider,
			Provider<FranchisePrefs> franchisePrefsProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.countryLogicProvider = countryLogicProvider;
		this.salonRecordingLogicProvider = salonRecordingLogicProvider;
		this.argsStorageProvider = argsStorageProvider;
		this.resultStorageProvider = resultStorageProvider;
		this.franchisePrefsProvider = franchisePrefsProvider;
	}

	@Override
	public SalonRecordSummaryPresenterImpl get() {
		// The six providers are called left to right, in the same order as the presenter's
		// constructor parameters. If one throws, no later provider is called and no presenter is
		// built.
		return newInstance(accountLogicProvider.get(), countryLogicProvider.get(),
				salonRecordingLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(),
				franchisePrefsProvider.get());
	}

	public static SalonRecordSummaryPresenterImpl_Factory create(
			Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
			Provider<SalonRecordingLogic> salonRecordingLogicProvider,
			Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
			Provider<FranchisePrefs> franchisePrefsProvider) {
		// Equivalent to the public constructor; it returns a new factory over the same providers.
		return new SalonRecordSummaryPresenterImpl_Factory(accountLogicProvider, countryLogicProvider,
				salonRecordingLogicProvider, argsStorageProvider, resultStorageProvider,
				franchisePrefsProvider);
	}

	public static SalonRecordSummaryPresenterImpl newInstance(
			AccountLogic accountLogic, CountryLogic countryLogic,
			SalonRecordingLogic salonRecordingLogic, ArgsStorage argsStorage,
			ResultStorage resultStorage, FranchisePrefs franchisePrefs) {
		// Constructs the presenter directly from the six dependencies; get delegates here after
		// resolving its providers.
		return new SalonRecordSummaryPresenterImpl(accountLogic, countryLogic, salonRecordingLogic,
				argsStorage, resultStorage, franchisePrefs);
	}
}
