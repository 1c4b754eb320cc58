// Stand-in for the YouTube Android Player API (a jar that Google hands out, not served by the
// registry): the reason a player could not start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
  SERVICE_MISSING;

  public boolean isUserRecoverableError() {
    return true;
  }

  public Dialog getErrorDialog(Activity activity, int requestCode) {
    // Only the name, not the real resolution dialog.
    return new AlertDialog.Builder(activity).setMessage(name()).create();
  }
}
