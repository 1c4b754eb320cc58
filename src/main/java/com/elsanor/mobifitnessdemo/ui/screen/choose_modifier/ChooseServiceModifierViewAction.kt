/*
 * Actions the presenter handles: picking a modifier by its id, or forcing a reload.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

sealed class ChooseServiceModifierViewAction {
    data class Select(val id: String) : ChooseServiceModifierViewAction()
    data object Refresh : ChooseServiceModifierViewAction()
}
