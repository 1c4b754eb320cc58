/*
 * Declares resource lookups that mirror the Android getString, getQuantityString and
 * getStringArray family. setSpellings supplies four resource ids for the words that are put into
 * the strings.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

/**
 * Resolves strings with the franchise's own words for club, trainer, class and room put in.
 */
interface SpellingResHelper {

    fun setSpellings(clubSpellingId: Int, trainerSpellingId: Int, classSpellingId: Int, roomSpellingId: Int)

    fun getString(id: Int): String

    fun getString(id: Int, vararg formatArgs: Any): String

    fun getString(text: String, id: Int): String

    fun getQuantityString(id: Int, quantity: Int): String

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String

    fun getStringArray(id: Int): Array<String>

    fun getStringArray(id: Int, index: Int): String
}
