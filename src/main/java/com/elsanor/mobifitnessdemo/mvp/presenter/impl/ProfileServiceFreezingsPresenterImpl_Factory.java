/*
 * Supplies ProfileServiceFreezingsPresenterImpl instances through Dagger's Factory interface by
 * keeping one Provider for each of six dependencies. The providers come in through the constructor
 * or create. Each get call resolves all six and forwards the values to newInstance, which invokes
 * the presenter's constructor. The only state is the six final provider references, so repeated
 * get calls produce separate presenters.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFreezingsPresenterImpl_Factory
		implements Factory<ProfileServiceFreezingsPresenterImpl> {
	/**
	 * These fields are written only by the constructor and read only by get; their order matches
	 * the constructor's parameters.
	 */
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<PurchaseLogic> purchaseLogicProvider;

	private final Provider<ArgsStorage> argsStorageProvider;

	private final Provider<ResultStorage> resultStorageProvider;

	private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

	private final Provider<ServiceModifierLogic> serviceModifierLogicProvider;

	/**
	 * Each provider is captured as given. A null one is not detected here and fails later, inside
	 * get.
	 */
	public ProfileServiceFreezingsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider,
			Provider<ResultStorage> resultStorageProvider, Provider<PinnableInfoSender> pinnableInfoSenderProvider,
			Provider<ServiceModifierLogic> serviceModifierLogicProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.purchaseLogicProvider = purchaseLogicProvider;
		this.argsStorageProvider = argsStorageProvider;
		this.resultStorageProvider = resultStorageProvider;
		this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
		this.serviceModifierLogicProvider = serviceModifierLogicProvider;
	}

	@Override
	public ProfileServiceFreezingsPresenterImpl get() {
		// Arguments are resolved left to right, ending with serviceModifierLogic, in the same
		// order as the presenter's constructor parameters. An exception from any provider stops
		// construction at that point.
		return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(),
				argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get(),
				serviceModifierLogicProvider.get());
	}

	/**
	 * Equivalent to calling the constructor, with parameters in the same order.
	 */
	public static ProfileServiceFreezingsPresenterImpl_Factory create(
			Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
			Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
			Provider<PinnableInfoSender> pinnableInfoSenderProvider,
			Provider<ServiceModifierLogic> serviceModifierLogicProvider) {
		return new ProfileServiceFreezingsPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider,
				argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider, serviceModifierLogicProvider);
	}

	/**
	 * Creates the presenter directly from already-resolved dependencies. Callers that have the
	 * values in hand can use this without wrapping them in providers.
	 */
	public static ProfileServiceFreezingsPresenterImpl newInstance(
			AccountLogic accountLogic, PurchaseLogic purchaseLogic, ArgsStorage argsStorage,
			ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender,
			ServiceModifierLogic serviceModifierLogic) {
		return new ProfileServiceFreezingsPresenterImpl(accountLogic, purchaseLogic, argsStorage, resultStorage, pinnableInfoSender,
				serviceModifierLogic);
	}
}
