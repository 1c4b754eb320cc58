/*
 * Reservation presenter set up by a parameter id; retry starts another attempt.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView

interface ClubReservePresenter : Presenter<ClubReserveView> {

    fun setData(paramId: String)

    fun retry()
}
