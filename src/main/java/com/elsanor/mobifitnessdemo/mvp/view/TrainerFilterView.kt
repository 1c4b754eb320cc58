/*
 * The screen supplies a club id as a Long, the presenter answers with filter state, and
 * closeScreen dismisses the filter.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel

/**
 * Screen contract for the trainer filter screen.
 */
interface TrainerFilterView : MvpView {

    fun getClubId(): Long

    fun onDataLoaded(model: TrainerFilterViewModel)

    fun closeScreen()
}
