/*
 * Immutable state for a profile debts view: a list of groups, each holding deposit items and debt
 * items, plus club id, selected payment amount, payment switch, money format and loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

data class ProfileDebtsViewModel(

    val groups: List<Group> = emptyList(),

    val clubId: String = "",

    val selectedPaymentAmount: Number = 0,

    val paymentsEnabled: Boolean = false,

    val moneyFormat: MoneyFormat? = null,

    val isLoading: Boolean = false

) {

    /**
     * Uses data-class structural equality, so this is true only when every field equals its
     * default; for example, isLoading = true with no groups is not empty.
     */
    val isEmpty get() = this == EMPTY

    //region Item VMs

    data class Group(

        val deposits: List<Deposit> = emptyList(),

        val debts: List<Debt> = emptyList()

    ) {

        companion object {

            /**
             * Each factory fills one list and leaves the other empty.
             */
            fun withDeposits(deposits: List<Deposit>) = Group(deposits = deposits)

            fun withDebts(debts: List<Debt>) = Group(debts = debts)

        }

    }

    data class Deposit(

        val id: String = "",

        val name: String = "",

        val balance: Number = 0,

        val isEnabled: Boolean = true

    )

    /**
     * entityId is the only mutable property, and changing it changes this Debt's equals and
     * hashCode result.
     */
    data class Debt(

        val id: String,

        val depositId: String,

        val title: String,

        val time: DateTime,

        val cost: Number,

        var entityId: String,

        val hook: HookDto,

        val isSelected: Boolean = false,

        val isEnabled: Boolean = true

    )

    //endregion


    companion object {

        /**
         * All-default instance that isEmpty compares against.
         */
        val EMPTY = ProfileDebtsViewModel()

    }

}
