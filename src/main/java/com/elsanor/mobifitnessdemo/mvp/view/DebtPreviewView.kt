/*
 * Shows a debt preview model and can move on to the full debts screen, opened for a parameter id.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel

/**
 * Screen contract for the debt preview screen.
 */
interface DebtPreviewView : MvpView {

    fun onDataLoaded(model: DebtPreviewViewModel)

    fun navigateToDebts(paramId: String)
}
