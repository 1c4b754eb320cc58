/*
 * Holds one immutable snapshot of the customer profile screen: identity, card barcode, relatives,
 * debt, deposits, services split into three type groups, visits and purchase history. Every field
 * has a default, so a no-argument instance is a valid empty state that later data can replace
 * through copy. isEmpty is derived in the class body from customerInfo, and copy builds a new
 * instance, so the flag is recomputed on each copy.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.CustomerCard
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import org.joda.time.DateTime

/**
 * moneyFormat stays null until one is supplied, and each of the three GroupService defaults is
 * fixed to its own ServiceType.
 */
data class ProfileNewViewModel(
    val customerId: String = "",
    val customerInfo: CustomerInfo = CustomerInfo(),
    val card: CardBarcodeDto = CardBarcodeDto(),
    val relatives: List<CustomerRelative> = emptyList(),
    val debtSize: Float = 0f,
    val paymentsEnabled: Boolean = false,
    val deposits: List<Deposit> = emptyList(),
    val membershipServices: GroupService = GroupService(ActiveService.ServiceType.MEMBERSHIP),
    val packageServices: GroupService = GroupService(ActiveService.ServiceType.PACKAGE),
    val singleServices: GroupService = GroupService(ActiveService.ServiceType.SERVICE),
    val visits: List<Visit> = emptyList(),
    val purchaseHistory: PurchaseHistory = PurchaseHistory(),
    val phoneMask: PhoneMask = PhoneMask.empty,
    val moneyFormat: MoneyFormat? = null,
    val logoutAllowed: Boolean = false,
    val isLoading: Boolean = false,
) {
    data class CustomerInfo(
        val phone: String = "",
        val name: String = "",
        val card: String = "",
        val club: String = "",
        val hasDocuments: Boolean = false,
        val giftCertificateEnable: Boolean = false,
        val cards: List<CustomerCard> = emptyList(),
        val temporaryPass: Boolean = false,
        val referralCodes: List<ReferralCode> = emptyList(),
        val isCardEnabled: Boolean = false,
        val hasRecurrentSettings: Boolean = false
    )

    data class Deposit(
        val id: String = "",
        val title: String = "",
        val balance: Float = 0f,
        val type: String = "",
        val isSelectEnabled: Boolean = false
    )

    /**
     * debt is typed Number and defaults to the Int 0, so it may hold either integer or floating
     * values.
     */
    data class CustomerRelative(
        val id: String = "",
        val name: String = "",
        val relationship: String = "",
        val imageUrl: String = "",
        val debt: Number = 0
    )

    /**
     * type has no default, so every group must name its ServiceType; detailsEnabled defaults to
     * true, unlike the other flags in this model.
     */
    data class GroupService(
        val type: ActiveService.ServiceType,
        val detailsEnabled: Boolean = true,
        val items: List<ActiveService> = emptyList()
    )

    /**
     * Both dates are nullable, so a visit can lack a start or end time.
     */
    data class Visit(
        val id: String = "",
        val startDate: DateTime? = null,
        val endDate: DateTime? = null,
        val trainer: String = "",
        val trainerPosition: String = "",
        val workout: String = "",
        val room: String = "",
        val count: Float = 0f,
        val status: String = "",
        val arrivalStatus: String = ""
    )

    /**
     * time defaults to DateTime(0L), the Unix epoch, instead of null.
     */
    data class Purchase(
        val title: String = "",
        val time: DateTime = DateTime(0L),
        val cost: Float = 0f
    )

    data class PurchaseHistory(
        val deposit: Deposit = Deposit(),
        val items: List<Purchase> = emptyList()
    )

    /**
     * True only when phone, name and club are all blank, so whitespace-only values count as empty;
     * a default instance gives true.
     */
    val isEmpty: Boolean = customerInfo.phone.isBlank() &&
            customerInfo.name.isBlank() &&
            customerInfo.club.isBlank()
}
