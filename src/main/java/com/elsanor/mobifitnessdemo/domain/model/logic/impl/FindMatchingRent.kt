package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AvailableRentJson
import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.RentTemplate

/**
 * Picks, from a server response, the available rent whose id matches the room of the current
 * template.
 */
class FindMatchingRent(private val rentLogic: RentLogicImpl) {
    /**
     * The subject must hold a RentTemplate, or the cast throws. Returns null when the response has
     * no result or no entry matches.
     */
    operator fun invoke(it: ServerResponse<List<AvailableRentJson>>): AvailableRent? =
        (rentLogic.subject.value as RentTemplate).roomId.let { roomId ->
            it.result?.run {
                map {
                    DtoMapper.createAvailableRent(it)
                }.firstOrNull {
                    it.id == roomId
                }
            }
        }
}
