/*
 * Defines a runtime-retained annotation whose companion holds the four string values an arrival
 * status takes.
 */
package com.elsanor.mobifitnessdemo.mvp.model

@Retention(AnnotationRetention.RUNTIME)
annotation class ArrivalStatus {
    companion object {
        const val NOT_ARRIVED = "notArrived"
        const val ARRIVED = "arrived"
        const val CANCELED = "canceled"
        const val CANCELED_BY_CLUB = "canceledByClub"
    }
}
