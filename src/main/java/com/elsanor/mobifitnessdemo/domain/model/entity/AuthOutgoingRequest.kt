/*
 * Plain value holder for an outgoing auth request; every field defaults to empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class AuthOutgoingRequest(
    val requestId: String = "",
    val method: String = "",
    val outgoingId: String = "",
    val link: String = ""
)
