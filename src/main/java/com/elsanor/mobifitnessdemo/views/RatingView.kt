/*
 * setRate shows a rating and getSelectedRate reads back the user's choice.
 */
package com.elsanor.mobifitnessdemo.views

/**
 * A view on which the user picks a rating.
 */
interface RatingView {
    fun setRate(rate: Int)

    fun getSelectedRate(): Int
}
