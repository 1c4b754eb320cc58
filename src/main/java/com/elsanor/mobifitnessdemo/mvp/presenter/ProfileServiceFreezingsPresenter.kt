/*
 * Declares the presenter for a service's freezings. It is set up by parameter id and handles
 * removing a freeze by id, selecting the freezing form, and buying a freezing.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView

interface ProfileServiceFreezingsPresenter : Presenter<ProfileServiceFreezingsView> {

    fun setData(paramId: String)

    fun removeFreeze(freezeId: String)

    fun selectFreezingForm()

    fun buyFreezing()
}
