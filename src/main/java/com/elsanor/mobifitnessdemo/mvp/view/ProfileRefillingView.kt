/*
 * Extends BlockingView and declares callbacks for a loaded ProfileRefillingViewModel and for
 * finishing the screen with success.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel

interface ProfileRefillingView : BlockingView {

    fun onDataLoaded(viewModel: ProfileRefillingViewModel)

    fun finishWithSuccess()

}
