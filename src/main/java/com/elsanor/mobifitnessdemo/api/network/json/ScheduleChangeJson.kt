/*
 * Describes one schedule change; all fields nullable, defaulting to null when absent.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ScheduleChangeJson(val id:String? = null,
                              val type:String? = null,
                              val title:String? = null,
                              val datetime:String? = null,
                              val note:String? = null,
                              val publishDatetime:String? = null,
                              val silent:Boolean? = null)
