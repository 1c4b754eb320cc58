/*
 * Returns a copy of the template with only its resources replaced; passing null clears them.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.RentTemplate

class ResourcesSetter(private val resourceList: List<RentTemplate.Resource>?) {
    operator fun invoke(it: RentTemplate) = it.copy(resources = resourceList)
}
