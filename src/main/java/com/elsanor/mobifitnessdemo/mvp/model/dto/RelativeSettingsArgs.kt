/*
 * Both ids default to empty strings, and EMPTY is that all-default instance, so callers can
 * compare against it.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * The account owner and the relative whose settings are shown.
 */
data class RelativeSettingsArgs(
    val parentCustomerId: String = "",
    val customerId: String = ""
) {
    companion object {
        val EMPTY = RelativeSettingsArgs()
    }
}
