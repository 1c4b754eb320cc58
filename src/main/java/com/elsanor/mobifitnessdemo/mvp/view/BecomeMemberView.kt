/*
 * Two callbacks: one delivers the membership form model, the other reports that the filled form
 * was sent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel

/**
 * Screen contract for the become member screen.
 */
interface BecomeMemberView : BlockingView {

    fun onDataLoaded(data: BecomeMemberViewModel)

    fun onFormSent()
}
