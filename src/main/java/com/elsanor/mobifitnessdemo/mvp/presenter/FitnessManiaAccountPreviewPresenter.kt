/*
 * Loads an account preview and handles selection of the main service, the personal service or the
 * frosts.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView

interface FitnessManiaAccountPreviewPresenter : Presenter<FitnessManiaAccountPreviewView> {

    fun loadData()

    fun selectMainService()

    fun selectPersonalService()

    fun selectFrosts()
}
