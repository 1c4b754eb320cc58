/*
 * Declares the trainer details presenter, set up with InstructorDetailsArgsDto. Its one action is
 * createPersonalTraining.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView

interface TrainerDetailsPresenter : Presenter<TrainerDetailsView> {

    fun setData(args: InstructorDetailsArgsDto)

    fun createPersonalTraining()
}
