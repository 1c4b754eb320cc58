/*
 * Maps server color-scheme JSON onto theme-style property names through SerializedName. For
 * example, JSON background fills windowBackgroundColor and JSON secondary fills accentColor.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.google.gson.annotations.SerializedName

/**
 * Colors stay as unparsed strings that default to null. Theme and buttonType are integer codes
 * defaulting to 0, and only buttonType is non-nullable.
 */
data class ColorSettingsJson(
    @SerializedName("schemeType") val theme: Int? = 0,
    @SerializedName("background") val windowBackgroundColor: String? = null,
    @SerializedName("positive") val positiveColor: String? = null,
    @SerializedName("text") val textPrimaryColor: String? = null,
    @SerializedName("textgray") val textSecondaryColor: String? = null,
    @SerializedName("primary") val primaryColor: String? = null,
    @SerializedName("secondary") val accentColor: String? = null,
    @SerializedName("warning") val warningColor: String? = null,
    @SerializedName("elements") val elementsColor: String? = null,
    @SerializedName("buttonTextColor") val buttonTextColor: String? = null,
    @SerializedName("buttons") val buttonType: Int = 0,
    @SerializedName("buttonBorder") val buttonBorderColor: String? = null,
    @SerializedName("buttonBackground") val buttonBackgroundColor: String? = null,
)
