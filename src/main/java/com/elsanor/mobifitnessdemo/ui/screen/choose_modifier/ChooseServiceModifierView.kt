/*
 * The contract the presenter drives: it hands the view whole screen states and one-off events.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ChooseServiceModifierView : MvpView {

    fun applyViewState(state: ChooseServiceModifierViewState)

    fun onViewEvent(event: ChooseServiceModifierViewEvent)
}
