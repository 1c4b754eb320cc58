/*
 * Delivers the trainers as one TrainerListViewModel through onDataLoaded, the only callback this
 * screen receives.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel

/**
 * Screen contract for the trainer list screen.
 */
interface TrainerListView : MvpView {

    fun onDataLoaded(data: TrainerListViewModel)
}
