/*
 * Sent by the presenter only after formPaymentProperties succeeds.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

/**
 * One-shot navigation events that are not replayed to a later view; param is the id of the
 * payment form arguments.
 */
sealed class BuyServiceModifierViewEvent {
    data class NavigateToPurchase(val param: String) : BuyServiceModifierViewEvent()
}
