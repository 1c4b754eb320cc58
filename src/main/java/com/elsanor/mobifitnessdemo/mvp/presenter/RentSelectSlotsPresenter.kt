/*
 * Declares the presenter for choosing rent slots. It takes a day, handles slot clicks by list
 * position, clears one Joda Interval or all of them, shows details, and commits.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectSlotsView
import org.joda.time.DateTime
import org.joda.time.Interval

interface RentSelectSlotsPresenter : Presenter<RentSelectSlotsView> {

    fun setDate(day: DateTime)

    fun onSlotClicked(position: Int)

    fun onShowDetailsClicked()

    fun clearInterval(interval: Interval)

    fun clearAll()

    fun commit()
}
