/*
 * Holds a theme, a set of Int colour values and a button style, all mutable so an instance can be
 * built empty and filled in afterwards.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * Every Int property defaults to 0, and theme and buttonType default to null.
 */
class ColorSettings(
    var theme: Theme? = null,
    var primaryColor: Int = 0,
    var primaryDarkColor: Int = 0,
    var accentColor: Int = 0,
    var accent100Color: Int = 0,
    var warningColor: Int = 0,
    var warningDarkColor: Int = 0,
    var windowBackgroundColor: Int = 0,
    var textPrimaryColor: Int = 0,
    var iconColor: Int = 0,
    var textSecondaryColor: Int = 0,
    var textSecondary2Color: Int = 0,
    var elementsColor: Int = 0,
    var buttonTextColor: Int = 0,
    var buttonBorderColor: Int = 0,
    var buttonBackgroundColor: Int = 0,
    var positiveColor: Int = 0,
    var buttonType: ButtonType? = null
) {

    enum class Theme {
        LIGHT, DARK
    }


    enum class ButtonType {
        TYPE1, TYPE2
    }
}
