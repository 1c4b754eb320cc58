/*
 * Attributes for reserving a personal training session, all nullable with null defaults.
 */
package com.elsanor.mobifitnessdemo.api.network.json

class ReservePersonalTrainingJsonAttr(
    val serviceId: String? = null,
    val trainerId: String? = null,
    val datetime: String? = null,
    val comment: String? = null,
)
