/*
 * Maps each slot JSON in a response to a domain slot; a null result gives an empty list.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.RentSlotJson

object SlotsListMapper {
    operator fun invoke(it: ServerResponse<List<RentSlotJson>>) = it.result
        ?.map {
            DtoMapper.createSlot(it)
        } ?: emptyList()
}
