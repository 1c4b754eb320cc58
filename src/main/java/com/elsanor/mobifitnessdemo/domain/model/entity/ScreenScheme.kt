/*
 * Maps string keys to ScreenInfo entries and is empty by default.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class ScreenScheme(
    val screens: Map<String, ScreenInfo> = emptyMap()
) {

}
