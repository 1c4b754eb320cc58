/*
 * Creates RegistrationFormPresenterImpl instances for Dagger from three providers: account logic,
 * login logic and franchise preferences. The providers are stored once, and every get call
 * resolves them and passes the results to newInstance, so each call yields a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFormPresenterImpl_Factory
		implements Factory<RegistrationFormPresenterImpl> {
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<LoginLogic> loginLogicProvider;

	private final Provider<FranchisePrefs> franchisePrefsProvider;

	/**
	 * Keeps the three providers as they are passed in; none is called until get runs.
	 */
	public RegistrationFormPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<LoginLogic> loginLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.loginLogicProvider = loginLogicProvider;
		this.franchisePrefsProvider = franchisePrefsProvider;
	}

	@Override
	public RegistrationFormPresenterImpl get() {
		// The three providers are called left to right on every invocation, and their values go
		// straight into newInstance.
		return newInstance(accountLogicProvider.get(), loginLogicProvider.get(),
				franchisePrefsProvider.get());
	}

	public static RegistrationFormPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
			Provider<LoginLogic> loginLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
		return new RegistrationFormPresenterImpl_Factory(accountLogicProvider, loginLogicProvider, franchisePrefsProvider);
	}

	/**
	 * Static path that builds the presenter from concrete dependencies, bypassing the providers
	 * entirely.
	 */
	public static RegistrationFormPresenterImpl newInstance(AccountLogic accountLogic,
			LoginLogic loginLogic, FranchisePrefs franchisePrefs) {
		return new RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs);
	}
}
