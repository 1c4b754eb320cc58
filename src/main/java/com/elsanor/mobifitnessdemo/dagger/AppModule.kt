/*
 * Dagger module that binds the app's interfaces to concrete objects: the application context,
 * per-area preference stores, a shared EventBus, the server API and the data sources built on it,
 * database-backed storages, and UI helpers set up from franchise preferences. Most providers are
 * unscoped, so Dagger calls them again for every injection, and only those marked @Singleton keep
 * one instance per component. Franchise settings flow from the singleton FranchisePrefs into the
 * icon-pack mapper, the spelling helper and the money format at the moment each of these is
 * provided. Several providers only return their argument, exposing one binding under another
 * interface type.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.app.Application
import android.content.Context

import com.elsanor.mobifitnessdemo.api.datasource.AccountDocumentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.BarrierGateDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.FileDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.FranchiseCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapterImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AuthPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.FranchisePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ShopPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.TrainerFilterPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoControllerImpl
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.ui.common.AppPaletteProvider
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawablePackHolder
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapperImpl

import dagger.Module
import dagger.Provides
import de.greenrobot.event.EventBus
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Hands out the application context rather than an activity, so everything built from it in
     * this module gets a context that lives as long as the application.
     */
    @Provides
    fun provideContext(app: MobiFitnessApplication): Context {
        return app.applicationContext
    }

    /**
     * The builder turns off the no-subscriber event and both kinds of logging, so a post with no
     * listeners, or a subscriber that throws, passes without any log output.
     */
    @Provides
    @Singleton
    fun provideEventBus(): EventBus {
        // Singleton: without it each injection point would get its own EventBus, so events posted
        // on one instance would never reach subscribers registered on another.
        return EventBus.builder()
                .sendNoSubscriberEvent(false)
                .logSubscriberExceptions(false)
                .logNoSubscriberMessages(false)
                .build()
    }

    /**
     * Unscoped, like every preference provider here except FranchisePrefs: each injection gets a
     * fresh ClubPrefsImpl over the given context.
     */
    @Provides
    fun provideClubPrefs(context: Context): ClubPrefs {
        return ClubPrefsImpl(context)
    }

    @Provides
    fun provideAccountPrefs(context: Context): AccountPrefs {
        return AccountPrefsImpl(context)
    }

    /**
     * Singleton: FranchisePrefsImpl caches the palettes and scheme when it is created, so the
     * object that the launch stores them through must be the one the screens read.
     */
    @Provides
    @Singleton
    fun provideFranchisePrefs(context: Context): FranchisePrefs {
        return FranchisePrefsImpl(context)
    }

    @Provides
    fun provideAppPrefs(context: Context): AppPrefs {
        return AppPrefsImpl(context)
    }

    @Provides
    fun provideAuthPrefs(context: Context): AuthPrefs {
        return AuthPrefsImpl(context)
    }

    @Provides
    fun provideShopPrefs(context: Context): ShopPrefs {
        return ShopPrefsImpl(context)
    }

    @Provides
    fun provideSchedulePrefs(context: Context): SchedulePrefs {
        return SchedulePrefsImpl(context)
    }

    @Provides
    fun provideTrainerFilterPrefs(context: Context): TrainerFilterPrefs {
        return TrainerFilterPrefsImpl(context)
    }

    @Provides
    fun provideServerPrefs(context: Context): ServerPrefs {
        return ServerPrefsImpl(context)
    }

    @Provides
    fun provideCustomerProperties(context: Context): CustomerProperties {
        return CustomerPropertiesImpl(context)
    }

    /**
     * The icon pack name is copied from the franchise scheme when this runs. Because the provider
     * is unscoped, each injection reads it again, but a mapper already injected keeps the name it
     * was given.
     */
    @Provides
    fun provideDrawablePackHolder(franchisePrefs: FranchisePrefs): DrawablePackHolder {
        val drawableResMapper = DrawableResMapperImpl()
        drawableResMapper.packName = franchisePrefs.schemeProperties.iconPack
        return drawableResMapper
    }

    /**
     * The four spellings are read from FranchisePrefs at provision time and passed in the order
     * club, trainer, class, room, the positional order setSpellings takes them in.
     */
    @Provides
    fun provideSpellingHelper(context: Context, franchisePrefs: FranchisePrefs): SpellingResHelper {
        val spellingHelper = SpellingResHelperImpl(context)
        spellingHelper.setSpellings(
                franchisePrefs.clubSpelling,
                franchisePrefs.trainerSpelling,
                franchisePrefs.classSpelling,
                franchisePrefs.roomSpelling)
        return spellingHelper
    }

    /**
     * MoneyFormatProvider wraps FranchisePrefs and the factory builds the format from that
     * wrapper. Both arguments are resolved first, so each injection of MoneyFormat also creates a
     * new factory.
     */
    @Provides
    fun provideMoneyFormat(franchisePrefs: FranchisePrefs, moneyFormatFactory: MoneyFormatFactory): MoneyFormat {
        return moneyFormatFactory.getMoneyFormat(MoneyFormatProvider(franchisePrefs))
    }

    @Provides
    fun provideMoneyFormatFactory(context: Context): MoneyFormatFactory {
        return MoneyFormatFactoryImpl(context)
    }

    /**
     * One ComponentProviderImpl per component, so every class that injects it shares the same
     * instance.
     */
    @Provides
    @Singleton
    fun provideComponentProvider(): ComponentProvider = ComponentProviderImpl()

    /**
     * Unscoped here, so any sharing of the helper comes from DatabaseHelper.getInstance rather
     * than from Dagger.
     */
    @Provides
    fun provideOrmDatabase(context: Context): DatabaseHelper {
        return DatabaseHelper.getInstance(context);
    }

    /**
     * A new ServerApiImpl is built for every injection, so each data source below gets its own
     * instance over the same kinds of prefs, ETag manager and error handler.
     */
    @Provides
    fun provideServerApi(serverPrefs: ServerPrefs, customerProperties: CustomerProperties,
                         etagManager: EtagManager, httpErrorHandlerAdapter: HttpErrorHandlerAdapter, context: Context): ServerApi {
        return ServerApiImpl(serverPrefs, customerProperties, etagManager, httpErrorHandlerAdapter, context)
    }

    @Provides
    fun provideHttpErrorHandlerAdapter(): HttpErrorHandlerAdapter {
        return HttpErrorHandlerAdapterImpl()
    }

    @Provides
    fun salonStaffCommentDataSource(serverApi: ServerApi): SalonStaffCommentDataSource {
        return SalonStaffCommentDataSourceImpl(serverApi)
    }

    @Provides
    fun franchiseCommentDataSource(serverApi: ServerApi): FranchiseCommentDataSource {
        return FranchiseCommentDataSourceImpl(serverApi)
    }

    @Provides
    fun fileDataSource(context: Context): FileDataSource {
        return FileDataSourceImpl(context)
    }

    /**
     * Combines server calls with local file access; its FileDataSource comes from fileDataSource
     * above, so it receives a fresh FileDataSourceImpl each time.
     */
    @Provides
    fun accountDocumentDataSource(serverApi: ServerApi, fileDataSource: FileDataSource): AccountDocumentDataSource {
        return AccountDocumentDataSourceImpl(serverApi, fileDataSource)
    }

    @Provides
    fun barrierGateDataSource(serverApi: ServerApi): BarrierGateDataSource {
        return BarrierGateDataSourceImpl(serverApi)
    }

    @Provides
    fun scheduleFilterDataSource(db: DatabaseHelper): ScheduleFilterDataSource {
        return ScheduleFilterDataSourceImpl(db)
    }

    /**
     * Singleton over the database helper, so every consumer, including each
     * PinnableInfoController, reads and writes through one storage object.
     */
    @Provides
    @Singleton
    fun provideArgsStorage(databaseHelper: DatabaseHelper): ArgsStorage {
        return ArgsStorageImpl.inDatabase(databaseHelper)
    }

    /**
     * Unlike the storages around it, this one takes no database helper; its single instance is
     * shared by all injectors for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideResultStorage(): ResultStorage {
        return ResultStorageImpl();
    }

    @Provides
    @Singleton
    fun provideSerializedDataStorage(databaseHelper: DatabaseHelper): SerializedDataStorage {
        return SerializedDataStorageImpl.inDatabase(databaseHelper)
    }

    @Provides
    fun providePinnableController(argsStorage: ArgsStorage): PinnableInfoController {
        return PinnableInfoControllerImpl(argsStorage)
    }

    /**
     * Returns the controller it receives, so PinnableInfoController must be a PinnableInfoSender.
     * As neither binding is scoped, injecting a sender and a controller separately yields two
     * PinnableInfoControllerImpl objects that share only the singleton ArgsStorage.
     */
    @Provides
    fun providePinnableInfoSender(controller: PinnableInfoController): PinnableInfoSender = controller

    /**
     * Dagger obtains the impl from its own binding and this exposes it under the interface; the
     * application, palette provider and drawable mapper below use the same pattern.
     */
    @Provides
    fun nomenclatureDataSource(impl: NomenclatureDataSourceImpl): NomenclatureDataSource = impl

    @Provides
    fun provideApplication(app: MobiFitnessApplication): Application = app

    @Provides
    fun provideColorPaletteProvider(impl: AppPaletteProvider): ColorStyler.PaletteProvider = impl

    /**
     * This compiles only because DrawablePackHolder is itself a DrawableResMapper. Each request
     * still runs provideDrawablePackHolder and gets a new mapper carrying the current icon pack.
     */
    @Provides
    fun provideDrawableResMapper(drawablePackHolder: DrawablePackHolder): DrawableResMapper = drawablePackHolder
}
