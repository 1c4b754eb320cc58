/*
 * Accepts user actions, such as selecting or refreshing, from the modifier chooser view.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import com.elsanor.mobifitnessdemo.mvp.Presenter

interface ChooseServiceModifierPresenter : Presenter<ChooseServiceModifierView> {

    fun onViewAction(viewAction: ChooseServiceModifierViewAction)

}
