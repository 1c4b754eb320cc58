/*
 * Receives the club list and learns, by numeric id, which club has been made the default.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

/**
 * Screen contract for the clubs screen.
 */
interface ClubsView : BlockingView {

    fun onDataLoaded(model: ClubListViewModel)

    fun onDefaultClubSet(clubId: Long)
}
