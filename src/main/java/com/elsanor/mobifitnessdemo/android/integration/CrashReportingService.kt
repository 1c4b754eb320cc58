/*
 * Reports exceptions to a crash reporting backend once setup has prepared it.
 */
package com.elsanor.mobifitnessdemo.android.integration

interface CrashReportingService {

    fun setup()

    fun recordException(throwable: Throwable)
}
