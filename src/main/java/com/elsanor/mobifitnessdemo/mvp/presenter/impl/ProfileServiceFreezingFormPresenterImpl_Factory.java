/*
 * Builds ProfileServiceFreezingFormPresenterImpl objects by holding one javax.inject Provider for
 * each of the presenter's six constructor dependencies. The constructor or the static create
 * method stores the providers. Each call to get then asks every provider for a value and passes
 * the values to newInstance, the one place that calls the presenter's constructor. The factory
 * keeps no other state, so each get call returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFreezingFormPresenterImpl_Factory
		implements Factory<ProfileServiceFreezingFormPresenterImpl> {
	/**
	 * All six provider fields are final and are set once in the constructor; only get reads them.
	 */
	private final Provider<AccountLogic> accountLogicProvider;

	private final Provider<PurchaseLogic> purchaseLogicProvider;

	private final Provider<ClubLogic> clubLogicProvider;

	private final Provider<ArgsStorage> argsStorageProvider;

	private final Provider<ResultStorage> resultStorageProvider;

	private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

	/**
	 * Stores the providers without calling or checking them, so a null provider shows up only as a
	 * NullPointerException when get dereferences it.
	 */
	public ProfileServiceFreezingFormPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
			Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
			Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
			Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		this.accountLogicProvider = accountLogicProvider;
		this.purchaseLogicProvider = purchaseLogicProvider;
		this.clubLogicProvider = clubLogicProvider;
		this.argsStorageProvider = argsStorageProvider;
		this.resultStorageProvider = resultStorageProvider;
		this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
	}

	@Override
	public ProfileServiceFreezingFormPresenterImpl get() {
		// Java evaluates arguments left to right, so the providers are queried in the order
		// account, purchase, club, args, result, pinnable. If one throws, the later ones are not
		// called and no presenter is built.
		return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(),
				clubLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(),
				pinnableInfoSenderProvider.get());
	}

	/**
	 * Static counterpart of the constructor that wraps the same six providers in a new factory.
	 */
	public static ProfileServiceFreezingFormPresenterImpl_Factory create(
			Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
			Provider<ClubLogic> clubLogicProvider, Provider<ArgsStorage> argsStorageProvider,
			Provider<ResultStorage> resultStorageProvider, Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		return new ProfileServiceFreezingFormPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider,
				clubLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
	}

	/**
	 * Builds the presenter from dependencies the caller already holds, without touching any
	 * provider; get delegates here so the constructor call exists in one place.
	 */
	public static ProfileServiceFreezingFormPresenterImpl newInstance(
			AccountLogic accountLogic, PurchaseLogic purchaseLogic, ClubLogic clubLogic, ArgsStorage argsStorage,
			ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
		return new ProfileServiceFreezingFormPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, resultStorage,
				pinnableInfoSender);
	}
}
