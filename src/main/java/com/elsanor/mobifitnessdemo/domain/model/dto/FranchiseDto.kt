/*
 * Identity and branding of one franchise; all fields default to empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class FranchiseDto(
    val id: String = "",
    val code: String = "",
    val title: String = "",
    val logo: String = "",
    val tags: List<String> = emptyList()
)
