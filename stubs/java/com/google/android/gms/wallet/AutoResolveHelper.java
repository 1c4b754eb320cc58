// Stand-in for Google Pay (play-services-wallet, a billing service not served by the registry): it
// answers unpaid: the device is never ready to pay and no payment data is ever given.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
  public static final int RESULT_ERROR = 1;

  private AutoResolveHelper() {
  }

  /** There is no payment sheet to show, so no result ever comes back. */
  public static void resolveTask(Task<?> task, Activity activity, int requestCode) {
  }

  public static Status getStatusFromIntent(Intent data) {
    // Always null, even for an intent the real helper reads a Status from.
    return null;
  }
}
