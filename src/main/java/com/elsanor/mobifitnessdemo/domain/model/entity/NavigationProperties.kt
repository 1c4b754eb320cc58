/*
 * Holds the colours and style strings that configure navigation; EMPTY pairs empty strings with
 * zero for each colour.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class NavigationProperties(
    val variant:String,
    val backgroundType:String,
    val backgroundColor:Int,
    val iconsColor:Int,
    val textColor:Int,
    val separatorColor:Int,
    val activeItemBackgroundColor:Int,
    val activeItemColor:Int,
    val badgeColor:Int)
{
    companion object{
        /**
         * Gives a blank default with no meaningful colours.
         */
        val EMPTY=NavigationProperties("","",0,0,0,0,0,0,0)
    }
}
