/*
 * A ViewPager whose touch interception cannot crash: an IllegalArgumentException thrown while the
 * pager decides whether to intercept is caught and reported as not intercepted.
 */
package com.elsanor.mobifitnessdemo.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager for zoomable photos: a pinch on a page can leave the pager with a pointer index it no
 * longer has, and ViewPager then throws; such a touch is simply not intercepted.
 */
class HackyViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // Returning false leaves the event with the child page, for example a photo in the middle
        // of a pinch.
        false
    }
}
