package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * Keys are expected to be POSITION_TOP, POSITION_MIDDLE or POSITION_BOTTOM; a missing key means no
 * button info for that slot.
 */
data class StartButtonsInfo(

    val buttonsMap: Map<String, ButtonInfo> = emptyMap(),
) {

    // описание кнопки; ключ в buttonsMap: button1, button2, button3
    data class ButtonInfo(

        val anonymousInfo: ActionInfo,
        val authInfo: ActionInfo,

    )

    // описание действия кнопки (анонимный доступ или авторизация)
    data class ActionInfo(

        val actionType: String = "",
        val actionLabel: String = "",
    )

    companion object {

        /**
         * These values are the map keys used in buttonsMap.
         */
        const val POSITION_TOP = "button1"
        const val POSITION_MIDDLE = "button2"
        const val POSITION_BOTTOM = "button3"

    }
}
