/*
 * Two filters split the used customer form fields by the five passport info ids. Every used field
 * passes exactly one filter, and an unused field passes neither.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.utils.info.InfoId

/**
 * The five passport info ids that separate the passport section from the personal one.
 */
private val passportInfoIds = setOf(
    InfoId.PASS_SERIES, InfoId.PASS_NUMBER, InfoId.PASS_DATE_FRAME, InfoId.PASS_CREATE_PLACE, InfoId.PASS_RES_PLACE
)

/**
 * A used field of the personal part of the customer form: every field but the passport ones.
 */
fun personalFieldFilter(holder: FieldHolder): Boolean = holder.isUsed && holder.infoId !in passportInfoIds

/**
 * A used field of the passport part of the customer form.
 */
fun passportFieldFilter(holder: FieldHolder): Boolean = holder.isUsed && holder.infoId in passportInfoIds
