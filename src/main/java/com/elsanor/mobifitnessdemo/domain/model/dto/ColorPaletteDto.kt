/*
 * Carries a color palette as nullable values, one per interface role; all are strings except
 * buttonsShadow, an Int.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * Fields have no defaults, so each must be passed explicitly, even if null.
 */
data class ColorPaletteDto(
    val variant: String?,
    val background: String?,
    val backgroundCard: String?,
    val backgroundType: String?,
    val activeItemBackground: String?,
    val activeItem: String?,
    val separator: String?,
    val spacer: String?,
    val text: String?,
    val textLight: String?,
    val textFade: String?,
    val warning: String?,
    val link: String?,
    val positive: String?,
    val h1: String?,
    val h2: String?,
    val buttons: String?,
    val buttonsBorder: String?,
    val buttonsText: String?,
    val buttonsShadow: Int?,
    val icons: String?,
    val sectionHeaderBackground: String?,
    val sectionText: String?,
    val activeItemStrokeIcons: String?
)
