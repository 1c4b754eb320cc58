/*
 * Builds the notification settings screen: a reminder interval chosen in a dialog, a switch with
 * day, hour and minute pickers for workout reminders, and two radio buttons choosing the schedule
 * notification type. Every user change goes straight to the presenter and updates the view
 * locally. Data arrives once through onDataLoaded after onScreenReady asks the presenter to load
 * it. A boolean guard keeps the radio buttons, when set from code, from reporting back to the
 * presenter. On Android 12 and later, a dialog asks for the exact alarm permission and can open
 * the system settings page for it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppNumberPicker4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRadioButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch

/**
 * Acts as its own MVP view and as the listener for both dialog types, which tell their results
 * apart by request or dialog id.
 */
class NotificationSettingsFragment : DesignMvpFragment<NotificationSettingsView, NotificationSettingsPresenter>(),
    NotificationSettingsView,
    SingleChoiceDialogFragment.OnFragmentListener,
    AlertDialogFragment.AlertDialogListener {

    companion object {
        /**
         * Dialog id sent to SingleChoiceDialogFragment and checked again in
         * onSingleChoiceDialogResult.
         */
        private const val DIALOG_CHOICE_REMIND_VARIANT = 1
        /**
         * Request code for the permission alert, matched in onPositiveButtonClicked.
         */
        private const val DIALOG_CHOICE_PERMISSION_EXACT_ALARMS = 2

        /**
         * Puts the screen name into the fragment arguments through the DesignFragment helper.
         */
        fun newInstance(screenName: String) = NotificationSettingsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    private lateinit var notifyScheduleFrame: View
    private lateinit var notificationRemindIntervalFrame: View
    private lateinit var notificationSettingsInDaySwitch: AppSwitch
    private lateinit var notificationSettingsInDayEnumPicker: AppNumberPicker4
    private lateinit var notificationSettingsInDayHoursPicker: AppNumberPicker4
    private lateinit var notificationSettingsInDayMinutesPicker: AppNumberPicker4
    private lateinit var notificationSettingsRemindInterval: TextView
    private lateinit var notificationSettingsRemindIntervalLabel: TextView
    private lateinit var notificationSettingsNotifyAboutMyScheduleChangesLabel: TextView
    private lateinit var notificationSettingsNotNotifyAboutScheduleChangesLabel: TextView
    private lateinit var notificationSettingsNotNotifyAboutScheduleChangesButton: AppRadioButton
    private lateinit var notificationSettingsNotifyAboutMyScheduleChangesButton: AppRadioButton
    private lateinit var notificationSettingsLabelDayView: TextView

    /**
     * True only while updateNotificationsScheduleFrame sets the radio buttons, so
     * setNotificationType can skip events caused by code.
     */
    private var isUpdatingScheduleFrame = false
    /**
     * Stays -1 until onDataLoaded or a dialog result sets it, so a dialog opened before loading
     * gets -1 as its selection.
     */
    private var remindBeforeWorkoutSelectedVariant = -1
    private var remindBeforeWorkoutVariants = listOf<String>()

    override fun getComponentName() = "notifications_settings"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_notification_settings_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_notification_settings_cards

    private fun initViews(view: View) {
        notificationRemindIntervalFrame = view.findViewById(R.id.notificationSettingsRemindIntervalFrame)
        notifyScheduleFrame = view.findViewById(R.id.notificationSettingsScheduleFrame)
        notificationSettingsRemindIntervalLabel = view.findViewById(R.id.notificationSettingsRemindIntervalLabel)
        notificationSettingsNotifyAboutMyScheduleChangesLabel =
            view.findViewById(R.id.notificationSettingsNotifyAboutMyScheduleChangesLabel)
        notificationSettingsInDayEnumPicker = view.findViewById(R.id.notificationSettingsInDayEnumPicker)
        notificationSettingsLabelDayView = view.findViewById(R.id.notificationSettingsLabelDayView)
        notificationSettingsInDaySwitch = view.findViewById(R.id.notificationSettingsInDaySwitch)
        notificationSettingsInDayHoursPicker = view.findViewById(R.id.notificationSettingsInDayHoursPicker)
        notificationSettingsInDayMinutesPicker = view.findViewById(R.id.notificationSettingsInDayMinutesPicker)
        notificationSettingsNotNotifyAboutScheduleChangesLabel =
            view.findViewById(R.id.notificationSettingsNotNotifyAboutScheduleChangesLabel)
        notificationSettingsNotNotifyAboutScheduleChangesButton =
            view.findViewById(R.id.notificationSettingsNotNotifyAboutScheduleChangesButton)
        notificationSettingsNotifyAboutMyScheduleChangesButton =
            view.findViewById(R.id.notificationSettingsNotifyAboutMyScheduleChangesButton)
        notificationSettingsRemindInterval = view.findViewById(R.id.notificationSettingsRemindInterval)

        notificationSettingsRemindIntervalLabel.text =
            spellingResHelper.getString(R.string.notification_settings_notify_about_workout)
        notificationSettingsNotifyAboutMyScheduleChangesLabel.text =
            spellingResHelper.getString(R.string.notification_settings_notify_about_my_schedule_changes)

        // This list must be filled before updateNotificationRemindInterval reads from it, and
        // initViews runs before any data can arrive.
        remindBeforeWorkoutVariants =
            spellingResHelper.getStringArray(R.array.reminder_before_workout).toList()
        val dayEnumValues = spellingResHelper.getStringArray(R.array.reminder_same_day_or_yesterday).toList()


        notificationSettingsInDayEnumPicker.minValue = 0
        // The enum picker indexes the string array, so with two entries the range is 0..1 and the
        // value is the chosen entry's position.
        notificationSettingsInDayEnumPicker.maxValue = dayEnumValues.size - 1
        notificationSettingsInDayEnumPicker.displayedValues = dayEnumValues.toTypedArray()

        // Starts with the schedule frame hidden and "don't notify" checked. Listeners are not
        // attached yet, so nothing reaches the presenter.
        updateNotificationsScheduleFrame(false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound before listeners are attached, because every listener uses lateinit
        // fields.
        initViews(view)
        initViewListeners()

        // Проверяем разрешение на точные будильники
        val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // canScheduleExactAlarms exists only from API 31 (S), so the version check has to come
        // first. Below S no dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            showExactAlarmPermissionDialog(requireContext())
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as? DesignActivity)?.checkNotificationPermission(true)
    }

    private fun initViewListeners() {
        notificationRemindIntervalFrame.setOnClickListener {
            selectRemindVariant()
        }
        notificationSettingsLabelDayView.setOnClickListener {
            // Tapping the label acts like tapping the switch, so the switch's own listener does
            // the work.
            notificationSettingsInDaySwitch.performClick()
        }
        // Reports the new state to the presenter, then enables or dims the three pickers to match.
        notificationSettingsInDaySwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.notifyAboutWorkoutEnabled(isChecked)
            updateNotificationAboutWorkoutState(isChecked)
        }
        notificationSettingsInDayEnumPicker.setOnValueChangedListener { _, _, value ->
            presenter.notifyAboutWorkoutDayType(value)
        }
        // Hours go in by position and minutes by name, so each picker reports only its own part of
        // the time.
        notificationSettingsInDayHoursPicker.setOnValueChangedListener { _, _, value ->
            presenter.notifyAboutWorkoutTime(value)
        }
        notificationSettingsInDayMinutesPicker.setOnValueChangedListener { _, _, value ->
            presenter.notifyAboutWorkoutTime(minutes = value)
        }
        notificationSettingsNotNotifyAboutScheduleChangesLabel.setOnClickListener {
            notificationSettingsNotNotifyAboutScheduleChangesButton.performClick()
        }
        notificationSettingsNotifyAboutMyScheduleChangesLabel.setOnClickListener {
            notificationSettingsNotifyAboutMyScheduleChangesButton.performClick()
        }
        // Reacts only to a button becoming checked, because the sibling being unchecked also fires
        // this listener with false.
        notificationSettingsNotNotifyAboutScheduleChangesButton.setOnCheckedChangeListener { _, checked ->
            if (checked) setNotificationType(NotificationType.NONE)
        }
        notificationSettingsNotifyAboutMyScheduleChangesButton.setOnCheckedChangeListener { _, checked ->
            if (checked) setNotificationType(NotificationType.USER_SCHEDULE)
        }
    }

    /**
     * When the guard is set, the change came from code and is ignored. Otherwise the type is
     * reported and the frame is shown with the buttons matching the type.
     */
    private fun setNotificationType(type: NotificationType) {
        if (isUpdatingScheduleFrame) return
        presenter.setNotificationType(type)
        updateNotificationsScheduleFrame(true, type == NotificationType.USER_SCHEDULE)
    }

    /**
     * The two radio buttons are set as exact opposites, so one is always checked. While they are
     * set here, setNotificationType ignores their checked listeners, so the type is not reported
     * to the presenter and the frame visibility stays as given.
     */
    private fun updateNotificationsScheduleFrame(visible: Boolean, userSchedule: Boolean) {
        notifyScheduleFrame.visibility = if (visible) View.VISIBLE else View.GONE
        isUpdatingScheduleFrame = true
        notificationSettingsNotNotifyAboutScheduleChangesButton.isChecked = !userSchedule
        notificationSettingsNotifyAboutMyScheduleChangesButton.isChecked = userSchedule
        isUpdatingScheduleFrame = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts here rather than in onViewCreated; the presenter answers through
        // onDataLoaded.
        presenter.loadData()
    }

    override fun onDataLoaded(data: NotificationSettingsViewModel) {
        // The interval is applied first, then the workout pickers, then the schedule frame. The
        // frame's visibility comes from the model and not only from the type.
        updateNotificationRemindInterval(data.notifyBeforeWorkoutInterval)
        updateNotifyAboutWorkout(data)
        updateNotificationsScheduleFrame(data.isNotificationsScheduleEnabled, data.notificationType == NotificationType.USER_SCHEDULE)
    }

    private fun updateNotificationRemindInterval(selectedVariant: Int) {
        remindBeforeWorkoutSelectedVariant = selectedVariant
        // Clamps only the upper end. With four variants and a stored 7, the text shows index 3,
        // while the field keeps 7 for the dialog.
        notificationSettingsRemindInterval.text =
            remindBeforeWorkoutVariants[selectedVariant.coerceAtMost(remindBeforeWorkoutVariants.size - 1)]
    }

    private fun updateNotifyAboutWorkout(model: NotificationSettingsViewModel) {
        updateNotificationAboutWorkoutState(model.notifyAboutWorkoutEnabled)
        // The picker's range was fixed in initViews, so the model's day type must be an index into
        // that string array.
        notificationSettingsInDayEnumPicker.value = model.notifyAboutWorkoutDayType

        // Min and max are set before the value, so the value is checked against the model's range
        // and not the picker's earlier one.
        notificationSettingsInDayHoursPicker.minValue = model.timeHoursMin
        notificationSettingsInDayHoursPicker.maxValue = model.timeHoursMax
        notificationSettingsInDayHoursPicker.value = model.notifyAboutWorkoutTimeHours
        notificationSettingsInDayHoursPicker.requestLayout()

        notificationSettingsInDayMinutesPicker.minValue = model.timeMinutesMin
        notificationSettingsInDayMinutesPicker.maxValue = model.timeMinutesMax
        notificationSettingsInDayMinutesPicker.value = model.notifyAboutWorkoutTimeMinutes
        notificationSettingsInDayMinutesPicker.requestLayout()
    }

    private fun updateNotificationAboutWorkoutState(isEnabled: Boolean) {
        // Also called from the switch listener with the value it already has, which keeps one
        // place that decides the picker state.
        notificationSettingsInDaySwitch.isChecked = isEnabled
        // Disabled pickers stay visible but are dimmed to 30% opacity.
        val enabledAlpha = if (isEnabled) 1f else 0.3f
        listOf(
            notificationSettingsInDayEnumPicker,
            notificationSettingsInDayHoursPicker,
            notificationSettingsInDayMinutesPicker
        ).forEach { it.isEnabled = isEnabled; it.alpha = enabledAlpha }
    }

    /**
     * Opens the choice dialog with the current variant preselected; the choice comes back through
     * onSingleChoiceDialogResult.
     */
    private fun selectRemindVariant() {
        SingleChoiceDialogFragment.newInstance(
            DIALOG_CHOICE_REMIND_VARIANT,
            remindBeforeWorkoutVariants,
            remindBeforeWorkoutSelectedVariant
        ).show(childFragmentManager, "")
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, selectedVariant: Int) {
        // Results from other dialog ids are ignored.
        if (dialogId == DIALOG_CHOICE_REMIND_VARIANT) {
            // Reports the choice to the presenter, then updates the label and the stored index so
            // the next dialog opens on this choice.
            presenter.setNotifyBeforeWorkoutIntervalType(selectedVariant)
            updateNotificationRemindInterval(selectedVariant)
        }
    }

    private fun showExactAlarmPermissionDialog(context: Context) {
        // The dialog's buttons call back into onPositiveButtonClicked and onNegativeButtonClicked
        // with the request code set here.
        AlertDialogFragment.AlertDialogBuilder(context)
            .setRequestCode(DIALOG_CHOICE_PERMISSION_EXACT_ALARMS)
            .setMessage(context.getString(R.string.exact_alarm_permission_required))
            .setPositiveButtonText(R.string.go_to_settings)
            .setNegativeButtonText(R.string.cancel)
            .build()
            .show(childFragmentManager, null)
    }

    private fun requestExactAlarmPermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The package URI opens this app's entry on the exact alarm settings page. The version
            // check repeats the one in onViewCreated because the action exists only from S.
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${context.packageName}"))
            // Lets the settings activity start as its own task even when it is launched from a
            // context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // Only the exact alarm dialog leads to the settings page.
        if (requestCode == DIALOG_CHOICE_PERMISSION_EXACT_ALARMS) {
            requestExactAlarmPermission(requireContext())
        }
    }

    /**
     * Cancelling only closes the dialog. The check runs again the next time the view is created.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) = Unit
}
