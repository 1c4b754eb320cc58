/*
 * Declares one callback telling the screen that saving succeeded; it carries no data.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ScheduleFilterView : MvpView {

    fun onSaveSuccess()
}
