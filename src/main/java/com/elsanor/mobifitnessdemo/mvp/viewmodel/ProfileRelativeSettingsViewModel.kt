/*
 * Holds one relative's settings as an immutable value: the permission switches the owner controls
 * and the relative's deposits, with moneyFormat for their amounts.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * A relative of the account owner with the permissions the owner grants and the relative's
 * deposits.
 */
data class ProfileRelativeSettingsViewModel(
    val customerId: String = "",
    val customerName: String = "",
    val permissions: List<Permission> = emptyList(),
    val deposits: List<ProfileNewViewModel.Deposit> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false
) {

    /**
     * One permission switch; a new one starts not allowed and enabled.
     */
    data class Permission(
        val id: String = "",
        val title: String = "",
        val allowed: Boolean = false,
        val enabled: Boolean = true
    )

    companion object {
        val EMPTY = ProfileRelativeSettingsViewModel()
    }
}
