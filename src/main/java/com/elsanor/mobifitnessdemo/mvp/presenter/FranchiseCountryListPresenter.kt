/*
 * Country list with a text filter and selection by id; a scanned QR code arrives as the scanner
 * together with the parsed Uri.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import android.net.Uri
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView
import com.elsanor.mobifitnessdemo.ui.dialog.QrScanner

interface FranchiseCountryListPresenter : Presenter<FranchiseCountryListView> {

    fun loadData()

    fun setFilter(value: String)

    fun selectItem(id: String)

    fun onQrCodeScanned(scaner: QrScanner, parsedUrl: Uri)
}
