// Stand-in for Firebase Cloud Messaging (a push service, not served by the registry): hands out one
// token per install and delivers the messages given to it; no push server is reached.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
  private final Map<String, String> data;

  public RemoteMessage(Map<String, String> data) {
    this.data = data;
  }

  public Map<String, String> getData() {
    return data;
  }
}
