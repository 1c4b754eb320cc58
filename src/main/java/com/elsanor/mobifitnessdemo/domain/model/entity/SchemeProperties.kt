/*
 * Describes app styling: button corner radius, icon pack, nav bar type and left menu. Legacy has
 * the same fields but keeps the icon pack as a nullable raw string instead of an IconPack.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class SchemeProperties(
    val buttonsRadius: Int = 0,
    val iconPack: IconPack = IconPack.FITNESS,
    val navBarType: String? = null,
    val leftMenu: NavigationProperties
) {

    data class Legacy(
        val buttonsRadius: Int = 0,
        val iconPack: String? = "",
        val navBarType: String? = null,
        val leftMenu: NavigationProperties
    )

    /**
     * code is the string form of each pack.
     */
    enum class IconPack(val code: String) {
        FITNESS("fitness"),
        SALON("salon"),
        GROOMING("grooming"),
        MASSAGE("massage"),
        TOPSTRETCHING("topstretching"),
        IMPRESS("impress312395"),
        ARNOA("arnoa880082")
    }

    companion object {
        /**
         * leftMenu has no default, so it must be passed here; the other fields keep their
         * defaults.
         */
        val EMPTY = SchemeProperties(leftMenu = NavigationProperties.EMPTY)
    }

}
