/*
 * Declares the test panel presenter. It covers loading, the test mode switch, host type, ETag
 * reset, a full data reset and a test access token.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView

interface TestPanelPresenter : Presenter<TestPanelView> {

    fun loadData()

    fun testModeSet(value: Boolean)

    fun setHostType(hostType: String)

    fun resetEtags()

    fun resetAllData()

    fun setTestAccessToken(token: String)
}
