/*
 * Wrapper around a list of integrations that defaults to empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Integrations(
    val items: List<Integration> = emptyList()
)
