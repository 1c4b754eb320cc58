/*
 * Holds what the details screen shows about one active service as one immutable value, so any
 * change is a copy. The dates and endsWithinDays are nullable and start as null, while type and
 * status start at NO_TYPE and NO_STATUS. Every availability flag defaults to false, so a value
 * built from defaults offers no action at all.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import org.joda.time.DateTime

/**
 * An active service of a customer: its period, status, actions, guest visits, included services
 * and freezes. Dates are in the club's time zone.
 */
data class ServiceDetailsViewModel(
    val id: String = "",
    val customerId: String = "",
    val type: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
    val title: String = "",
    val priceType: String = "",
    val status: ActiveService.ServiceStatus = ActiveService.ServiceStatus.NO_STATUS,
    val isActive: Boolean = false,
    val endsWithinDays: Int? = null,
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val statusStartDate: DateTime? = null,
    val statusEndDate: DateTime? = null,
    val prolongationAction: String = "",
    val isProlongAvailable: Boolean = false,
    val isBuyAvailable: Boolean = false,
    val isActivateAllowed: Boolean = false,
    val isGuestVisitAllowed: Boolean = false,
    val guestVisitLeft: Int = 0,
    val guestVisitTotal: Int = 0,
    val leftServices: List<SingleServicePreview> = emptyList(),
    val recurrent: Boolean = false,
    val freezeDetails: ServiceKit.FreezeDetails = ServiceKit.FreezeDetails(),
    val canBeCanceled: Boolean = false,
    val isRecurrentTitleVisible: Boolean = false
) {

    /**
     * A service included in the kit; a negative count means unlimited.
     */
    data class SingleServicePreview(
        val id: String = "",
        val title: String = "",
        val count: Int = -1,
        val countReserves: Number = 0
    )

    companion object {
        /**
         * All defaults: blank id, NO_STATUS and no actions; under data-class equality it matches
         * any value built from defaults.
         */
        val EMPTY = ServiceDetailsViewModel()
    }
}
