/*
 * User actions the details screen sends to its presenter.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

sealed class RecurrentDetailsViewAction {
    data object Cancel : RecurrentDetailsViewAction()
}
