package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * The customer whose account is pinned and the kind of screen that pins it, e.g. "shop".
 */
data class AccountPinnedInfoArgs(
    val customerId: String = "",
    val type: String = ""
)
