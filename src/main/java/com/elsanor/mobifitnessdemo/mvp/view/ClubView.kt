/*
 * Receives club details and, through a separate call, the signal that a record has been prepared.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel

/**
 * Screen contract for the club screen.
 */
interface ClubView : MvpView {

    fun onDataLoaded(data: ClubDetailsViewModel)

    fun onRecordPrepared()
}
