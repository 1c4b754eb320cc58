/*
 * Holds one status's id, title and total credits, defaulting to empty or zero.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Status(

	val id: String = "",
	val title: String = "",
	val totalCredits: Int = 0,

)
