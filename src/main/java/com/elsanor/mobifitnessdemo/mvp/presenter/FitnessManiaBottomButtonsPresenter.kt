/*
 * Presenter for the bottom buttons view, with a single loadData call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

interface FitnessManiaBottomButtonsPresenter : Presenter<FitnessManiaBottomButtonsView> {

    fun loadData()
}
