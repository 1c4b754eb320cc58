/*
 * The screen supplies a host map to the presenter; the presenter republishes panel state and
 * reports a prepared restart and cleared ETags.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel

/**
 * Screen contract for the test panel screen.
 */
interface TestPanelView : MvpView {

    fun getHosts(): Map<String, String>

    fun onDataChanged(data: TestPanelViewModel)

    fun onRestartPrepared()

    fun onETagsClearSuccessful()
}
