/*
 * Plain mutable holder; depositId starts empty and the other fields start as null.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * One operation on a deposit account; time is the server's date-time string.
 */
class DepositHistoryItem {
    var depositId: String = ""
    var time: String? = null
    var operation: String? = null
    var cost: Float? = null
}
