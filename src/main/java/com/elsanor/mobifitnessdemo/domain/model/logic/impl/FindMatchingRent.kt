package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AvailableRentJson
import com.elsanor.mobifitnessdemo.database.AvailableRent

/**
 * Picks, from a server response, the available rent whose id matches the requested room.
 */
class FindMatchingRent(private val roomId: String) {
    /**
     * Returns null when the response has no result or no entry matches.
     */
    operator fun invoke(it: ServerResponse<List<AvailableRentJson>>): AvailableRent? =
        it.result?.run {
            map {
                DtoMapper.createAvailableRent(it)
            }.firstOrNull {
                it.id == roomId
            }
        }
}
