/*
 * Declares the trainer list presenter. It loads per Long club id and is refined by search text.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView

interface TrainerListPresenter : Presenter<TrainerListView> {

    fun loadData(clubId: Long)

    fun onSearchTextChanged(query: String)
}
