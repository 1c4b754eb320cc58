/*
 * Produces SalonRecordHistoryPresenterImpl instances from three providers: account logic, country
 * logic and salon recording logic. The providers are captured at construction. Each get call
 * resolves the three in order and forwards them to newInstance, which calls the presenter's
 * constructor. There is no other state, so each get call builds a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalonRecordHistoryPresenterImpl_Factory
		implements Factory<SalonRecordHistoryPresenterImpl> {
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<CountryLogic> countryLogicProvider;

	private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

	/**
	 * Records the providers only; nothing is resolved or null-checked at this point.
	 */
	public SalonRecordHistoryPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<CountryLogic> countryLogicProvider,
			Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.countryLogicProvider = countryLogicProvider;
		this.salonRecordingLogicProvider = salonRecordingLogicProvider;
	}

	@Override
	public SalonRecordHistoryPresenterImpl get() {
		// Resolves account, country and salon-recording logic left to right; a failure in one
		// provider stops the later calls.
		return newInstance(accountLogicProvider.get(), countryLogicProvider.get(),
				salonRecordingLogicProvider.get());
	}

	public static SalonRecordHistoryPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
			Provider<CountryLogic> countryLogicProvider,
			Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
		// Static factory method mirroring the constructor.
		return new SalonRecordHistoryPresenterImpl_Factory(accountLogicProvider, countryLogicProvider,
				salonRecordingLogicProvider);
	}

	/**
	 * Constructs the presenter from already-resolved dependencies; this is the one place that
	 * calls its constructor.
	 */
	public static SalonRecordHistoryPresenterImpl newInstance(
			AccountLogic accountLogic, CountryLogic countryLogic,
			SalonRecordingLogic salonRecordingLogic) {
		return new SalonRecordHistoryPresenterImpl(accountLogic, countryLogic, salonRecordingLogic);
	}
}
