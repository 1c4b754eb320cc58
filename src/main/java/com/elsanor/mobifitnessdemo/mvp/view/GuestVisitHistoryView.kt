/*
 * Extends BlockingView and declares callbacks for a GuestVisitViewModel, for updating footer
 * state, and a parameterless purchaseModifier.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel

interface GuestVisitHistoryView : BlockingView {

    fun onDataLoaded(viewModel: GuestVisitViewModel)

    fun updateFooterState()
    fun purchaseModifier()
}
