/*
 * Finds an active service by id in a profile view model, looking through the membership, package
 * and single-service groups.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

internal class ServiceSelector internal constructor(private val serviceId:String) : (ProfileNewViewModel) -> ActiveService {
    override fun invoke(model:ProfileNewViewModel): ActiveService {
        // The groups are searched lazily in that order, and the first match ends the search. If no
        // group holds the id, a MobiException of type INTERNAL is thrown.
        return sequenceOf(
            model.membershipServices,
            model.packageServices,
            model.singleServices
        ).flatMap { it.items }.find { it.id == serviceId } ?: throw MobiException(MobiException.INTERNAL, "Service $serviceId not found")
    }
}
