package com.elsanor.mobifitnessdemo.database.fieldtype

/**
 * Используется в получении матрицы бонусов, демонстрирует значение направления начисления/снятия баллов (БФ - поле direction (Баллы))
 *
 * В кошельке баллы накапливаются с помощью 2 полей:
 * 1. points -  баллы, остатки
 * 2. turnover  - суммарное [points], оборот с момента создания клиента до даты обновления кошелька.
 *
 * Когда начисляются или списываются бонусы, приложение достает определенный [BonusRule] и
 * должно учесть изменение [points] в turnover.
 *
 * Например, если клиент получил баллы (с помощью квеста), то приложение должно произвести пересчет и
 * добавить кол-во начисляемых баллов в [points], а также добавить всю сумму в [turnover].
 *
 * Аналогично, если снимаются(списываются) баллы ([ExchangeRule] - продажа баллов/обмен баллов на что-либо) то
 * сумма снимаемых баллов:
 * 1. [points] - снимается у [points].
 * 2. [turnover] - сумма списываемых баллов прибавляется к turnover.
 */
enum class PointsHistoryDirection(val restName: String) {

    /**
     * restName is the exact, case-sensitive string matched by fromRestName, so renaming one
     * changes which server values parse.
     */
    IN(restName = "in"), OUT(restName = "out");

    companion object {
        /**
         * Null or any unmatched string gives false, because fromRestName then finds no entry and
         * returns null.
         */
        fun isCorrectRestName(status: String?) = fromRestName(status) != null
        @JvmStatic
        fun fromRestName(status: String?) = PointsHistoryDirection.values().find { it.restName == status }
    }
}
