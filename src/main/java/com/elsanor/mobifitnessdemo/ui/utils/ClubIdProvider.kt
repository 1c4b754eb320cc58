/*
 * The screen gives its club's id to the components it hosts.
 */
package com.elsanor.mobifitnessdemo.ui.utils

/**
 * A screen that knows the club its components show.
 */
interface ClubIdProvider {
    fun provideClubId(): Long
}
