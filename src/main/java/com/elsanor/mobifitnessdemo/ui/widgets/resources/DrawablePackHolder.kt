/*
 * A drawable mapper whose icon pack can be changed at runtime; mapping uses whichever pack was set
 * last.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * Holds the icon pack that the drawables are mapped to.
 */
interface DrawablePackHolder : DrawableResMapper {
    var packName: SchemeProperties.IconPack
}
