/*
 * Extends BlockingView and declares callbacks for a loaded ProfileNewViewModel, logout success or
 * failure, and navigation to profile sections; each navigation takes a URL except
 * navigateToPromoCodesList, which takes none.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

interface ProfileNewView : BlockingView {

    fun onDataLoaded(viewModel: ProfileNewViewModel)

    fun navigateToServiceDetails(url: String)

    fun navigateToDepositDetails(url: String)

    fun navigateToActivateGiftCertificate(url: String)

    fun navigateToEdit(url: String)

    fun navigateToDocuments(url: String)

    fun navigateToPromoCodesList()

    fun navigateToCustomerRelative(url: String)

    fun navigateToVisitHistory(url: String)

    fun navigateToDebts(url: String)

    fun navigateToPromoCode(url: String)

    fun onLogoutSuccess()

    fun onLogoutFailure()

}
