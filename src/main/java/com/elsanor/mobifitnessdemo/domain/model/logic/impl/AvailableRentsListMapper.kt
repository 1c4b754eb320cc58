/*
 * Turns a server response's rent list into domain rents through DtoMapper; a null result yields an
 * empty list.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AvailableRentJson

object AvailableRentsListMapper {
    operator fun invoke(it: ServerResponse<List<AvailableRentJson>>) = it.result
        ?.map {
            DtoMapper.createAvailableRent(it)
        } ?: emptyList()
}
