// Stand-in for the YouTube Android Player API (a jar that Google hands out, not served by the
// registry): the player fragment starts at once and shows the id of the video it was given to
// play; no video is streamed.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
  private String videoId;
  private TextView videoView;

  public static YouTubePlayerFragment newInstance() {
    return new YouTubePlayerFragment();
  }

  public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
    // Succeeds at once, before returning, and ignores the key; the real fragment reports back
    // later.
    listener.onInitializationSuccess(this, new YouTubePlayer() {
      // Flags are ignored.
      @Override
      public void addFullscreenControlFlag(int flag) {
      }

      @Override
      public void loadVideo(String id) {
        videoId = id;
        if (videoView != null) {
          videoView.setText(id);
        }
      }
    }, false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    videoView = new TextView(inflater.getContext());
    videoView.setText(videoId);
    return videoView;
  }
}
