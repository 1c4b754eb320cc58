/*
 * A bank entry with its logo, scheme and Android package name.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class SbpBankInfo(
    val id: Int = 0,
    val info: String = "",
    val logoUrl: String = "",
    val scheme: String = "",
    val packageName: String = ""
)
