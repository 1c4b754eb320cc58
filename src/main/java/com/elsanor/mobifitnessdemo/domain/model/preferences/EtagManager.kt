/*
 * Declares storage of ETag strings keyed by request type, with removal and clearing.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

interface EtagManager {

    fun getEtag(requestType: String): String?

    fun saveEtag(requestType: String?, value: String)

    fun removeEtag(requestType: String)

    fun clear()
}
