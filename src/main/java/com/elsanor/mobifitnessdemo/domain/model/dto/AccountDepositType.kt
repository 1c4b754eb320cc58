package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * Тип вклада клиента.
 * [REGULAR] - обычная, комплексный или членский абонемент
 * [BONUS] - бонусная
 * [ADVANCE] - авансовая
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountDepositType {

    /**
     * These string constants are the allowed values of the type field of AccountDeposit.
     */
    companion object {
        const val REGULAR = "regular"
        const val BONUS = "bonus"
        const val ADVANCE = "advance"
    }
}
