/*
 * Raw design data in which every part is nullable, so any part may be missing.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The franchise's design scheme as the server sends it: a palette per palette type ("canvas",
 * "cards"), the screens with their components, and the common properties with the left menu's
 * colours.
 */
data class DesignSchemeDto(
    val colors: Map<String, ColorPaletteDto>? = null,
    val screens: Map<String, Screen>? = null,
    val buttonsRadius: Int? = null,
    val iconPack: String? = null,
    val navBarType: String? = null,
    val leftMenu: ColorPaletteDto? = null
) {

    /**
     * The design value and the component list may each be absent.
     */
    data class Screen(
        val design: String? = null,
        val components: List<Component>? = null
    )

    /**
     * The parameters values are untyped, so readers check each type before casting.
     */
    data class Component(
        val id: String? = null,
        val variant: String? = null,
        val version: Int? = null,
        val parameters: Map<String, Any>? = null
    )
}
