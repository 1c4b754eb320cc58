package com.elsanor.mobifitnessdemo.domain.model.dto

data class InitChecksDto(
    val defaultClubSet: Boolean,
    val preservationRequired: Boolean
)
