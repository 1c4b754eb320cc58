// Stand-in for the YouTube Android Player API (a jar that Google hands out, not served by the
// registry): the player takes the video to play; no video is streamed.
package com.google.android.youtube.player;

public interface YouTubePlayer {
  int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;

  void addFullscreenControlFlag(int flag);

  void loadVideo(String videoId);

  interface Provider {
  }

  interface OnInitializedListener {
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

    void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
  }
}
