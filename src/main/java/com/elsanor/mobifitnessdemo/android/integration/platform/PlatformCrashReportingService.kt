/*
 * Writes each recorded exception to the system log at error level under the tag CrashReporting,
 * together with its stack trace. setup has nothing to prepare.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.util.Log
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import javax.inject.Inject

/**
 * The crash reports of the platform the app runs on; here the exceptions go to the system log.
 */
class PlatformCrashReportingService @Inject constructor() : CrashReportingService {

    override fun setup() = Unit

    override fun recordException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal exception", throwable)
    }

    companion object {
        private const val TAG = "CrashReporting"
    }
}
