/*
 * Presenter for the pulse achievement view; its only input is an integer age.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView

interface AchievementPulsePresenter : Presenter<AchievementPulseView> {

    fun setAge(age: Int)
}
