/*
 * Event rating form: the rating and the comment are set separately, and the rating is then either
 * confirmed or postponed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView

interface EventRatingPresenter : Presenter<EventRatingView> {

    fun loadData()

    fun setRating(rating: Int)

    fun setComment(comment: String)

    fun confirm()

    fun postpone()
}
