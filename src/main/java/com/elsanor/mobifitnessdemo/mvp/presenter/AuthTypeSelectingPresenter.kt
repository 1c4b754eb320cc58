/*
 * Loads the auth types on offer and receives the chosen one by its string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthTypeSelectingView

interface AuthTypeSelectingPresenter : Presenter<AuthTypeSelectingView> {

    fun loadData()

    fun selectType(typeId: String)
}
