/*
 * One-off events; navigation is sent only after a modifier selection succeeds.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

sealed class ChooseServiceModifierViewEvent {
    data object NavigateToBuyModifier : ChooseServiceModifierViewEvent()
}
