package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * What the launch checks found: whether a default club is set, and whether visits are left to rate.
 */
data class InitChecksDto(
    val defaultClubSet: Boolean,
    val preservationRequired: Boolean
)
