/*
 * Describes one screen by id, design and components, and gives its design to ColorStyler as the
 * palette type.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

data class ScreenInfo(
    val id: String,
    val design: String,
    val components: List<ComponentInfo>
) : ColorStyler.PaletteTypeProvider {

    override val paletteType: String
        get() = design
}
