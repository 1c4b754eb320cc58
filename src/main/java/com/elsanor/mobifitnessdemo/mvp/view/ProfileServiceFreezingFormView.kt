/*
 * The presenter republishes the freezing form through onDataChanged on each change and calls
 * onFreezeSuccess once the freeze is done.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel

/**
 * Screen contract for the profile service freezing form screen.
 */
interface ProfileServiceFreezingFormView : MvpView {

    fun onDataChanged(model: ProfileServiceFreezingFormViewModel)

    fun onFreezeSuccess()
}
