/*
 * Declares a stream-based presenter for profile documents. State comes from observeState per
 * parameter id and untyped commands from observeCommands. A download is prepared by id before
 * downloadDocument runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDocumentsViewModel
import rx.Observable

interface ProfileDocumentsPresenter : Presenter<MvpView> {

    fun observeCommands(): Observable<Any>

    fun observeState(paramId: String): Observable<ProfileDocumentsViewModel>

    fun prepareDownloadDocument(id: String)

    fun downloadDocument()
}
