package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

/**
 * Outcome of a profile update: success false leaves the profile screen open; updated holds the
 * account settings as they are after the update, when the server sent them.
 */
data class AccountUpdateResponse(
    val success: Boolean = false,
    val updated: AccountSettings? = null
)
