/*
 * The buy-modifier screen's side: it gets the full state each time and one-shot events, both on
 * the foreground scheduler.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen that renders presenter state and handles navigation events.
 */
interface BuyServiceModifierView : MvpView {

    fun applyViewState(viewState: BuyServiceModifierViewState)

    fun onViewEvent(viewEvent: BuyServiceModifierViewEvent)
}
