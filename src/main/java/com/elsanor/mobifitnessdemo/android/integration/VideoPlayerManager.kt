/*
 * Embeds a video player into a screen's container, and takes that screen's activity results
 * through onActivityResult.
 */
package com.elsanor.mobifitnessdemo.android.integration

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

interface VideoPlayerManager {

    /**
     * Plays the video in a player put into the container; false when no player could be opened.
     */
    fun openVideoPlayer(videoId: String?, title: String?, @IdRes containerId: Int, activityProvider: () -> FragmentActivity): Boolean

    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int)
}
