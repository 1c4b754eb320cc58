/*
 * Navigation presenter whose view type lives in the impl package; it handles franchise changes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationView

interface NavigationPresenter : Presenter<NavigationView> {

    fun onFranchiseChange()
}
