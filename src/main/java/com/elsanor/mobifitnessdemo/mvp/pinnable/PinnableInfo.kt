/*
 * Generic holder pairing a string id with a payload; constants name two account ids.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

data class PinnableInfo<T>(
    val id: String = "",
    val data: T
) {
    companion object {
        const val ID_ACCOUNT_TINY = "pinnable_account_tiny_info"
        const val ID_ACCOUNT_INFO = "pinnable_account_info"
    }
}
