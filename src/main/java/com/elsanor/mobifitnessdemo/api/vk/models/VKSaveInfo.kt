/*
 * Holds a saved photo's ids and builds its attachment string, e.g. photo5_7.
 */
package com.elsanor.mobifitnessdemo.api.vk.models

data class VKSaveInfo(
    val id:Int,
    val albumId:Int,
    val ownerId:Int
) {

    fun getAttachment(): String {
        return "photo${ownerId}_$id"
    }

}
