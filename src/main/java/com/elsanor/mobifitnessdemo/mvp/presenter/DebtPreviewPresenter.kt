/*
 * Loads a debt preview and handles the request to select debts.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView

interface DebtPreviewPresenter : Presenter<DebtPreviewView> {

    fun loadData()

    fun selectDebts()
}
