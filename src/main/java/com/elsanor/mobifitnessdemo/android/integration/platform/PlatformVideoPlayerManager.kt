/*
 * Shows a YouTube video inside a container view by attaching a YouTubePlayerFragment whose
 * initialization callbacks come back to this same object. openVideoPlayer stores the video id and
 * the activity provider, which the callbacks read later, and then starts initialization with the
 * API key from the app's manifest meta-data. A user-recoverable failure opens an error dialog
 * under RECOVERY_DIALOG_REQUEST, and onActivityResult retries initialization when that request
 * code comes back.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager
import javax.inject.Inject

class PlatformVideoPlayerManager @Inject constructor() : VideoPlayerManager, YouTubePlayer.OnInitializedListener {
    private val RECOVERY_DIALOG_REQUEST = 1
    private var videoId: String? = null
    private var videoPlayerActivityProvider: (() -> FragmentActivity)? = null
    private var mYoutubeFragment: YouTubePlayerFragment? = null

    override fun openVideoPlayer(videoId: String?, title: String?, containerId: Int, activityProvider: () -> FragmentActivity): Boolean {
        this.videoId = videoId
        this.videoPlayerActivityProvider = activityProvider
        val activity = activityProvider()
        // The framework fragment manager is used because YouTubePlayerFragment is a platform
        // fragment, not an androidx one.
        val fragmentManager = activity.fragmentManager
        // An existing fragment tagged youtube_fragment is reused, so repeated calls don't stack
        // players; otherwise a new one is added to containerId.
        mYoutubeFragment = (fragmentManager.findFragmentByTag("youtube_fragment") as? YouTubePlayerFragment) ?: YouTubePlayerFragment.newInstance().apply { fragmentManager.beginTransaction().add(containerId, this, "youtube_fragment").commit() }
        mYoutubeFragment?.initialize(getGoogleApiKey(activity), this)
        return true
    }

    private fun getGoogleApiKey(activity: FragmentActivity) = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData.getString("com.google.android.geo.API_KEY")

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            mYoutubeFragment?.initialize(getGoogleApiKey(activity), this)
        }
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer, wasRestored: Boolean) {
        // Nothing is loaded for a null or empty id, or when the player was restored and keeps its
        // own state.
        if (!TextUtils.isEmpty(videoId) && !wasRestored) {
            player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION)
            player.loadVideo(videoId)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult) {
        // No dialog or toast is shown if openVideoPlayer was never called, because the provider is
        // then null.
        videoPlayerActivityProvider?.invoke()?.let { activity ->
            if (errorReason.isUserRecoverableError) {
                errorReason.getErrorDialog(activity, RECOVERY_DIALOG_REQUEST).show()
            } else {
                Toast.makeText(activity, errorReason.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }
}
