/*
 * Holds card or pass details as plain strings, with PASS and CARD kept as named string constants.
 */
package com.elsanor.mobifitnessdemo.database

data class Card(
        val type: String = "",
        val cardHolderName: String = "",
        val validTime: String = "",
        val cardNumber: String = "",
        val factoryCard: String = "") {

    companion object {
        const val PASS = "PASS"
        const val CARD = "CARD"
    }
}
