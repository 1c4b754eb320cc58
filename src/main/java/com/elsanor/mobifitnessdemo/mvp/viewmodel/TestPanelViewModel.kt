/*
 * Holds the test panel's read-out of the user agent, tokens, club, test mode and host type.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class TestPanelViewModel(
    val userAgent: String = "",
    val isTestAccessToken: Boolean = false,
    val accessToken: String = "",
    val pushToken: String = "",
    val club: String = "",
    val testModeChecked: Boolean = false,
    val hostType: String = ""
)
