/*
 * Immutable club card state made of plain strings, flags, one LatLngLocation and Photo records;
 * changes are made by copying. Every URL and contact defaults to blank and every allow flag to
 * false, so a model left at its defaults offers no salon booking, staff or instructor actions.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.database.Photo

/**
 * Club card: contacts, photos, current load, social links and the actions the club offers.
 * settingDefaultClub is set while the club is being made the default one.
 */
data class ClubDetailsViewModel(
    val id: String = "",
    val title: String = "",
    val city: String = "",
    val address: String = "",
    val description: String = "",
    val phone: String = "",
    val email: String = "",
    val siteUrl: String = "",
    val virtualTourUrl: String = "",
    val loadSpelling: Int = 0,
    val currentLoad: String = "",
    val isDefault: Boolean = false,
    val location: LatLngLocation = LatLngLocation(),
    val photos: List<Photo> = emptyList(),
    val hasSchedule: Boolean = false,
    val workingHours: String = "",
    val socialVkUrl: String = "",
    val socialFacebookUrl: String = "",
    val socialTwitterUrl: String = "",
    val socialInstagramUrl: String = "",
    val socialTelegramUrl: String = "",
    val socialOdnoklassnikiUrl: String = "",
    val socialWhatsappUrl: String = "",
    val allowSalonBooking: Boolean = false,
    val allowStaffs: Boolean = false,
    val allowInstructors: Boolean = false,
    val settingDefaultClub: Boolean = false
) {
    /**
     * EMPTY is the all-defaults card with a blank id, isDefault false and settingDefaultClub
     * false, usable before any club is known.
     */
    companion object {
        val EMPTY = ClubDetailsViewModel()
    }
}
