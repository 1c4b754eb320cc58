/*
 * Declares callbacks for a ProfileServiceFreezingsViewModel, a parameterless purchaseModifier,
 * navigation to a freezing form by URL, and a success message carrying a Joda-Time DateTime.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel
import org.joda.time.DateTime

interface ProfileServiceFreezingsView : MvpView {

    fun onDataLoaded(viewModel: ProfileServiceFreezingsViewModel)

    fun purchaseModifier()

    fun navigateToServiceFreezingForm(url: String)

    fun showServiceFreezeSuccessMessage(date: DateTime)
}
