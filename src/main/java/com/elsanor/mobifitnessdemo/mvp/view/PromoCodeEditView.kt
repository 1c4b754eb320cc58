/*
 * Declares callbacks for a changed code string and for finishing, which reports success by
 * default.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PromoCodeEditView : MvpView {

    fun onDataChanged(code: String)

    fun finishWithResult(isSuccess: Boolean = true)
}
