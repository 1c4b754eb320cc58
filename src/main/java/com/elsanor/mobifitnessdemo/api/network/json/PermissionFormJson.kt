/*
 * Holds one named permission flag; value defaults to true when the constructor omits it.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class PermissionFormJson(
    val name:String? = null,
    val value: Boolean? = true

)
