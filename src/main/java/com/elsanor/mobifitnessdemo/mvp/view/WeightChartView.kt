package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen contract for the weight chart screen.
 */
interface WeightChartView : MvpView
