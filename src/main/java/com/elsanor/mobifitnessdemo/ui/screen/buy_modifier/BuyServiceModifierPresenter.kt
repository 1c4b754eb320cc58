/*
 * Receives the buy-modifier view's user actions through onViewAction.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import com.elsanor.mobifitnessdemo.mvp.Presenter

interface BuyServiceModifierPresenter : Presenter<BuyServiceModifierView> {

    fun onViewAction(action: BuyServiceModifierViewAction)
}
