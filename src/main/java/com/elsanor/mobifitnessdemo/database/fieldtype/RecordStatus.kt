/*
 * Turns a record status string from the server into a constant, with NONE as the fallback.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype

enum class RecordStatus {
    BUY,
    SEND_APPLICATION,
    NEED_TO_PAY,
    APPLICATION_APPROVAL,
    RECORDED,
    NONE;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or any unlisted string such as "Buy" gives
         * NONE.
         */
        fun getStatusFromString(statusString: String?): RecordStatus = when (statusString) {
            "buy" -> BUY
            "sendApplication" -> SEND_APPLICATION
            "needToPay" -> NEED_TO_PAY
            "applicationApproval" -> APPLICATION_APPROVAL
            "recorded" -> RECORDED
            else -> NONE
        }
    }
}
