/*
 * Presenter for the tiny pinnable account view, set up by a parameter id passed to setData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountTinyPinnableView

interface AccountTinyPinnablePresenter : Presenter<AccountTinyPinnableView> {

    fun setData(paramId: String)
}
