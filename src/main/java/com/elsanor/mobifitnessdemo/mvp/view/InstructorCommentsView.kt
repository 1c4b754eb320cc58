/*
 * Declares callbacks that deliver an InstructorCommentsViewModel and ask the screen to update its
 * footer state.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorCommentsViewModel

interface InstructorCommentsView : MvpView {

    fun onDataLoaded(viewModel: InstructorCommentsViewModel)

    fun updateFooterState()
}
