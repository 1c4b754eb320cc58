/*
 * Sent by the error view's retry button.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

/**
 * User input the presenter reacts to; Refresh forces a reload.
 */
sealed class UserRecurrentsViewAction {
    data object Refresh : UserRecurrentsViewAction()
}
