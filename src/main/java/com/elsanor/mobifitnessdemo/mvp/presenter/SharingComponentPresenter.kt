/*
 * Declares the presenter for the sharing component. It loads with an Int content type and a list
 * of Int manager types.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView

interface SharingComponentPresenter : Presenter<SharingComponentView> {

    fun loadData(shareContentType: Int, shareManagerTypes: List<Int>)
}
