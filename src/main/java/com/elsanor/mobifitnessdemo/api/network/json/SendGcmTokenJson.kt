/*
 * Carries a push token and platform; both are required non-null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SendGcmTokenJson(val token:String,
                            val platform:String)
