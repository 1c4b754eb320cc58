/*
 * Loads one club by string id, and can make it the default club or prepare it for booking.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView

interface ClubPresenter : Presenter<ClubView> {

    fun loadClub(clubId: String)

    fun setAsDefaultClub()

    fun prepareForRecord()
}
