/*
 * Declares the presenter for the service freezing form. It is set up by parameter id, takes start
 * and end dates as Joda DateTime values, and ends with freeze.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import org.joda.time.DateTime

interface ProfileServiceFreezingFormPresenter : Presenter<ProfileServiceFreezingFormView> {

    fun setData(paramId: String)

    fun setStartDate(date: DateTime)

    fun setEndDate(date: DateTime)

    fun freeze()
}
