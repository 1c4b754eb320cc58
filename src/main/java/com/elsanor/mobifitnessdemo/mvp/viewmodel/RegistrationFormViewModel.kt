/*
 * Holds the registration form: the customer being filled in, the scheme for its fields, and
 * whether the welcome block is on.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

data class RegistrationFormViewModel(
    val isWelcomeBlockEnabled: Boolean = false,
    val customer: Customer = Customer(),
    val customerScheme: CustomerScheme = CustomerScheme()
)
