package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.RentTemplate

/**
 * Sets the service and resets what depends on it.
 */
class ServiceSetter(private val service: RentTemplate.Service?) {
    // A new service clears the previously chosen resources and slots
    operator fun invoke(it: RentTemplate) = it.copy(service = service, resources = null, slots = null)
}
