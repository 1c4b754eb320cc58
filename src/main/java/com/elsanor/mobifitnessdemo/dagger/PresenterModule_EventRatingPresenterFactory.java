/*
 * Supplies an EventRatingPresenter from the module's eventRatingPresenter method, fed by four
 * providers: account logic, event rating logic, franchise prefs and a PinnableInfoSender. get()
 * resolves the four in that order, passes them through the static eventRatingPresenter, and
 * returns the module's result after a null check. Each call starts over, since nothing is stored
 * beyond the module and the providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_EventRatingPresenterFactory implements Factory<EventRatingPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only stores the references; each provider is first called on get().
   */
  public PresenterModule_EventRatingPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public EventRatingPresenter get() {
    // The argument order must match the module method's parameter list. Java evaluates it left to
    // right, so account logic is resolved first and the info sender last.
    return eventRatingPresenter(module, accountLogicProvider.get(), eventRatingLogicProvider.get(), franchisePrefsProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_EventRatingPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // A static alternative to the constructor, taking identical arguments.
    return new PresenterModule_EventRatingPresenterFactory(module, accountLogicProvider, eventRatingLogicProvider, franchisePrefsProvider, pinnableInfoSenderProvider);
  }

  /**
   * Proxies {@link PresenterModule#eventRatingPresenter(AccountLogic, EventRatingLogic, FranchisePrefs, PinnableInfoSender)}.
   */
  public static EventRatingPresenter eventRatingPresenter(PresenterModule instance,
      AccountLogic logic, EventRatingLogic eventRatingLogic, FranchisePrefs prefs,
      PinnableInfoSender infoSender) {
    // If the module method returns null, a NullPointerException is thrown here rather than null
    // being handed to the injection target.
    return Preconditions.checkNotNullFromProvides(instance.eventRatingPresenter(logic, eventRatingLogic, prefs, infoSender));
  }
}
