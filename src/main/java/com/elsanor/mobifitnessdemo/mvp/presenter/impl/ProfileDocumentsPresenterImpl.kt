/*
 * Backs a customer documents screen. observeState loads account settings and then the document
 * list, and turns the documents into grouped view-model state pushed through a BehaviorSubject.
 * Downloads take two calls: prepareDownloadDocument stores the id, then downloadDocument fetches
 * it and sends the result out as a command. Both flows set a loading flag on subscribe and clear
 * it on unsubscribe.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerDocument
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDocumentsViewModel
import com.elsanor.mobifitnessdemo.utils.CommandObserver
import rx.Observable
import rx.subjects.BehaviorSubject
import java.util.Locale

class ProfileDocumentsPresenterImpl(
    accountLogic: AccountLogic,
    private val accountDocumentDataSource: AccountDocumentDataSource
) : BaseAppPresenter<MvpView>(accountLogic), ProfileDocumentsPresenter {

    private var paramId: String = ""
    private var documentId: String = ""
    private var customerId: String = ""

    private var account: AccountSettings = AccountSettings.newInstance()
    private var documentsMap: Map<String, CustomerDocument> = emptyMap()
    private val modelSubject = BehaviorSubject.create(ProfileDocumentsViewModel.EMPTY)
    private val commandObserver = CommandObserver<Any>()

    override fun observeCommands(): Observable<Any> {
        return commandObserver.observe()
    }

    override fun observeState(paramId: String): Observable<ProfileDocumentsViewModel> {
        // The command buffer is cleared only when paramId changes, so repeated calls with the same
        // id reload data but keep pending commands.
        if (this.paramId != paramId) {
            this.paramId = paramId
            commandObserver.clearBuffer()
        }
        // Every call reloads, even for the same paramId; the returned BehaviorSubject replays its
        // latest model to new subscribers at once.
        loadData()
        return modelSubject
    }

    private fun loadData() {
        // flatMap requests documents only after settings emit, and each settings emission starts a
        // new documents fetch.
        accountLogic
            .getSettingsDbFirst(customerId)
            .doOnNext { account = it!! }
            .flatMap { accountDocumentDataSource.getDocuments(customerId) }
            .doOnNext { documents ->
                documentsMap = documents!!.associateBy { it.id }
                // associateBy keeps the last document when ids repeat.
                updateViewModel()
            }
            .doOnSubscribe { modelSubject.update { it!!.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it!!.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        // Example: active "b" and "A" plus inactive "c" give [active: A, b] then [inactive: c].
        // Sorting by !active puts the active group first, and titles compare case-insensitively.
        // An empty map gives no groups.
        val groups = documentsMap.values
            .groupBy { it.active }
            .map { (active, list) ->
                val documents = list
                    .map { createDocument(it) }
                    .sortedBy { it.title.lowercase(Locale.ROOT) }
                ProfileDocumentsViewModel.Group(active, documents)
            }
            .sortedBy { !it.active }
        // copy replaces only the groups, so the loading flags keep their current values.
        modelSubject.update { it!!.copy(groups = groups) }
    }

    private fun createDocument(document: CustomerDocument): ProfileDocumentsViewModel.Document {
        return ProfileDocumentsViewModel.Document(
                id = document.id,
                title = document.title,
                active = document.active,
                created = document.created,
                updated = document.updated)
    }

    override fun prepareDownloadDocument(id: String) {
        // downloadDocument reads this id, so this call must come first; otherwise the previous or
        // empty id is used.
        documentId = id
    }

    override fun downloadDocument() {
        accountDocumentDataSource
            .downloadDocument(documentId, customerId)
            .doOnNext { commandObserver.onNext(it!!) }
            .doOnSubscribe { modelSubject.update { it!!.copy(isBlockingLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it!!.copy(isBlockingLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
