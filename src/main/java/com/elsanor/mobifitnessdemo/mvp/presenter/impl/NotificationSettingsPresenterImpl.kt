/*
 * Shows and edits notification settings. loadData builds one view model from account settings and
 * app preferences and feeds it into changesSubject, and every setter pushes a modified copy
 * through the same subject. The init pipeline mirrors each model into modelSubject, which the
 * attached view observes. It persists a model only if it differs from loadedModel and 100 ms pass
 * without another change, by writing preferences and rescheduling notifications.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyAboutWorkoutDayType
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyBeforeWorkoutTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import rx.Subscription
import rx.subjects.BehaviorSubject

class NotificationSettingsPresenterImpl(
    accountLogic: AccountLogic,
    private val appPrefs: AppPrefs,
    private val customerProperties: CustomerProperties,
    private val notificationLogic: NotificationLogic
) : BaseAppPresenter<NotificationSettingsView>(accountLogic), NotificationSettingsPresenter {
  /**
   * Last model taken as current, set by loadData and by each change that passes the filter; it is
   * the reference for change detection and for the time bounds.
   */
  private var loadedModel: NotificationSettingsViewModel? = null
  /**
   * Seeded with EMPTY, so a view attached before loading still receives a model, and it replays
   * the latest model to each newly attached view.
   */
  private val modelSubject = BehaviorSubject.create<NotificationSettingsViewModel>(NotificationSettingsViewModel.EMPTY)
  private val changesSubject = BehaviorSubject.create<NotificationSettingsViewModel>()
  private var modelSubscription: Subscription? = null

  /**
   * The stored millis are read as a UTC date-time; only its hour and minute are shown or replaced.
   */
  private val prefNotifyTime: DateTime
    get() = DateTime(appPrefs.notifyAboutWorkoutTime, DateTimeZone.UTC)

  /**
   * Because loadData sets loadedModel before emitting, the loaded model fails the filter and is
   * not written back; three edits within 100 ms lead to one applyModel call with the last of them.
   */
  init {
    // Every change goes to the view; changes that differ from the last model are persisted after a short debounce
    changesSubject
        .doOnNext { item -> modelSubject.onNext(item) }
        .filter { item -> item != loadedModel }
        .doOnNext { loadedModel = it }
        .debounce(100, TimeUnit.MILLISECONDS)
        .doOnNext(this::applyModel)
        .handleThreads()
        .subscribe(PresenterRxObserver())
  }

  override fun onViewDetached() {
    super.onViewDetached()
    // Stops delivering models to a view that is gone; onViewAttached opens a fresh subscription.
    modelSubscription?.unsubscribe()
    modelSubscription = null
  }

  override fun onViewAttached() {
    super.onViewAttached()
    modelSubscription = modelSubject
        .handleThreads()
        .doOnNext { view?.onDataLoaded(it) }
        .subscribe(PresenterRxObserver())
  }

  private fun applyModel(model: NotificationSettingsViewModel) {
    // Keeps the stored date and seconds and swaps hour and minute: a stored 07:30 UTC with a model
    // at 18 h 5 min is written as 18:05 UTC on the same date.
    val date = prefNotifyTime
        .withHourOfDay(model.notifyAboutWorkoutTimeHours)
        .withMinuteOfHour(model.notifyAboutWorkoutTimeMinutes)

    appPrefs.notifyBeforeWorkoutInterval = model.notifyBeforeWorkoutInterval
    appPrefs.notifyAboutWorkoutEnabled = model.notifyAboutWorkoutEnabled
    appPrefs.notifyAboutTomorrowWorkout = model.notifyAboutWorkoutDayType
    appPrefs.notifyAboutWorkoutTime = date.millis

    notificationLogic.setNotificationType(model.notificationType)
    notificationLogic.scheduleSameDayNotifications()
    notificationLogic.scheduleReminderNotifications()
  }

  override fun loadData() {
    accountLogic
        .getSettingsDbFirst()
        .map(this::createViewModel)
        .doOnNext { loadedModel = it; changesSubject.onNext(it) }
        .handleThreads()
        .subscribe(PresenterRxObserver())
  }

  private fun createViewModel(settings: AccountSettings) = NotificationSettingsViewModel(
      isNotificationsScheduleEnabled = customerProperties.isNotificationsScheduleEnabled,
      notificationType = settings.notificationType,
      notifyBeforeWorkoutInterval = appPrefs.notifyBeforeWorkoutInterval,
      notifyAboutWorkoutEnabled = appPrefs.notifyAboutWorkoutEnabled,
      notifyAboutWorkoutDayType = appPrefs.notifyAboutTomorrowWorkout,
      notifyAboutWorkoutTimeHours = prefNotifyTime.hourOfDay,
      notifyAboutWorkoutTimeMinutes = prefNotifyTime.minuteOfHour
  )

  override fun setNotificationType(type: NotificationType) {
    changesSubject.update { copy(notificationType = type) }
  }

  override fun setNotifyBeforeWorkoutIntervalType(intervalType: Int) {
    // Invalid interval or day types are dropped without emitting, so nothing reaches the view or
    // the preferences.
    if (!NotifyBeforeWorkoutTime.isValidIntervalType(intervalType)) return
    changesSubject.update { copy(notifyBeforeWorkoutInterval = intervalType) }
  }

  override fun notifyAboutWorkoutEnabled(enabled: Boolean) {
    changesSubject.update { copy(notifyAboutWorkoutEnabled = enabled) }
  }

  override fun notifyAboutWorkoutDayType(dayType: Int) {
    if (!NotifyAboutWorkoutDayType.isValidWorkoutDayType(dayType)) return
    changesSubject.update { copy(notifyAboutWorkoutDayType = dayType) }
  }

  /**
   * A null hours or minutes keeps the current value, so one part can be changed alone.
   */
  override fun notifyAboutWorkoutTime(hours: Int?, minutes: Int?) {
    if (!isValidTime(hours, minutes)) return
    changesSubject.update {
      copy(
          notifyAboutWorkoutTimeHours = hours ?: notifyAboutWorkoutTimeHours,
          notifyAboutWorkoutTimeMinutes = minutes ?: notifyAboutWorkoutTimeMinutes
      )
    }
  }

  private fun isValidTime(hours: Int?, minutes: Int?): Boolean {
    // Without a loaded model there are no bounds, so every time change is rejected; each given
    // part must lie within the loaded model's inclusive min and max.
    val loaded = loadedModel ?: return false
    return (hours == null || hours >= loaded.timeHoursMin && hours <= loaded.timeHoursMax)
        && (minutes == null || minutes >= loaded.timeMinutesMin && minutes <= loaded.timeMinutesMax)
  }
}
