/*
 * Creates a ClubsPresenter by handing AccountLogic, ClubLogic, ServerPrefs, PinnableInfoSender and
 * MapManager to PresenterModule.clubsPresenter. Each dependency comes from its own provider,
 * stored once at construction. Every get() resolves all five in order and runs the module method
 * through the static clubsPresenter, which turns a null result into an exception.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ClubsPresenterFactory implements Factory<ClubsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * AccountLogic comes before ClubLogic here, the reverse of the ClubLoadInfo factory, so each
   * factory's own constructor order has to be followed. Null arguments are not checked until
   * get().
   */
  public PresenterModule_ClubsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public ClubsPresenter get() {
    // Providers are queried left to right, so accountLogicProvider runs first and
    // mapManagerProvider last. A failure in one stops the rest.
    return clubsPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), serverPrefsProvider.get(), pinnableInfoSenderProvider.get(), mapManagerProvider.get());
  }

  public static PresenterModule_ClubsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    return new PresenterModule_ClubsPresenterFactory(module, accountLogicProvider, clubLogicProvider, serverPrefsProvider, pinnableInfoSenderProvider, mapManagerProvider);
  }

  /**
   * The parameter named serverStore carries the ServerPrefs value into the module method.
   */
  public static ClubsPresenter clubsPresenter(PresenterModule instance, AccountLogic accountLogic,
      ClubLogic clubLogic, ServerPrefs serverStore, PinnableInfoSender pinnableInfoSender,
      MapManager mapManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.clubsPresenter(accountLogic, clubLogic, serverStore, pinnableInfoSender, mapManager));
  }
}
