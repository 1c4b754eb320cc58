/*
 * Holds a single locale string, which is null when the payload omits it.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class LocaleJson(
        val locale: String? = null
)
