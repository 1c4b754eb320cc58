/*
 * Produces SalonRecordingLogicImpl from club logic, the server API and two separate
 * SalonStaffDataSource providers. The constructor and create() store the providers, get() resolves
 * all four on every call, and newInstance() passes them on to the SalonRecordingLogicImpl
 * constructor.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalonRecordingLogicImpl_Factory implements Factory<SalonRecordingLogicImpl> {
  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Shares its type with salonStaffsDataSourceProvider, so only position tells the two apart; this
   * one must stay third in every parameter list.
   */
  private final Provider<SalonStaffDataSource> recordStaffsDataSourceProvider;

  private final Provider<SalonStaffDataSource> salonStaffsDataSourceProvider;

  public SalonRecordingLogicImpl_Factory(Provider<ClubLogic> clubLogicProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<SalonStaffDataSource> recordStaffsDataSourceProvider,
      Provider<SalonStaffDataSource> salonStaffsDataSourceProvider) {
    this.clubLogicProvider = clubLogicProvider;
    this.serverApiProvider = serverApiProvider;
    this.recordStaffsDataSourceProvider = recordStaffsDataSourceProvider;
    this.salonStaffsDataSourceProvider = salonStaffsDataSourceProvider;
  }

  @Override
  public SalonRecordingLogicImpl get() {
    // The record-staff source is resolved and passed before the salon-staff source. Swapping these
    // two calls would still compile but would hand each data source to the other's parameter.
    return newInstance(clubLogicProvider.get(), serverApiProvider.get(), recordStaffsDataSourceProvider.get(), salonStaffsDataSourceProvider.get());
  }

  public static SalonRecordingLogicImpl_Factory create(Provider<ClubLogic> clubLogicProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<SalonStaffDataSource> recordStaffsDataSourceProvider,
      Provider<SalonStaffDataSource> salonStaffsDataSourceProvider) {
    return new SalonRecordingLogicImpl_Factory(clubLogicProvider, serverApiProvider, recordStaffsDataSourceProvider, salonStaffsDataSourceProvider);
  }

  public static SalonRecordingLogicImpl newInstance(ClubLogic clubLogic, ServerApi serverApi,
      SalonStaffDataSource recordStaffsDataSource,
      SalonStaffDataSource salonStaffsDataSource) {
    // Here too the two SalonStaffDataSource arguments are told apart only by position, third then
    // fourth, passed on in the same order they were received.
    return new SalonRecordingLogicImpl(clubLogic, serverApi, recordStaffsDataSource, salonStaffsDataSource);
  }
}
