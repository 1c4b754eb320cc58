// Stand-in for Firebase Cloud Messaging (a push service, not served by the registry): hands out one
// token per install and delivers the messages given to it; no push server is reached.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;
  /**
   * A new token each process start; the real one persists across restarts.
   */
  private final String token = UUID.randomUUID().toString();

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
