/*
 * Lets the host activity forward each of its activity results to the share helper that started a
 * share.
 */
package com.elsanor.mobifitnessdemo.utils.share

import android.content.Intent

/**
 * Takes the host activity's results for a share started from it; the answer is the points code to
 * award for the finished share, or null.
 */
interface ShareResultCallback {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String?
}
