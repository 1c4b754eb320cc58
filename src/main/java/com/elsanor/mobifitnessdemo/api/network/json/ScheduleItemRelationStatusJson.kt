/*
 * Reports one customer's relation to a schedule item: booking flags, status, and any waiting-list
 * record or hook.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ScheduleItemRelationStatusJson(val customerId:String? = null,
                                     val comment:String? = null,
                                     val temporarilyReserved:Boolean? = null,
                                     val reserved:Boolean? = null,
                                     val bookingStatus:String? = null,
                                     val waitingListRecord: ScheduleWaitingListJson.RecordJson? = null,
                                     val hook: HookJson? = null)
