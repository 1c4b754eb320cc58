/*
 * Holds two card strings, each empty by default, with data-class value equality.
 */
package com.elsanor.mobifitnessdemo.api.models

data class CustomerCard(
        var card: String = "",
        var factoryCard: String = ""
)
