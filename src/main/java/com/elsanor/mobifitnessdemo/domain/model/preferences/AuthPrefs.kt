/*
 * Declares the stored sign-in state: the offered types and the Telegram bot as AuthTypes objects,
 * the chosen type as a String, and timestamps that let callers judge how old the types and the
 * choice are.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes

/**
 * The sign-in types offered for the club, the one the user chose and the Telegram bot link.
 */
interface AuthPrefs {
    /**
     * When setTypes last ran, in epoch millis; 0 before that.
     */
    val typesUpdatedAt: Long

    fun getTypes(): AuthTypes

    fun setTypes(types: AuthTypes)

    fun getSelectedType(): String

    fun setSelectedType(type: String)

    /**
     * When setSelectedType last ran, in epoch millis; 0 before that.
     */
    fun getSelectedUpdatedAt(): Long

    fun getTelegramBot(): AuthTypes.TelegramBot

    fun setTelegramBot(bot: AuthTypes.TelegramBot)
}
