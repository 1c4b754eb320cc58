/*
 * Holds one debt entry with no OrmLite annotations, so it maps to no table. Time defaults to the
 * epoch and cost to null, while accountDeposit and hook must be supplied.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import org.joda.time.DateTime

data class DebtDetailsItem(
        var id            : String            = "",
        var time          : DateTime          = DateTime(0L),
        var operation     : String            = "",
        var cost          : Float?            = null,
        var entityId      : String            = "",
        var accountDeposit: AccountDeposit,
        var hook          : HookDto
)
