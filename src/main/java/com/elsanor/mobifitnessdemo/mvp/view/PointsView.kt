package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

/**
 * Screen contract for the points screen.
 */
interface PointsView : BlockingView
