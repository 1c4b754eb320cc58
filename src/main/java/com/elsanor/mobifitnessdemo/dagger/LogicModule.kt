/*
 * Wires the domain logic layer into the Dagger graph. Each provider returns a logic interface,
 * built either from network, preference and database dependencies or from an implementation that
 * Dagger constructs itself. Dagger calls a provider marked @Singleton once per singleton-scoped
 * component and caches the result; it calls an unmarked provider again on every injection. Several
 * logic objects depend on other bindings from this module (ClubLogic, AccountLogic, CountryLogic,
 * ScheduleLogic, ClubTrainerFilterLogic), so a scoped provider keeps whatever unscoped instance it
 * received when it was first built.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AppUsageLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerFilterLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CoursesLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DebtLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.EventRatingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FormLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseSelectionLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.GiftCertificateLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LaunchPreparingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LoginLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NewsLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PersonalTrainingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PurchaseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.RentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SalonRecordingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleFilterEditorLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ServiceModifierLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.TrainerLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.VideoLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.WorkoutLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Binds each logic interface to its implementation. The logic that keeps a booking, rent, course,
 * purchase or schedule filter across its screens is one instance; the others are built anew for
 * every injection.
 */
@Module
class LogicModule {

    /**
     * Only the local database feeds this logic; no network client is passed in. A new
     * WorkoutLogicImpl is made for each request.
     */
    @Provides
    fun workoutLogic(db: DatabaseHelper): WorkoutLogic {
        return WorkoutLogicImpl(db)
    }

    /**
     * Takes ClubPrefs alongside the API. Unlike ClubTrainerLogic, it gets no filter logic.
     */
    @Provides
    fun trainerLogic(
            serverApi: ServerApi,
            clubPrefs: ClubPrefs
    ): TrainerLogic {
        return TrainerLogicImpl(serverApi, clubPrefs)
    }

    /**
     * ClubTrainerFilterLogic is unscoped, so every ClubTrainerLogic built here receives its own
     * filter logic from clubTrainerFilterLogic below.
     */
    @Provides
    fun clubTrainerLogic(
            serverApi: ServerApi,
            trainerFilterLogic: ClubTrainerFilterLogic
    ): ClubTrainerLogic {
        return ClubTrainerLogicImpl(serverApi, trainerFilterLogic)
    }

    /**
     * Combines TrainerFilterPrefs with the database. With no scope, each consumer, including each
     * ClubTrainerLogic, gets a separate object.
     */
    @Provides
    fun clubTrainerFilterLogic(
            trainerFilterPrefs: TrainerFilterPrefs,
            db: DatabaseHelper
    ): ClubTrainerFilterLogic {
        return ClubTrainerFilterLogicImpl(trainerFilterPrefs, db)
    }

    /**
     * Uses the same two dependencies as TrainerLogic and is rebuilt on each injection.
     */
    @Provides
    fun videoLogic(
            serverApi: ServerApi,
            clubPrefs: ClubPrefs
    ): VideoLogic {
        return VideoLogicImpl(serverApi, clubPrefs)
    }

    /**
     * As a singleton, it keeps the ClubLogic instance it was handed at first creation for as long
     * as the component lives.
     */
    @Provides
    @Singleton
    fun salonRecordingLogic(
            clubLogic: ClubLogic,
            serverApi: ServerApi
    ): SalonRecordingLogic {
        // Two distinct SalonStaffDataSourceImpl objects are created here with direct constructor
        // calls over the same ServerApi. Because they bypass the graph, replacing them means
        // editing this method rather than adding a binding.
        return SalonRecordingLogicImpl(
                clubLogic,
                serverApi,
                SalonStaffDataSourceImpl(serverApi),
                SalonStaffDataSourceImpl(serverApi)
        )
    }

    /**
     * Needs no dependencies, so Dagger can build one for any consumer without further bindings.
     */
    @Provides
    fun appUsageLogic(): AppUsageLogic {
        return AppUsageLogicImpl()
    }

    /**
     * Dagger builds ServiceModifierLogicImpl itself, so that class must be constructible by the
     * graph. The scope here caches the first instance for everyone who asks for the interface.
     * Injecting ServiceModifierLogicImpl by its class goes through that class's own binding
     * instead.
     */
    @Provides
    @Singleton
    fun serviceModifierLogic(impl: ServiceModifierLogicImpl): ServiceModifierLogic {
        return impl
    }

    /**
     * Pass-through binding that exposes the Dagger-built AccountLogicImpl under its interface.
     * With no scope, FormLogic and PersonalTrainingLogic each get their own instance.
     */
    @Provides
    fun accountLogic(impl: AccountLogicImpl): AccountLogic {
        return impl
    }

    /**
     * Unscoped, so the singleton ScheduleFilterEditorLogic keeps the ScheduleLogic it received
     * first, while other consumers get fresh ones.
     */
    @Provides
    fun scheduleLogic(impl: ScheduleLogicImpl): ScheduleLogic {
        return impl
    }

    /**
     * Without a scope annotation, Dagger calls this for every injection. ApiEndpoint is passed in
     * alongside the API client.
     */
    @Provides
    fun purchaseLogic(
            serverApi: ServerApi,
            franchisePrefs: FranchisePrefs,
            apiEndpoint: ApiEndpoint
    ): PurchaseLogic =
            PurchaseLogicImpl(serverApi, franchisePrefs, apiEndpoint)

    /**
     * Dagger keys this binding on the return type ShoppingLogic, not on the method name, so
     * consumers ask for ShoppingLogic. One ShoppingLogicImpl over the NomenclatureDataSource is
     * kept.
     */
    @Provides
    @Singleton
    fun nomenclatureLogic(nomenclatureDataSource: NomenclatureDataSource): ShoppingLogic =
            ShoppingLogicImpl(nomenclatureDataSource)

    /**
     * Dagger matches parameters by type, so their order here is free; the constructor call below
     * decides the order that matters. The cached instance holds the ClubLogic and AccountLogic it
     * got when first built.
     */
    @Provides
    @Singleton
    fun personalTrainingLogic(
            serverApi: ServerApi,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            accountLogic: AccountLogic,
            databaseHelper: DatabaseHelper
    ): PersonalTrainingLogic {
        return PersonalTrainingLogicImpl(
                serverApi,
                clubLogic,
                accountLogic,
                franchisePrefs,
                databaseHelper)
    }

    /**
     * LoginLogicImpl is constructed by Dagger, and a new one is made per injection.
     */
    @Provides
    fun loginLogic(impl: LoginLogicImpl): LoginLogic {
        return impl
    }

    /**
     * Reads from the API, ClubPrefs and the database. It is rebuilt on each injection.
     */
    @Provides
    fun newsLogic(
            serverApi: ServerApi,
            clubPrefs: ClubPrefs,
            databaseHelper: DatabaseHelper
    ): NewsLogic {
        return NewsLogicImpl(serverApi, clubPrefs, databaseHelper)
    }

    /**
     * Receives both AccountPrefs and AccountLogic. Because AccountLogic and ClubLogic are
     * unscoped, every FormLogic gets new instances of both.
     */
    @Provides
    fun formLogic(
            serverApi: ServerApi,
            clubPrefs: ClubPrefs,
            accountPrefs: AccountPrefs,
            accountLogic: AccountLogic,
            clubLogic: ClubLogic
    ): FormLogic {
        return FormLogicImpl(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic)
    }

    /**
     * Depends only on the API client.
     */
    @Provides
    fun debtLogic(serverApi: ServerApi): DebtLogic {
        return DebtLogicImpl(serverApi)
    }

    /**
     * Pairs the API client with SerializedDataStorage. It is unscoped, so a new one is made per
     * injection.
     */
    @Provides
    fun depositLogic(
            serverApi: ServerApi,
            serializedDataStorage: SerializedDataStorage
    ): DepositLogic = DepositLogicImpl(serverApi, serializedDataStorage)

    /**
     * Unscoped, so SalonRecordingLogic, PersonalTrainingLogic, FormLogic and CoursesLogic each
     * receive a separate ClubLogic. Anything one of them keeps in memory is not seen by the
     * others.
     */
    @Provides
    fun clubLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): ClubLogic {
        return ClubLogicImpl(serverApi, clubPrefs)
    }

    /**
     * Built from the API, FranchisePrefs and the database, and rebuilt for each consumer.
     */
    @Provides
    fun eventRatingLogic(
            serverApi: ServerApi,
            franchisePrefs: FranchisePrefs,
            databaseHelper: DatabaseHelper
    ): EventRatingLogic {
        return EventRatingLogicImpl(serverApi, franchisePrefs, databaseHelper)
    }

    /**
     * Pass-through binding for a Dagger-constructed NotificationLogicImpl.
     */
    @Provides
    fun notificationLogic(impl: NotificationLogicImpl): NotificationLogic {
        return impl
    }

    /**
     * Pass-through binding for a Dagger-constructed FranchiseLogicImpl.
     */
    @Provides
    fun franchiseLogic(impl: FranchiseLogicImpl): FranchiseLogic {
        return impl
    }

    /**
     * The scope makes every RentLogic consumer share the first RentLogicImpl Dagger builds.
     */
    @Provides
    @Singleton
    fun rentLogic(impl: RentLogicImpl): RentLogic {
        return impl
    }

    /**
     * Pass-through binding with no scope, so each injection gets a new LaunchPreparingLogicImpl.
     */
    @Provides
    fun launchPreparingLogic(impl: LaunchPreparingLogicImpl): LaunchPreparingLogic {
        return impl
    }

    /**
     * One editor is kept, together with the single ScheduleLogic it received when created.
     */
    @Provides
    @Singleton
    fun scheduleFilterEditorLogic(
            scheduleFilterDataSource: ScheduleFilterDataSource,
            scheduleLogic: ScheduleLogic
    ): ScheduleFilterEditorLogic {
        return ScheduleFilterEditorLogicImpl(scheduleFilterDataSource, scheduleLogic)
    }

    /**
     * Cached once per component, so it keeps the CountryLogic instance it was first given.
     */
    @Provides
    @Singleton
    fun paymentLogic(
            serverApi: ServerApi,
            countryLogic: CountryLogic
    ): PaymentLogic {
        return PaymentLogicImpl(serverApi, countryLogic)
    }

    /**
     * Adds a MoneyFormatFactory and AccountPrefs to the usual API and club prefs. Unscoped, so
     * PaymentLogic captures one instance while other consumers get new ones.
     */
    @Provides
    fun countryLogic(
            serverApi: ServerApi,
            clubPrefs: ClubPrefs,
            moneyFormatFactory: MoneyFormatFactory,
            accountPrefs: AccountPrefs
    ): CountryLogic {
        return CountryLogicImpl(serverApi, clubPrefs, moneyFormatFactory, accountPrefs)
    }

    /**
     * FranchiseSelectionLogic is the only binding here that needs ServerPrefs and
     * CustomerProperties. Removing it would leave those bindings unused by this module. One
     * instance keeps the country and city chosen on one screen for the next.
     */
    @Provides
    @Singleton
    fun franchiseSelectionLogic(
            serverApi: ServerApi,
            serverPrefs: ServerPrefs,
            customerProperties: CustomerProperties
    ): FranchiseSelectionLogic {
        return FranchiseSelectionLogicImpl(serverApi, serverPrefs, customerProperties)
    }

    /**
     * Singleton that holds the ClubLogic it was built with.
     */
    @Provides
    @Singleton
    fun courseLogic(
            serverApi: ServerApi,
            clubLogic: ClubLogic
    ): CoursesLogic {
        return CoursesLogicImpl(serverApi, clubLogic)
    }

    /**
     * Depends only on the API client and is rebuilt on each injection.
     */
    @Provides
    fun certificateLogic(serverApi: ServerApi): GiftCertificateLogic {
        return GiftCertificateLogicImpl(serverApi)
    }
}
