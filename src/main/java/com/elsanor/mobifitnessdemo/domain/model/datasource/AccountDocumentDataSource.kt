/*
 * Source of a customer's documents: a presence check, the list itself, and a download that emits
 * the local file.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerDocument
import java.io.File
import rx.Observable

interface AccountDocumentDataSource {

    fun hasDocuments(customerId: String): Observable<Boolean>

    fun getDocuments(customerId: String): Observable<List<CustomerDocument>>

    fun downloadDocument(id: String, customerId: String): Observable<File>
}
