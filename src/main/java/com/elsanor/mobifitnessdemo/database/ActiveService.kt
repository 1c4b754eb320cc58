/*
 * Holds one active service as a ShoppingItem, deriving its amount and price from the optional
 * balance. Two services count as equal when their ids match, whatever their other fields hold.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime
import kotlin.math.ceil

data class ActiveService(
        override val id: String = "",
        override val title: String = "",
        val priceType: String = "",
        var type: ServiceType = ServiceType.NO_TYPE,
        var status: ServiceStatus = ServiceStatus.NO_STATUS,
        var typeService: String? = null,
        val endDate: DateTime? = null,
        var statusDate: DateTime? = null,
        var balance: Number? = null,
        var initialBalance: Number = 0,
        var countReserves: Number = 0,
        var recurrent: Boolean = false,
        var recurrentSettings: RecurrentSettings? = null
) : ShoppingItem {

    /**
     * Rounds the balance up to a whole number, so 2.3 gives 3 and -1.5 gives -1; stays null while
     * balance is null.
     */
    override val amount: Int?
        get() = balance?.let {
            ceil(it.toFloat()).toInt()
        }

    override val price: Float?
        get() = balance?.toFloat()


    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    /**
     * Equality and hashCode both use only id, so a copy with a changed status still matches the
     * original in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is ActiveService -> id == other.id
            else -> false
        }
    }

    fun isActiveStatus(): Boolean {
        return status == ServiceStatus.ACTIVE
    }


    enum class ServiceType {
        MEMBERSHIP, PACKAGE, SERVICE, NO_TYPE
    }

    enum class ServiceStatus {
        ACTIVE, NOT_ACTIVE, FROZEN, LOCKED, NO_STATUS, CLOSED
    }
}
