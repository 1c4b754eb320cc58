/*
 * State of a personal info preview: money format, account deposit, membership and package
 * services, and whether it is shown.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PersonalInfoPreviewViewModel(
    val moneyFormat: MoneyFormat? = null,
    val deposit: AccountDeposit? = null,
    val membershipService: ActiveService? = null,
    val packageService: ActiveService? = null,
    val isVisible: Boolean = false
) {
    /**
     * Equality with EMPTY compares every field, so any non-null service or isVisible = true makes
     * this false.
     */
    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        val EMPTY = PersonalInfoPreviewViewModel()
    }
}
