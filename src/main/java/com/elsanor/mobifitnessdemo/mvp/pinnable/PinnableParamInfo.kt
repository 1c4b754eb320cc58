/*
 * Data holder pairing a component id with a stored parameter id.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

data class PinnableParamInfo(
    val id: String = "",
    val paramId: String = ""
)
