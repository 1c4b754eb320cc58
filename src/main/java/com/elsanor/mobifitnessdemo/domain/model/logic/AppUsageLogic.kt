/*
 * Both calls return Unit, so callers get no signal of success or failure.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic



interface AppUsageLogic {

    fun appLaunched()

    fun resetCounter()
}
