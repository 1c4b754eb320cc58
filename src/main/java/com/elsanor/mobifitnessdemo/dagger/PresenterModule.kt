/*
 * Tells Dagger how to build each presenter interface the screens ask for. Every method is an
 * unscoped @Provides, so Dagger runs it for each injection request, and a constructor-style method
 * yields a new presenter each time. Two styles appear: methods that call an Impl constructor with
 * dependencies Dagger resolves by type, and methods that take a Dagger-built Impl and return it
 * unchanged. The methods are instance methods, so the component must own or create a
 * PresenterModule. A type already bound in PresenterBindingModule must not also be provided here,
 * or Dagger reports a duplicate binding at compile time.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthOutgoingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BarcodePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterAgePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterLevelPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterServicePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFiltersPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CoursePeriodsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseReservePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ReferralCodeListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentCreateTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectResourcesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectServicePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplateDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterFreeSlotsEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterInstructorPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserCardsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.*
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthOutgoingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.BarcodePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CheckGiftCertificatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterAgePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterLevelPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterServicePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterTrainerPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFiltersPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CoursePeriodsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseReservePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GuestVisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalInfoPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsGettingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ReferralCodeListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentCreateTemplatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentSelectResourcesPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentSelectServicePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentSelectSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentTemplateDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentTemplatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleNearestPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SplashPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TestPanelPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserCardsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserRentDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserRentPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenter
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenter
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenter
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenter
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    /**
     * Needs only AccountLogic, which Dagger resolves from the graph. This method then builds a
     * fresh AboutPresenterImpl each time an AboutPresenter is injected, so two screens never share
     * one through this binding.
     */
    @Provides
    fun aboutPresenter(
            accountLogic: AccountLogic
    ): AboutPresenter {
        return AboutPresenterImpl(accountLogic)
    }

    /**
     * Passes six graph-resolved dependencies positionally to the Impl constructor. Adding a
     * constructor parameter means adding a matching parameter here as well, because Dagger
     * supplies only what this method declares.
     */
    @Provides
    fun accountDepositReplenishmentPresenter(
            accountLogic: AccountLogic,
            depositLogic: DepositLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): AccountDepositReplenishmentPresenter {
        return AccountDepositReplenishmentPresenterImpl(accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * Same single-dependency pattern as aboutPresenter: AccountLogic goes in, and a new
     * AchievementCalculatorPresenterImpl comes out for every injection site that asks for the
     * interface.
     */
    @Provides
    fun achievementCalculatorPresenter(
            accountLogic: AccountLogic
    ): AchievementCalculatorPresenter {
        return AchievementCalculatorPresenterImpl(accountLogic)
    }

    /**
     * Each request constructs a separate AchievementPulsePresenterImpl, so presenter state is
     * never shared through this method. The AccountLogic it receives is whatever instance that
     * binding yields, which may be shared if it is scoped.
     */
    @Provides
    fun achievementPulsePresenter(
            accountLogic: AccountLogic
    ): AchievementPulsePresenter {
        return AchievementPulsePresenterImpl(accountLogic)
    }

    @Provides
    fun authOutgoingPresenter(
            impl: AuthOutgoingPresenterImpl
    ): AuthOutgoingPresenter {
        return impl
    }

    /**
     * Combines AccountLogic and LoginLogic into a new AuthTypeSelectingPresenterImpl. Dagger
     * matches the two parameters by type, so their names mean nothing to the graph and only the
     * constructor call's order matters.
     */
    @Provides
    fun authTypeSelectingPresenter(
            accountLogic: AccountLogic,
            loginLogic: LoginLogic
    ): AuthTypeSelectingPresenter {
        return AuthTypeSelectingPresenterImpl(accountLogic, loginLogic)
    }

    /**
     * Dagger keys this binding by the BarcodePresenter return type, so the method name plays no
     * part in lookup; it only shapes the generated factory class name. The injected
     * BarcodePresenterImpl is returned as is.
     */
    @Provides
    fun barcodePresenterImpl(
            impl: BarcodePresenterImpl
    ): BarcodePresenter {
        return impl
    }

    /**
     * Builds BarrierGatePresenterImpl from AccountLogic and BarrierGateDataSource. The data source
     * comes from its own binding, so anything it holds is shared between presenters only if that
     * binding is scoped.
     */
    @Provides
    fun barrierGatePresenter(
            accountLogic: AccountLogic,
            barrierGateDataSource: BarrierGateDataSource
    ): BarrierGatePresenter {
        return BarrierGatePresenterImpl(accountLogic, barrierGateDataSource)
    }

    /**
     * Gathers five dependencies, with FranchisePrefs alongside four logic classes, and constructs
     * a new BecomeMemberPresenterImpl per request. A missing binding for any of them fails the
     * component at compile time.
     */
    @Provides
    fun becomeMemberPresenter(
            accountLogic: AccountLogic,
            formLogic: FormLogic,
            clubLogic: ClubLogic,
            countryLogic: CountryLogic,
            franchisePrefs: FranchisePrefs
    ): BecomeMemberPresenter {
        return BecomeMemberPresenterImpl(accountLogic, formLogic, clubLogic, countryLogic, franchisePrefs)
    }

    /**
     * Exposes the BuyServiceModifierPresenterImpl from the buy_modifier screen package under its
     * interface. Dagger must be able to create the Impl without help from this module, since no
     * method here constructs it.
     */
    @Provides
    fun buyServiceModifierPresenter(
            impl: BuyServiceModifierPresenterImpl
    ): BuyServiceModifierPresenter {
        return impl
    }

    /**
     * A pass-through binding: the result is the very CheckGiftCertificatePresenterImpl instance
     * Dagger supplied. Its lifetime follows the Impl's own scope, or is a new object per request
     * if the Impl is unscoped.
     */
    @Provides
    fun checkGiftCertificatePresenter(
            impl: CheckGiftCertificatePresenterImpl
    ): CheckGiftCertificatePresenter {
        return impl
    }

    @Provides
    fun chooseServiceModifierPresenter(
            impl: ChooseServiceModifierPresenterImpl
    ): ChooseServiceModifierPresenter {
        return impl
    }

    /**
     * ClubLogic is listed and passed before AccountLogic here, matching how
     * ClubLoadInfoPresenterImpl is called. Dagger itself ignores the parameter order and resolves
     * each argument by type.
     */
    @Provides
    fun clubLoadInfoPresenter(
            clubLogic: ClubLogic,
            accountLogic: AccountLogic
    ): ClubLoadInfoPresenter {
        return ClubLoadInfoPresenterImpl(clubLogic, accountLogic)
    }

    /**
     * Builds ClubPresenterImpl from franchise preferences, customer properties and three logic
     * classes, including SalonRecordingLogic. Every call yields a distinct presenter, while the
     * dependencies are shared only as far as their own bindings allow.
     */
    @Provides
    fun clubPresenter(
            prefs: FranchisePrefs,
            customerProperties: CustomerProperties,
            clubLogic: ClubLogic,
            salonRecordingLogic: SalonRecordingLogic,
            accountLogic: AccountLogic
    ): ClubPresenter {
        return ClubPresenterImpl(prefs, customerProperties, clubLogic, salonRecordingLogic, accountLogic)
    }

    /**
     * Besides the logic classes, this presenter receives ServerPrefs (named serverStore here),
     * PinnableInfoSender and MapManager. All five must be bound elsewhere in the graph, or Dagger
     * rejects the component at compile time.
     */
    @Provides
    fun clubsPresenter(
            accountLogic: AccountLogic,
            clubLogic: ClubLogic,
            serverStore: ServerPrefs,
            pinnableInfoSender: PinnableInfoSender,
            mapManager: MapManager
    ): ClubsPresenter {
        return ClubsPresenterImpl(accountLogic, clubLogic, serverStore, pinnableInfoSender, mapManager)
    }

    /**
     * Uses the same AccountLogic and LoginLogic pair as authTypeSelectingPresenter but produces a
     * separate ConfirmSmsPresenterImpl. The two presenters share only what those two bindings
     * share.
     */
    @Provides
    fun confirmSmsPresenter(
            accountLogic: AccountLogic,
            loginLogic: LoginLogic
    ): ConfirmSmsPresenter {
        return ConfirmSmsPresenterImpl(accountLogic, loginLogic)
    }

    /**
     * First of eight course presenters, this one and the next seven, that forward a
     * Dagger-constructed Impl unchanged. Their dependencies are declared on the Impl classes
     * rather than in this module, so changes go there.
     */
    @Provides
    fun courseDetailsPresenter(
            impl: CourseDetailsPresenterImpl
    ): CourseDetailsPresenter {
        return impl
    }

    /**
     * Binds CourseFilterAgePresenter to the injected Impl. The return type alone forms the binding
     * key, so renaming this method would leave every injection site untouched.
     */
    @Provides
    fun courseFilterAgesPresenter(
            impl: CourseFilterAgePresenterImpl
    ): CourseFilterAgePresenter {
        return impl
    }

    /**
     * Forwards CourseFilterLevelPresenterImpl. With no scope annotation on this method, the
     * presenter's lifetime is whatever Dagger gives the Impl binding itself.
     */
    @Provides
    fun courseFilterLevelPresenter(
            impl: CourseFilterLevelPresenterImpl
    ): CourseFilterLevelPresenter {
        return impl
    }

    /**
     * Another pass-through that widens the type to the interface. If
     * CourseFilterServicePresenterImpl lost its injectable constructor, the whole component would
     * fail to compile rather than fail at runtime.
     */
    @Provides
    fun courseFilterServicePresenter(
            impl: CourseFilterServicePresenterImpl
    ): CourseFilterServicePresenter {
        return impl
    }

    /**
     * Returns the supplied CourseFilterTrainerPresenterImpl. The body runs on every request for
     * CourseFilterTrainerPresenter but only returns its argument, adding no state and no work.
     */
    @Provides
    fun courseFilterTrainerPresenter(
            impl: CourseFilterTrainerPresenterImpl
    ): CourseFilterTrainerPresenter {
        return impl
    }

    /**
     * Exposes CourseFiltersPresenterImpl as CourseFiltersPresenter. Code that injects the Impl
     * type directly skips this method but draws on the same underlying Impl binding.
     */
    @Provides
    fun courseFiltersPresenter(
            impl: CourseFiltersPresenterImpl
    ): CourseFiltersPresenter {
        return impl
    }

    /**
     * A pass-through for CourseListPresenter. Dagger builds the Impl first and then calls this
     * method with it, so any failure in the Impl constructor surfaces before this body runs.
     */
    @Provides
    fun courseListPresenter(
            impl: CourseListPresenterImpl
    ): CourseListPresenter {
        return impl
    }

    /**
     * Same forwarding form as the other course methods. The parameter is named impl throughout,
     * which Dagger ignores, since it resolves the parameter by its declared type.
     */
    @Provides
    fun coursePeriodsPresenter(
            impl: CoursePeriodsPresenterImpl
    ): CoursePeriodsPresenter {
        return impl
    }

    /**
     * Last of the course pass-throughs: CourseReservePresenterImpl is handed back typed as
     * CourseReservePresenter, and nothing else is done.
     */
    @Provides
    fun courseReservePresenter(
            impl: CourseReservePresenterImpl
    ): CourseReservePresenter {
        return impl
    }

    /**
     * The AccountLogic parameter is named logic here. Six dependencies, ArgsStorage among them,
     * are forwarded positionally to DebtPreviewPresenterImpl, and a new presenter is made per
     * request.
     */
    @Provides
    fun debtPreviewPresenter(
            logic: AccountLogic,
            prefs: FranchisePrefs,
            debtLogic: DebtLogic,
            countryLogic: CountryLogic,
            customerProperties: CustomerProperties,
            argsStorage: ArgsStorage
    ): DebtPreviewPresenter {
        return DebtPreviewPresenterImpl(logic, prefs, debtLogic, countryLogic, customerProperties, argsStorage)
    }

    /**
     * One of three eight-argument providers. Dagger resolves each dependency independently before
     * the method runs and then hands them positionally to DepositDetailsPresenterImpl.
     */
    @Provides
    fun depositDetailsPresenter(
            logic: AccountLogic,
            countryLogic: CountryLogic,
            clubLogic: ClubLogic,
            depositLogic: DepositLogic,
            prefs: FranchisePrefs,
            customerProperties: CustomerProperties,
            argsStorage: ArgsStorage,
            infoSender: PinnableInfoSender
    ): DepositDetailsPresenter {
        return DepositDetailsPresenterImpl(logic, countryLogic, clubLogic, depositLogic, prefs, customerProperties, argsStorage, infoSender)
    }

    /**
     * Passes AccountLogic, EventRatingLogic, FranchisePrefs and PinnableInfoSender. The sender is
     * named infoSender here but comes from the same PinnableInfoSender binding that the other
     * presenters receive.
     */
    @Provides
    fun eventRatingPresenter(
            logic: AccountLogic,
            eventRatingLogic: EventRatingLogic,
            prefs: FranchisePrefs,
            infoSender: PinnableInfoSender
    ): EventRatingPresenter {
        return EventRatingPresenterImpl(logic, eventRatingLogic, prefs, infoSender)
    }

    /**
     * Creates FormPresenterImpl from account, country and form logic. No argument or result
     * storage is involved, unlike the payment and shopping providers further down.
     */
    @Provides
    fun formPresenter(
            logic: AccountLogic,
            countryLogic: CountryLogic,
            formLogic: FormLogic
    ): FormPresenter {
        return FormPresenterImpl(logic, countryLogic, formLogic)
    }

    /**
     * PurchaseLogic is listed and passed before AccountLogic, the order in which
     * FreezePresenterImpl is called. A new presenter results from each request.
     */
    @Provides
    fun freezePresenter(
            purchaseLogic: PurchaseLogic,
            accountLogic: AccountLogic
    ): FreezePresenter {
        return FreezePresenterImpl(purchaseLogic, accountLogic)
    }

    /**
     * Dagger calls this whenever VisitHistoryCalendarPresenter is injected. It returns a new Impl
     * built from AccountLogic (named logic), PurchaseLogic and ArgsStorage.
     */
    @Provides
    fun getVisitHistoryCalendarPresenter(
            logic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            argsStorage: ArgsStorage
    ): VisitHistoryCalendarPresenter {
        return VisitHistoryCalendarPresenterImpl(logic, purchaseLogic, argsStorage)
    }

    /**
     * Takes ScheduleFilterDataSource, named dataSource, plus account and club logic.
     * GroupScheduleMainPresenterImpl receives them in the order in which they are declared.
     */
    @Provides
    fun groupScheduleMainPresenter(
            logic: AccountLogic,
            clubLogic: ClubLogic,
            dataSource: ScheduleFilterDataSource
    ): GroupScheduleMainPresenter {
        return GroupScheduleMainPresenterImpl(logic, clubLogic, dataSource)
    }

    /**
     * The parameters list scheduleLogic before accountLogic, but the constructor call passes
     * accountLogic first. Dagger resolves by type, so only the call's order has to agree with the
     * GroupSchedulePresenterImpl constructor.
     */
    @Provides
    fun groupSchedulePresenter(
            scheduleLogic: ScheduleLogic,
            accountLogic: AccountLogic,
            customerProperties: CustomerProperties,
            franchisePrefs: FranchisePrefs,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): GroupSchedulePresenter {
        return GroupSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties, franchisePrefs, scheduleFilterEditorLogic)
    }

    /**
     * Forwards a Dagger-built GuestVisitHistoryPresenterImpl. Unlike visitHistoryPresenter further
     * down, none of its dependencies are listed in this module.
     */
    @Provides
    fun guestVisitHistoryPresenter(
            impl: GuestVisitHistoryPresenterImpl
    ): GuestVisitHistoryPresenter {
        return impl
    }

    /**
     * Builds InstructorCommentsPresenterImpl from AccountLogic and FranchiseCommentDataSource,
     * each taken from its own binding. A new presenter is made per injection.
     */
    @Provides
    fun instructorCommentsPresenter(
            accountLogic: AccountLogic,
            franchiseCommentDataSource: FranchiseCommentDataSource
    ): InstructorCommentsPresenter {
        return InstructorCommentsPresenterImpl(accountLogic, franchiseCommentDataSource)
    }

    /**
     * Serves AuthPresenter requests. The binding key is the return type, so every injection of
     * AuthPresenter reaches this method, which returns the Dagger-built AuthPresenterImpl
     * unchanged.
     */
    @Provides
    fun loginPresenter(
            impl: AuthPresenterImpl
    ): AuthPresenter {
        return impl
    }

    /**
     * NavigationPresenterImpl comes from Dagger's own construction. If that class carries a scope,
     * every NavigationPresenter injection within the matching component receives the one shared
     * instance.
     */
    @Provides
    fun navigationPresenter(
            impl: NavigationPresenterImpl
    ): NavigationPresenter {
        return impl
    }

    /**
     * AccountLogic and NewsLogic feed a new NewsDetailsPresenterImpl. The same pair also feeds
     * newsListPresenter, which gives the two screens independent presenters over the same logic
     * bindings.
     */
    @Provides
    fun newsDetailsPresenter(
            accountLogic: AccountLogic,
            newsLogic: NewsLogic
    ): NewsDetailsPresenter {
        return NewsDetailsPresenterImpl(accountLogic, newsLogic)
    }

    /**
     * Constructs a new NewsListPresenterImpl for each injection. Only the logic objects, never the
     * presenter itself, can be shared with the details presenter above.
     */
    @Provides
    fun newsListPresenter(
            accountLogic: AccountLogic,
            newsLogic: NewsLogic
    ): NewsListPresenter {
        return NewsListPresenterImpl(accountLogic, newsLogic)
    }

    /**
     * Combines AppPrefs and CustomerProperties with account and notification logic. AppPrefs
     * appears in no other provider in this module, so this is the only presenter here that
     * receives it.
     */
    @Provides
    fun notificationSettingsPresenter(
            accountLogic: AccountLogic,
            appPrefs: AppPrefs,
            customerProperties: CustomerProperties,
            notificationLogic: NotificationLogic
    ): NotificationSettingsPresenter {
        return NotificationSettingsPresenterImpl(accountLogic, appPrefs, customerProperties, notificationLogic)
    }

    /**
     * A two-dependency constructor call that produces NotificationsPresenterImpl. It uses the same
     * NotificationLogic binding as notificationSettingsPresenter, so any state held there is
     * shared.
     */
    @Provides
    fun notificationsPresenter(
            accountLogic: AccountLogic,
            notificationLogic: NotificationLogic
    ): NotificationsPresenter {
        return NotificationsPresenterImpl(accountLogic, notificationLogic)
    }

    /**
     * Returns the injected PersonalInfoPreviewPresenterImpl. Dependency changes for this presenter
     * belong on that class's constructor, not in this method's signature.
     */
    @Provides
    fun personalInfoPreviewPresenter(
            impl: PersonalInfoPreviewPresenterImpl
    ): PersonalInfoPreviewPresenter {
        return impl
    }

    /**
     * Builds the SKU details presenter from account, country and personal-training logic. The same
     * three types, in the same order, also build PersonalTrainingSkusPresenterImpl just below.
     */
    @Provides
    fun personalTrainingSkuDetailsPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            personalTrainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkuDetailsPresenter {
        return PersonalTrainingSkuDetailsPresenterImpl(accountLogic, countryLogic, personalTrainingLogic)
    }

    /**
     * The PersonalTrainingLogic parameter is named trainingLogic here. Otherwise the call mirrors
     * the SKU details provider and yields a separate presenter per request.
     */
    @Provides
    fun personalTrainingSkusPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkusPresenter {
        return PersonalTrainingSkusPresenterImpl(accountLogic, countryLogic, trainingLogic)
    }

    /**
     * Adds FranchisePrefs to the account and training logic. Dagger keys the binding on
     * PersonalTrainingSlotsPresenter, the return type, not on this method's name.
     */
    @Provides
    fun personalTrainingSlotPresenter(
            accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic,
            franchisePrefs: FranchisePrefs
    ): PersonalTrainingSlotsPresenter {
        return PersonalTrainingSlotsPresenterImpl(accountLogic, trainingLogic, franchisePrefs)
    }

    /**
     * Seven dependencies, including both ArgsStorage and ResultStorage, are passed positionally to
     * PersonalTrainingSummaryPresenterImpl. A new summary presenter is created per injection.
     */
    @Provides
    fun personalTrainingSummaryPresenter(
            accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic,
            clubLogic: ClubLogic,
            customerProperties: CustomerProperties,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage
    ): PersonalTrainingSummaryPresenter {
        return PersonalTrainingSummaryPresenterImpl(accountLogic, trainingLogic, clubLogic, customerProperties, franchisePrefs, argsStorage, resultStorage)
    }

    /**
     * Provides PersonalTrainingInstructorDetailsPresenter. Besides the training logic it takes
     * ClubTrainerLogic, the same binding used by the trainer presenters near the end of this
     * module.
     */
    @Provides
    fun personalTrainingTrainerDetailsPresenter(
            accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic,
            clubTrainerLogic: ClubTrainerLogic
    ): PersonalTrainingInstructorDetailsPresenter {
        return PersonalTrainingInstructorDetailsPresenterImpl(accountLogic, trainingLogic, clubTrainerLogic)
    }

    /**
     * Serves PersonalTrainingInstructorsPresenter with only account and training logic. The
     * details provider above additionally needs ClubTrainerLogic.
     */
    @Provides
    fun personalTrainingTrainersPresenter(
            accountLogic: AccountLogic,
            trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingInstructorsPresenter {
        return PersonalTrainingInstructorsPresenterImpl(accountLogic, trainingLogic)
    }

    /**
     * Forwards PointsGettingPresenterImpl. The other points presenters below are constructed
     * explicitly, so only this one relies on its Impl being injectable on its own.
     */
    @Provides
    fun pointsGettingPresenter(
            impl: PointsGettingPresenterImpl
    ): PointsGettingPresenter {
        return impl
    }

    /**
     * A single-argument construction of PointsHelpPresenterImpl from AccountLogic, run afresh for
     * every request.
     */
    @Provides
    fun pointsHelpPresenter(
            accountLogic: AccountLogic
    ): PointsHelpPresenter {
        return PointsHelpPresenterImpl(accountLogic)
    }

    /**
     * Also built from AccountLogic alone, so each injection of PointsHistoryPresenter gets its own
     * PointsHistoryPresenterImpl.
     */
    @Provides
    fun pointsHistoryPresenter(
            accountLogic: AccountLogic
    ): PointsHistoryPresenter {
        return PointsHistoryPresenterImpl(accountLogic)
    }

    /**
     * Pairs AccountLogic with FranchisePrefs for PointsPresenterImpl. The prefs object is whatever
     * the graph's FranchisePrefs binding yields, the same binding most franchise-aware presenters
     * here receive.
     */
    @Provides
    fun pointsPresenter(
            accountLogic: AccountLogic,
            franchisePrefs: FranchisePrefs
    ): PointsPresenter {
        return PointsPresenterImpl(accountLogic, franchisePrefs)
    }

    /**
     * Uses the same account, form and club logic trio that becomeMemberPresenter takes, but
     * without its CountryLogic and FranchisePrefs.
     */
    @Provides
    fun prizesPresenter(
            accountLogic: AccountLogic,
            formLogic: FormLogic,
            clubLogic: ClubLogic
    ): PrizesPresenter {
        return PrizesPresenterImpl(accountLogic, formLogic, clubLogic)
    }

    /**
     * One of three eight-argument providers. The list ends with ArgsStorage, ResultStorage and
     * PinnableInfoSender, the trio also passed to the payment, shopping, service-kit and
     * club-reserve presenters.
     */
    @Provides
    fun profileDebtsPresenter(
            accountLogic: AccountLogic,
            debtLogic: DebtLogic,
            countryLogic: CountryLogic,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileDebtsPresenter {
        return ProfileDebtsPresenterImpl(accountLogic, debtLogic, countryLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * The AccountDocumentDataSource here comes from the same binding that profileOldPresenter
     * receives, so both presenters work through whatever instance that binding yields.
     */
    @Provides
    fun profileDocumentsPresenter(
            accountLogic: AccountLogic,
            accountDocumentDataSource: AccountDocumentDataSource
    ): ProfileDocumentsPresenter {
        return ProfileDocumentsPresenterImpl(accountLogic, accountDocumentDataSource)
    }

    /**
     * Builds the presenter for ProfileNewEditPresenter. The ProfileNewPresenter interface itself
     * is bound separately in PresenterBindingModule, not here.
     */
    @Provides
    fun profileNewEditPresenter(
            accountLogic: AccountLogic,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileNewEditPresenter {
        return ProfileNewEditPresenterImpl(accountLogic, clubLogic, franchisePrefs, argsStorage, pinnableInfoSender)
    }

    /**
     * Six dependencies, including ClubPrefs, which no other provider in this module takes, are
     * forwarded positionally to ProfileOldPresenterImpl.
     */
    @Provides
    fun profileOldPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            accountDocumentDataSource: AccountDocumentDataSource,
            clubPrefs: ClubPrefs,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage
    ): ProfileOldPresenter {
        return ProfileOldPresenterImpl(accountLogic, countryLogic, accountDocumentDataSource, clubPrefs, franchisePrefs, argsStorage)
    }

    /**
     * Seven arguments, ending in the argument and result storage and PinnableInfoSender trio. Each
     * call makes a new ProfileOldProlongatePresenterImpl.
     */
    @Provides
    fun profileOldProlongatePresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            formLogic: FormLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ProfileOldProlongatePresenter {
        return ProfileOldProlongatePresenterImpl(accountLogic, countryLogic, formLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * Account logic and franchise preferences are all that ProfileRefillingPresenterImpl receives
     * from this method.
     */
    @Provides
    fun profileRefillingPresenter(
            accountLogic: AccountLogic,
            franchisePrefs: FranchisePrefs
    ): ProfileRefillingPresenter {
        return ProfileRefillingPresenterImpl(accountLogic, franchisePrefs)
    }

    /**
     * The only provider that hands ServerApi straight to a presenter rather than only logic
     * classes. ServerApi must therefore be bound in the component's graph for this presenter to
     * compile.
     */
    @Provides
    fun profileRelativeSettingsPresenter(
            accountLogic: AccountLogic,
            serverApi: ServerApi,
            depositLogic: DepositLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage
    ): ProfileRelativeSettingsPresenter {
        return ProfileRelativeSettingsPresenterImpl(accountLogic, serverApi, depositLogic, countryLogic, argsStorage)
    }

    /**
     * A pass-through for the freezing form. Dagger constructs the Impl before this method receives
     * it and simply gets it back typed as the interface.
     */
    @Provides
    fun profileServiceFreezingFormPresenter(
            impl: ProfileServiceFreezingFormPresenterImpl
    ): ProfileServiceFreezingFormPresenter {
        return impl
    }

    /**
     * Forwards ProfileServiceFreezingsPresenterImpl typed as its interface and adds nothing else;
     * its lifetime follows the Impl's binding.
     */
    @Provides
    fun profileServiceFreezingsPresenter(
            impl: ProfileServiceFreezingsPresenterImpl
    ): ProfileServiceFreezingsPresenter {
        return impl
    }

    /**
     * The binding key is ReferralCodeListPresenter, the return type; the method name plays no part
     * in resolution. The Impl is returned unchanged.
     */
    @Provides
    fun promoCodeListPresenter(
            impl: ReferralCodeListPresenterImpl
    ): ReferralCodeListPresenter {
        return impl
    }

    /**
     * AccountLogic and ArgsStorage build AccountPinnedInfoPresenterImpl. Dagger reads only the
     * annotation and the return type, so the provide prefix has no effect.
     */
    @Provides
    fun provideAccountPinnedInfoPresenter(
            accountLogic: AccountLogic,
            argsStorage: ArgsStorage
    ): AccountPinnedInfoPresenter {
        return AccountPinnedInfoPresenterImpl(accountLogic, argsStorage)
    }

    /**
     * Takes the same two dependencies as the pinned-info provider above but yields a distinct
     * AccountTinyPinnablePresenterImpl.
     */
    @Provides
    fun provideAccountTinyPinnablePresenter(
            accountLogic: AccountLogic,
            argsStorage: ArgsStorage
    ): AccountTinyPinnablePresenter {
        return AccountTinyPinnablePresenterImpl(accountLogic, argsStorage)
    }

    /**
     * Eight dependencies spanning schedule, personal-training and club logic plus the storage and
     * sender trio. All are resolved before the call, so a missing binding for any one of them
     * fails the build.
     */
    @Provides
    fun provideClubReservePresenter(
            accountLogic: AccountLogic,
            scheduleLogic: ScheduleLogic,
            trainingLogic: PersonalTrainingLogic,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ClubReservePresenter {
        return ClubReservePresenterImpl(accountLogic, scheduleLogic, trainingLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * Builds the account preview from account and purchase logic plus ArgsStorage, the same inputs
     * that getVisitHistoryCalendarPresenter takes.
     */
    @Provides
    fun provideFitnessManiaAccountPreviewPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            argsStorage: ArgsStorage
    ): FitnessManiaAccountPreviewPresenter {
        return FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic, argsStorage)
    }

    /**
     * Account and club logic feed FitnessManiaBottomButtonsPresenterImpl, and a new instance is
     * made per request.
     */
    @Provides
    fun provideFitnessManiaBottomButtonsPresenter(
            accountLogic: AccountLogic,
            clubLogic: ClubLogic
    ): FitnessManiaBottomButtonsPresenter {
        return FitnessManiaBottomButtonsPresenterImpl(accountLogic, clubLogic)
    }

    /**
     * This and the next two franchise providers all take AccountLogic and FranchiseSelectionLogic.
     * They share only those bindings, never presenter instances.
     */
    @Provides
    fun provideFranchiseCityListPresenter(
            accountLogic: AccountLogic,
            franchiseSelectionLogic: FranchiseSelectionLogic
    ): FranchiseCityListPresenter {
        return FranchiseCityListPresenterImpl(accountLogic, franchiseSelectionLogic)
    }

    /**
     * Constructs FranchiseCountryListPresenterImpl from the same AccountLogic and
     * FranchiseSelectionLogic pair as the city list provider.
     */
    @Provides
    fun provideFranchiseCountryListPresenter(
            accountLogic: AccountLogic,
            franchiseSelectionLogic: FranchiseSelectionLogic
    ): FranchiseCountryListPresenter {
        return FranchiseCountryListPresenterImpl(accountLogic, franchiseSelectionLogic)
    }

    /**
     * The third presenter over FranchiseSelectionLogic. The three franchise presenters see common
     * selection state only if that logic binding is scoped.
     */
    @Provides
    fun provideFranchiseListPresenter(
            accountLogic: AccountLogic,
            franchiseSelectionLogic: FranchiseSelectionLogic
    ): FranchiseListPresenter {
        return FranchiseListPresenterImpl(accountLogic, franchiseSelectionLogic)
    }

    /**
     * PaymentLogic, FranchisePrefs and the storage and sender trio build PaymentFormPresenterImpl,
     * passed positionally.
     */
    @Provides
    fun providePaymentFormPresenter(
            accountLogic: AccountLogic,
            paymentLogic: PaymentLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): PaymentFormPresenter {
        return PaymentFormPresenterImpl(accountLogic, paymentLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * Differs from the payment form provider only by taking CountryLogic in place of
     * FranchisePrefs, in the same position.
     */
    @Provides
    fun providePaymentFormSelectingDepositPresenter(
            accountLogic: AccountLogic,
            paymentLogic: PaymentLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): PaymentFormSelectingDepositPresenter {
        return PaymentFormSelectingDepositPresenterImpl(accountLogic, paymentLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * The narrowest payment provider: it has neither FranchisePrefs nor CountryLogic, only account
     * and payment logic with the storage and sender trio.
     */
    @Provides
    fun providePaymentFormSelectingVariantPresenter(
            accountLogic: AccountLogic,
            paymentLogic: PaymentLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): PaymentFormSelectingVariantPresenter {
        return PaymentFormSelectingVariantPresenterImpl(accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * Needs ArgsStorage and ResultStorage but no PinnableInfoSender, unlike most providers that
     * take the storage pair.
     */
    @Provides
    fun providePromoCodeEditPresenter(
            accountLogic: AccountLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage
    ): PromoCodeEditPresenter {
        return PromoCodeEditPresenterImpl(accountLogic, argsStorage, resultStorage)
    }

    /**
     * First of the rent pass-throughs. Each forwards a Dagger-built Impl, so the rent presenters'
     * dependencies are defined on those classes.
     */
    @Provides
    fun provideRentCreateTemplatePresenter(
            impl: RentCreateTemplatePresenterImpl
    ): RentCreateTemplatePresenter {
        return impl
    }

    /**
     * Binds UserRentPresenter, the return type, to the injected UserRentPresenterImpl; the method
     * name is not used for lookup.
     */
    @Provides
    fun provideRentListPresenter(
            impl: UserRentPresenterImpl
    ): UserRentPresenter {
        return impl
    }

    /**
     * Returns RentTemplatePresenterImpl unchanged, typed as RentTemplatePresenter.
     */
    @Provides
    fun provideRentTemplatePresenter(
            impl: RentTemplatePresenterImpl
    ): RentTemplatePresenter {
        return impl
    }

    /**
     * Builds ScheduleFilterPresenterImpl from account logic, ScheduleFilterEditorLogic and club
     * logic. The editor logic is the binding shared by all the schedule-filter editor and part
     * presenters below.
     */
    @Provides
    fun provideScheduleFilterPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic,
            clubLogic: ClubLogic
    ): ScheduleFilterPresenter {
        return ScheduleFilterPresenterImpl(accountLogic, scheduleFilterEditorLogic, clubLogic)
    }

    /**
     * A pass-through for the rent details interface, whose lifetime follows
     * UserRentDetailsPresenterImpl's own binding.
     */
    @Provides
    fun provideUserRentDetailsPresenter(
            impl: UserRentDetailsPresenterImpl
    ): UserRentDetailsPresenter {
        return impl
    }

    /**
     * Exposes RecurrentDetailsPresenterImpl from the user_recurrent_details package. This module
     * only widens its type.
     */
    @Provides
    fun recurrentDetailsPresenter(
            impl: RecurrentDetailsPresenterImpl
    ): RecurrentDetailsPresenter {
        return impl
    }

    /**
     * The same account and login logic as the auth providers, plus FranchisePrefs, passed to
     * RegistrationFormPresenterImpl.
     */
    @Provides
    fun registrationFormPresenter(
            accountLogic: AccountLogic,
            loginLogic: LoginLogic,
            franchisePrefs: FranchisePrefs
    ): RegistrationFormPresenter {
        return RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs)
    }

    /**
     * Forwards RentSelectResourcesPresenterImpl; nothing runs here beyond returning the argument.
     */
    @Provides
    fun rentSelectResourcesPresenter(
            impl: RentSelectResourcesPresenterImpl
    ): RentSelectResourcesPresenter {
        return impl
    }

    /**
     * Forwards the Dagger-built RentSelectServicePresenterImpl as RentSelectServicePresenter.
     */
    @Provides
    fun rentSelectServicePresenter(
            impl: RentSelectServicePresenterImpl
    ): RentSelectServicePresenter {
        return impl
    }

    /**
     * Forwards RentSelectSlotsPresenterImpl, which is a new object each time if that class is
     * unscoped.
     */
    @Provides
    fun rentSelectSlotsPresenter(
            impl: RentSelectSlotsPresenterImpl
    ): RentSelectSlotsPresenter {
        return impl
    }

    /**
     * The last rent pass-through, for RentTemplateDetailsPresenter.
     */
    @Provides
    fun rentTemplateDetailsPresenter(
            impl: RentTemplateDetailsPresenterImpl
    ): RentTemplateDetailsPresenter {
        return impl
    }

    /**
     * All the salon providers that follow take AccountLogic and SalonRecordingLogic. This one and
     * the next two also take CountryLogic, in the middle position.
     */
    @Provides
    fun salonRecordHistoryPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordHistoryPresenter {
        return SalonRecordHistoryPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)
    }

    /**
     * The same three dependencies, in the same order, as the history provider, yielding
     * SalonRecordServiceDetailsPresenterImpl.
     */
    @Provides
    fun salonRecordServiceDetailsPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordServiceDetailsPresenter {
        return SalonRecordServiceDetailsPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)
    }

    /**
     * Again account, country and salon-recording logic, this time for
     * SalonRecordServicesPresenterImpl.
     */
    @Provides
    fun salonRecordServicesPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordServicesPresenter {
        return SalonRecordServicesPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)
    }

    /**
     * Takes FranchisePrefs in the middle slot where the providers above take CountryLogic.
     * SalonRecordSlotsPresenterImpl receives them in that order.
     */
    @Provides
    fun salonRecordSlotsPresenter(
            accountLogic: AccountLogic,
            franchisePrefs: FranchisePrefs,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordSlotsPresenter {
        return SalonRecordSlotsPresenterImpl(accountLogic, franchisePrefs, salonRecordingLogic)
    }

    /**
     * Only account and salon-recording logic, with a separate presenter per injection.
     */
    @Provides
    fun salonRecordStaffDetailsPresenter(
            accountLogic: AccountLogic,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordStaffDetailsPresenter {
        return SalonRecordStaffDetailsPresenterImpl(accountLogic, salonRecordingLogic)
    }

    /**
     * The same two dependencies as the staff details provider, building
     * SalonRecordStaffsPresenterImpl.
     */
    @Provides
    fun salonRecordStaffsPresenter(
            accountLogic: AccountLogic,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordStaffsPresenter {
        return SalonRecordStaffsPresenterImpl(accountLogic, salonRecordingLogic)
    }

    /**
     * Six dependencies, with FranchisePrefs last after the storage pair, and no
     * PinnableInfoSender.
     */
    @Provides
    fun salonRecordSummaryPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic,
            salonRecordingLogic: SalonRecordingLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            franchisePrefs: FranchisePrefs
    ): SalonRecordSummaryPresenter {
        return SalonRecordSummaryPresenterImpl(accountLogic, countryLogic, salonRecordingLogic, argsStorage, resultStorage, franchisePrefs)
    }

    /**
     * Builds SalonReschedulePresenterImpl from the account and salon-recording logic pair.
     */
    @Provides
    fun salonReschedulePresenter(
            accountLogic: AccountLogic,
            salonRecordingLogic: SalonRecordingLogic
    ): SalonReschedulePresenter {
        return SalonReschedulePresenterImpl(accountLogic, salonRecordingLogic)
    }

    /**
     * Returns SalonStaffCommentsPresenter, the binding key, built from AccountLogic and
     * SalonStaffCommentDataSource. instructorCommentsPresenter uses FranchiseCommentDataSource
     * instead.
     */
    @Provides
    fun salonReviewsAboutStaffPresenter(
            accountLogic: AccountLogic,
            staffCommentDataSource: SalonStaffCommentDataSource
    ): SalonStaffCommentsPresenter {
        return SalonStaffCommentsPresenterImpl(accountLogic, staffCommentDataSource)
    }

    /**
     * Binds ScheduleFilterRoomsEditorPresenter. This and the following schedule-filter providers
     * each pass AccountLogic and ScheduleFilterEditorLogic, so the editors observe common filter
     * state only if that logic binding is scoped.
     */
    @Provides
    fun scheduleFilterByRoomPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterRoomsEditorPresenter {
        return ScheduleFilterRoomsEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * Constructs ScheduleFilterFreeSlotsEditorPresenterImpl over the same account and editor logic
     * pair.
     */
    @Provides
    fun scheduleFilterFreeSlotsEditorPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterFreeSlotsEditorPresenter {
        return ScheduleFilterFreeSlotsEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * Builds the instructor part presenter; its Impl constructor takes account logic first, then
     * editor logic.
     */
    @Provides
    fun scheduleFilterInstructorPartPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterInstructorPartPresenter {
        return ScheduleFilterInstructorPartPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * The room part presenter, from the same pair, with a new instance per request.
     */
    @Provides
    fun scheduleFilterRoomPartPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterRoomPartPresenter {
        return ScheduleFilterRoomPartPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * The method name matches the interface name. In the return-type position Kotlin resolves it
     * as the imported interface, and Dagger keys only by that type.
     */
    @Provides
    fun ScheduleFilterTimeEditorPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterTimeEditorPresenter {
        return ScheduleFilterTimeEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * The trainer editor presenter, built over account and editor logic.
     */
    @Provides
    fun scheduleFilterTrainerEditorPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterTrainerEditorPresenter {
        return ScheduleFilterTrainerEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * The workout editor presenter, with the same dependency pair and a new instance on each call.
     */
    @Provides
    fun scheduleFilterWorkoutEditorPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterWorkoutEditorPresenter {
        return ScheduleFilterWorkoutEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * The workout part presenter, the last of the schedule-filter group that shares
     * ScheduleFilterEditorLogic.
     */
    @Provides
    fun scheduleFilterWorkoutPartPresenter(
            accountLogic: AccountLogic,
            scheduleFilterEditorLogic: ScheduleFilterEditorLogic
    ): ScheduleFilterWorkoutPartPresenter {
        return ScheduleFilterWorkoutPartPresenterImpl(accountLogic, scheduleFilterEditorLogic)
    }

    /**
     * Forwards ScheduleNearestPresenterImpl. Unlike the schedule providers above, its dependencies
     * are not declared here.
     */
    @Provides
    fun scheduleNearestPresenter(
            impl: ScheduleNearestPresenterImpl
    ): ScheduleNearestPresenter {
        return impl
    }

    /**
     * AccountLogic and CountryLogic build SelectCountryPresenterImpl.
     */
    @Provides
    fun selectCountryPresenter(
            accountLogic: AccountLogic,
            countryLogic: CountryLogic
    ): SelectCountryPresenter {
        return SelectCountryPresenterImpl(accountLogic, countryLogic)
    }

    /**
     * Seven dependencies: purchase and club logic, FranchisePrefs, and the storage and sender
     * trio, passed positionally.
     */
    @Provides
    fun serviceKitPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            clubLogic: ClubLogic,
            franchisePrefs: FranchisePrefs,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ServiceKitPresenter {
        return ServiceKitPresenterImpl(accountLogic, purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * A single-dependency construction from AccountLogic.
     */
    @Provides
    fun sharePresenter(
            accountLogic: AccountLogic
    ): SharePresenter {
        return SharePresenterImpl(accountLogic)
    }

    /**
     * VideoLogic comes before AccountLogic in both the parameter list and the
     * ShareVideoPresenterImpl call.
     */
    @Provides
    fun shareVideoPresenter(
            videoLogic: VideoLogic,
            accountLogic: AccountLogic
    ): ShareVideoPresenter {
        return ShareVideoPresenterImpl(videoLogic, accountLogic)
    }

    /**
     * AccountLogic and FranchisePrefs build SharingComponentPresenterImpl.
     */
    @Provides
    fun sharingComponentPresenter(
            accountLogic: AccountLogic,
            franchisePrefs: FranchisePrefs
    ): SharingComponentPresenter {
        return SharingComponentPresenterImpl(accountLogic, franchisePrefs)
    }

    /**
     * The constructor-built shopping providers pass account, shopping and country logic followed
     * by the storage and sender trio; this one yields ShoppingListPresenterImpl.
     */
    @Provides
    fun shoppingListPresenter(
            accountLogic: AccountLogic,
            shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingListPresenter {
        return ShoppingListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * The same six dependencies, in the same order, as the shopping list provider.
     */
    @Provides
    fun shoppingPurchaseRecipientPresenter(
            accountLogic: AccountLogic,
            shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingPurchaseRecipientPresenter {
        return ShoppingPurchaseRecipientPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * The only shopping presenter forwarded as a Dagger-built Impl rather than constructed here.
     */
    @Provides
    fun shoppingSkuDetailsPresenter(
            impl: ShoppingSkuDetailsPresenterImpl
    ): ShoppingSkuDetailsPresenter {
        return impl
    }

    /**
     * Adds CustomerProperties after CountryLogic, making seven arguments for
     * ShoppingSkuPriceDetailsPresenterImpl.
     */
    @Provides
    fun shoppingSkuPriceDetailsPresenter(
            accountLogic: AccountLogic,
            shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            customerProperties: CustomerProperties,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingSkuPriceDetailsPresenter {
        return ShoppingSkuPriceDetailsPresenterImpl(accountLogic, shoppingLogic, countryLogic, customerProperties, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * Six arguments, identical to the shopping list provider's.
     */
    @Provides
    fun shoppingSkuPriceListPresenter(
            accountLogic: AccountLogic,
            shoppingLogic: ShoppingLogic,
            countryLogic: CountryLogic,
            argsStorage: ArgsStorage,
            resultStorage: ResultStorage,
            pinnableInfoSender: PinnableInfoSender
    ): ShoppingSkuPriceListPresenter {
        return ShoppingSkuPriceListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)
    }

    /**
     * SimplePresenterImpl needs only AccountLogic.
     */
    @Provides
    fun simplePresenter(
            accountLogic: AccountLogic
    ): SimplePresenter {
        return SimplePresenterImpl(accountLogic)
    }

    /**
     * Forwards the Dagger-built SplashPresenterImpl unchanged.
     */
    @Provides
    fun splashPresenter(
            impl: SplashPresenterImpl
    ): SplashPresenter {
        return impl
    }

    /**
     * Builds StartButtonsPresenterImpl from AccountLogic alone.
     */
    @Provides
    fun startButtonsPresenter(
            accountLogic: AccountLogic
    ): StartButtonsPresenter {
        return StartButtonsPresenterImpl(accountLogic)
    }

    /**
     * AccountLogic and NewsLogic, the pair also used by the news providers, build
     * StartPresenterImpl.
     */
    @Provides
    fun startPresenter(
            accountLogic: AccountLogic,
            newsLogic: NewsLogic
    ): StartPresenter {
        return StartPresenterImpl(accountLogic, newsLogic)
    }

    /**
     * Forwards TestPanelPresenterImpl as its interface.
     */
    @Provides
    fun testPanelPresenter(
            impl: TestPanelPresenterImpl
    ): TestPanelPresenter {
        return impl
    }

    /**
     * ClubTrainerLogic comes first and AccountLogic last here, the reverse of most providers. The
     * parameter list and the constructor call follow the same order.
     */
    @Provides
    fun trainerDetailsPresenter(
            trainerLogic: ClubTrainerLogic,
            personalTrainingLogic: PersonalTrainingLogic,
            franchisePrefs: FranchisePrefs,
            accountLogic: AccountLogic
    ): TrainerDetailsPresenter {
        return TrainerDetailsPresenterImpl(trainerLogic, personalTrainingLogic, franchisePrefs, accountLogic)
    }

    /**
     * Uses ClubTrainerFilterLogic, which no other provider takes, alongside AccountLogic.
     */
    @Provides
    fun trainerFilterPresenter(
            filterLogic: ClubTrainerFilterLogic,
            accountLogic: AccountLogic
    ): TrainerFilterPresenter {
        return TrainerFilterPresenterImpl(filterLogic, accountLogic)
    }

    /**
     * Club trainer logic, then account logic, for TrainerListPresenterImpl.
     */
    @Provides
    fun trainerListPresenter(
            clubTrainerLogic: ClubTrainerLogic,
            accountLogic: AccountLogic
    ): TrainerListPresenter {
        return TrainerListPresenterImpl(clubTrainerLogic, accountLogic)
    }

    /**
     * The same pair and order as the trainer list provider, giving a separate
     * TrainerMainPresenterImpl.
     */
    @Provides
    fun trainerMainPresenter(
            clubTrainerLogic: ClubTrainerLogic,
            accountLogic: AccountLogic
    ): TrainerMainPresenter {
        return TrainerMainPresenterImpl(clubTrainerLogic, accountLogic)
    }

    /**
     * The binding key is UserCardsPresenter; the injected UserCardsPresenterImpl is returned
     * unchanged.
     */
    @Provides
    fun userCardsPresenterImpl(
            impl: UserCardsPresenterImpl
    ): UserCardsPresenter {
        return impl
    }

    /**
     * Forwards UserRecurrentsPresenterImpl from the user_recurrents package.
     */
    @Provides
    fun userRecurrentsPresenter(
            impl: UserRecurrentsPresenterImpl
    ): UserRecurrentsPresenter {
        return impl
    }

    /**
     * Account and schedule logic plus CustomerProperties, passed in declaration order.
     */
    @Provides
    fun userSchedulePresenter(
            accountLogic: AccountLogic,
            scheduleLogic: ScheduleLogic,
            customerProperties: CustomerProperties
    ): UserSchedulePresenter {
        return UserSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties)
    }

    /**
     * VideoLogic first, then AccountLogic, matching shareVideoPresenter's order.
     */
    @Provides
    fun videoListPresenter(
            videoLogic: VideoLogic,
            accountLogic: AccountLogic
    ): VideoListPresenter {
        return VideoListPresenterImpl(videoLogic, accountLogic)
    }

    /**
     * Five dependencies, including PinnableInfoSender but no ResultStorage, constructing
     * VisitHistoryPresenterImpl.
     */
    @Provides
    fun visitHistoryPresenter(
            accountLogic: AccountLogic,
            purchaseLogic: PurchaseLogic,
            clubLogic: ClubLogic,
            argsStorage: ArgsStorage,
            pinnableInfoSender: PinnableInfoSender
    ): VisitHistoryPresenter {
        return VisitHistoryPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender)
    }

    /**
     * Builds WeightChartPresenterImpl from AccountLogic alone.
     */
    @Provides
    fun weightChartPresenter(
            accountLogic: AccountLogic
    ): WeightChartPresenter {
        return WeightChartPresenterImpl(accountLogic)
    }

    /**
     * A new WelcomePresenterImpl from AccountLogic for each injection.
     */
    @Provides
    fun welcomePresenter(
            accountLogic: AccountLogic
    ): WelcomePresenter {
        return WelcomePresenterImpl(accountLogic)
    }
}
