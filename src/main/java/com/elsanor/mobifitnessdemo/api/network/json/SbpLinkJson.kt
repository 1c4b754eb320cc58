/*
 * Carries an optional deep link and an optional fallback URL.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SbpLinkJson(val deepLink:String? = null,
                  val fallbackUrl:String? = null  )
