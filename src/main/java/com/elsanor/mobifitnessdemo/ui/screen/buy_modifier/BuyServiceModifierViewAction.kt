/*
 * Increment and Decrement step the quantity by one, never below one; Commit starts the payment.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

/**
 * User input the presenter reacts to: changing the quantity and committing the purchase.
 */
sealed class BuyServiceModifierViewAction {
    data object Decrement : BuyServiceModifierViewAction()
    data object Increment : BuyServiceModifierViewAction()
    data object Commit : BuyServiceModifierViewAction()
}
