/*
 * Describes a club's auth methods and picks one by id or by lowest sortOrder, while the companion
 * groups method id strings into outgoing, incoming and full sets.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class AuthTypes(
    val clubId: String = "",
    val types: List<AuthType> = listOf()
) {
    data class AuthType(
        val id: String = "",
        val title: String = "",
        val sortOrder: Int = 0,
        val codeLength: Int = 0
    )

    data class TelegramBot(
        val name: String = "",
        val link: String = ""
    )

    data class SelectedAuthType(
        val data: AuthType = AuthType(),
        val updatedAt: Long = 0,
        val telegramBot: TelegramBot = TelegramBot()
    )

    /**
     * A null, blank or unmatched id falls back to the lowest sortOrder, and ties keep the first
     * listed; e.g. sms(2) and call(1) with id "x" gives call. An empty types list gives null.
     */
    fun getPreferredAuthTypeOrNull(id: String? = null): AuthType? {
        return if (!id.isNullOrBlank()) types.find { it.id == id } ?: types.minByOrNull { it.sortOrder }
        else types.minByOrNull { it.sortOrder }
    }

    companion object {
        /**
         * OUTGOINGS and INGOINGS share no entry, and AVAILABLE is their union.
         */
        val OUTGOINGS: List<String> = listOf(
            OUTGOING_CALL,
            OUTGOING_TELEGRAM,
            OUTGOING_WHATSAPP
        )

        val INGOINGS: List<String> = listOf(
           SMS,
           CALL,
           WHATSAPP
        )

        val AVAILABLE: Set<String> = setOf(
            SMS, CALL, WHATSAPP, OUTGOING_CALL, OUTGOING_TELEGRAM, OUTGOING_WHATSAPP
        )

        const val OUTGOING_CALL = "outgoing_call"
        const val OUTGOING_TELEGRAM = "outgoing_telegram"
        const val OUTGOING_WHATSAPP = "outgoing_whatsapp"
        const val SMS = "sms"
        const val CALL = "call"
        const val WHATSAPP = "whats_app"
        const val TELEGRAM = "telegram"
    }
}
