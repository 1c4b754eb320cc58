/*
 * A presenter delivers prefilled FormViewModel data through onDataLoaded and reports a finished
 * submission through onFormSent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel

/**
 * Screen contract for the form screen.
 */
interface FormView : BlockingView {

    fun onDataLoaded(data: FormViewModel)

    fun onFormSent()
}
