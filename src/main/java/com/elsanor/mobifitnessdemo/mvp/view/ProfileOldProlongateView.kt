/*
 * The presenter republishes the prolongation state through onDataChanged and closes the screen
 * with finishWithSuccess when it completes.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldProlongateViewModel

/**
 * Screen contract for the profile old prolongate screen.
 */
interface ProfileOldProlongateView : BlockingView {

    fun onDataChanged(data: ProfileOldProlongateViewModel)

    fun finishWithSuccess()
}
