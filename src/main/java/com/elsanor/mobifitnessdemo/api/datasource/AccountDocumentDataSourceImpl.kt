/*
 * Loads a customer's documents from the server, maps each record into the domain model and caches
 * the latest list for one customer at a time. Each list call first runs applyCustomerId, which
 * empties the cache when the id changes, so hasDocuments can answer from the cache or fetch.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.CustomerDocumentJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerDocument
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrDefault

import java.io.File

import rx.Observable

class AccountDocumentDataSourceImpl(
        private val serverApi: ServerApi,
        private val fileDataSource: FileDataSource
) : AccountDocumentDataSource {

    /**
     * The id the cache belongs to; it is empty until the first call.
     */
    private var customerId = ""
    private var cachedDocuments: List<CustomerDocument> = emptyList()

    override fun hasDocuments(customerId: String): Observable<Boolean> {
        applyCustomerId(customerId)
        // Deferred so the cache is read at subscription time, not when the Observable is built.
        return Observable.defer {
            if (cachedDocuments.isNotEmpty()) {
                Observable.just(true)
            } else {
                getDocuments(customerId).map { it.isNotEmpty() }
            }
        }
    }

    private fun applyCustomerId(customerId: String) {
        if (this.customerId != customerId) {
            this.customerId = customerId
            cachedDocuments = emptyList()
        }
    }

    override fun getDocuments(customerId: String): Observable<List<CustomerDocument>> {
        applyCustomerId(customerId)
        // A null result keeps the current cache. Otherwise the mapped list replaces it, even when
        // empty.
        return serverApi.getAccountDocuments(customerId)
            .map<List<CustomerDocument>> { response: ServerResponse<List<CustomerDocumentJson>> ->
                response.result?.map { it.mapCustomerDocument() }
                    ?: cachedDocuments
            }
            .doOnNext { cachedDocuments = it }
    }

    /**
     * Missing fields become empty strings, false or a zero timestamp.
     */
    private fun CustomerDocumentJson.mapCustomerDocument(): CustomerDocument {
        return CustomerDocument(
            id = id ?: "",
            title = title ?: "",
            active = active ?: false,
            created = createdAt.parseDateTimeOrDefault(0L),
            updated = updatedAt.parseDateTimeOrDefault(0L)
        )
    }

    /**
     * The target file comes from the file data source under "folder_downloads", and the cache is
     * left untouched.
     */
    override fun downloadDocument(id: String, customerId: String): Observable<File> {
        return serverApi.downloadDocumentFile(
            id = id,
            customerId = customerId,
            getFileDirectory = { fileDataSource.createFile(it, "folder_downloads") }
        )
    }
}
