package com.elsanor.mobifitnessdemo.ui.common

/**
 * Marks a screen that shows the navigation drawer and its selected item.
 */
interface NavigationDetailsProvider
