/*
 * Club list presenter: the filter text, city, customer location and sort type are set one at a
 * time, loadClubs fetches the clubs for a customer, and setDefaultClub marks one club for that
 * customer.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView

interface ClubsPresenter : Presenter<ClubsView> {

    fun setFilter(filter: String?)

    fun setCity(city: String?)

    fun setCustomerLocation(location: LatLngLocation)

    fun setSortType(sortType: String)

    fun setDefaultClub(clubId: Long, customerId: String)

    fun loadClubs(customerId: String)
}
