/*
 * Lists the Skus part of PersonalTrainingViewModel and closes through finishWithResult, passing a
 * success flag.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Screen contract for the personal training skus screen.
 */
interface PersonalTrainingSkusView : MvpView {

    fun onDataLoaded(data: PersonalTrainingViewModel.Skus)

    fun finishWithResult(success: Boolean)
}
