package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.utils.info.InfoId
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

/**
 * Customer data with the names of the scheme fields that the customer still has to fill in.
 */
data class ProfileRefillingViewModel(
    val fieldsForRefilling: List<InfoId> = emptyList(),
    val customerScheme: CustomerScheme = CustomerScheme(),
    val customer: Customer = Customer()
)
