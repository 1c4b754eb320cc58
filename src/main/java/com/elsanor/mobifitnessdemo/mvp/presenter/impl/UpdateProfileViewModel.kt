/*
 * Builds the next profile view model from freshly loaded data. It combines the constructor inputs
 * (recurrent-settings flag, services, deposits with history, debt and visits) with values read
 * from the presenter at call time: relatives, the payments feature flag and service groups. Fields
 * it does not set keep their previous values through copy.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.Deposit
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.GroupService
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.PurchaseHistory
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.Visit

internal class UpdateProfileViewModel internal constructor(val hasRecurrentSettings:Boolean, val presenter:ProfileNewPresenterImpl, val services:List<GroupService>, val deposits:Pair<List<Deposit>, PurchaseHistory>, val debt:Float, val visits:List<Visit>) : (ProfileNewViewModel) -> ProfileNewViewModel {
    override fun invoke(model:ProfileNewViewModel): ProfileNewViewModel {
        // Only hasRecurrentSettings changes in customerInfo; the rest is copied from the incoming
        // model.
        val customerInfo = model.customerInfo.copy(hasRecurrentSettings = hasRecurrentSettings)
        // Relatives are rebuilt from the presenter's current account on every call, not taken from
        // the incoming model.
        val customerRelatives = presenter.createCustomerRelatives(presenter.account.relatives.values)
        val isPaymentsEnabled = presenter.franchisePrefs.features.isPaymentsEnabled
        // The same services list is split three times by type into membership, package and
        // single-service groups.
        val membershipServices = presenter.getGroup(services, ActiveService.ServiceType.MEMBERSHIP)
        val packageServices = presenter.getGroup(services, ActiveService.ServiceType.PACKAGE)
        val singleServices = presenter.getGroup(services, ActiveService.ServiceType.SERVICE)
        // The pair's first part becomes the deposits and its second part becomes the purchase
        // history.
        val purchaseHistory = deposits.second
        return model.copy(customerInfo = customerInfo, relatives = customerRelatives, debtSize = debt, paymentsEnabled = isPaymentsEnabled, deposits = deposits.first, membershipServices = membershipServices, packageServices = packageServices, singleServices = singleServices, visits = visits, purchaseHistory = purchaseHistory)
    }
}
