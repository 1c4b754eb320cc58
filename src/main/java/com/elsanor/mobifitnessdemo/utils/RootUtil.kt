/*
 * Reports a device as rooted when any of three probes succeeds: test-keys in the build tags, a su
 * binary or Superuser.apk at a known path, or a which su lookup that prints output.
 */
package com.elsanor.mobifitnessdemo.utils

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object RootUtil {

    /**
     * The OR short-circuits, so the process-spawning probe runs only when the cheaper checks fail.
     */
    fun isDeviceRooted(): Boolean =
        checkRootMethod1() || checkRootMethod2() || checkRootMethod3()

    private fun checkRootMethod1(): Boolean =
        Build.TAGS != null && Build.TAGS.contains("test-keys")

    private fun checkRootMethod2() = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
            ).any { File(it).exists() }


    private fun checkRootMethod3(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).use { it.readLine() != null }
        } catch (t: Throwable) {
            // Any failure, such as a missing which binary, counts as not rooted.
            false
        } finally {
            process?.destroy()
        }
    }
}
