/*
 * Immutable value for a pass; its defaults give an empty pass shown the default way.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * The customer's club pass code; type tells how the pass code is shown.
 */
data class ClubPass(
    val code: String = "",
    val validUntil: String = "",
    val type: QRCodeType = QRCodeType.DEFAULT
) {
    /**
     * id is the server's value of the pass type.
     */
    enum class QRCodeType(val id: String) {
        /**
         * The type a ClubPass gets when none is given.
         */
        DEFAULT("default"),
        POCKET_KEY("pocketKey")
    }
}
