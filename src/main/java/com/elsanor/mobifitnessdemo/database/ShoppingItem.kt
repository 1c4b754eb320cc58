/*
 * Common view of held or bought items; amount and price may be null.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * Something the customer holds or buys, with its remaining amount and price.
 */
interface ShoppingItem {
    val id: String
    val title: String
    val amount: Int?
    val price: Float?
}
