/*
 * Flattens the services of every group in the response into one list of domain services.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.RentServiceJson

object ServicesListMapper {
    operator fun invoke(it: ServerResponse<List<RentServiceJson>>) = it.result
        ?.flatMap {
            // A group with null services adds nothing instead of failing.
            it.services?.map {
                DtoMapper.createService(it)
            } ?: emptyList()
        } ?: emptyList()
}
