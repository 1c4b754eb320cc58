/*
 * Maps each resource JSON in a response to a domain resource; a response without a result gives an
 * empty list.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.RentResourceJson

object ResourcesListMapper {
    operator fun invoke(it: ServerResponse<List<RentResourceJson>>) = it.result
        ?.map {
            DtoMapper.createResource(it)
        } ?: emptyList()
}
