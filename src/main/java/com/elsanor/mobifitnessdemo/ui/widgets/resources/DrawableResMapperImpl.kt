/*
 * Redirects drawable ids by resource name to the icon pack held in packName, resolving names
 * through Resources on each call.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * FITNESS is the pack the drawables are drawn in. For another pack a drawable "name" is replaced
 * by "name_<pack code>" (e.g. ic_rent_salon) when the app has one; otherwise it stays.
 */
class DrawableResMapperImpl : DrawablePackHolder {

    override var packName: SchemeProperties.IconPack = SchemeProperties.IconPack.FITNESS

    override fun mapDrawableRes(resources: Resources, resId: Int): Int {
        // The default pack needs no lookup, so its ids pass through unchanged.
        if (packName == SchemeProperties.IconPack.FITNESS) return resId
        val mapped = resources.getIdentifier(
            resources.getResourceEntryName(resId) + "_" + packName.code,
            resources.getResourceTypeName(resId),
            resources.getResourcePackageName(resId)
        )
        // getIdentifier returns 0 when no resource has that name, so a drawable missing from a
        // pack falls back to the original id.
        return if (mapped != 0) mapped else resId
    }
}
