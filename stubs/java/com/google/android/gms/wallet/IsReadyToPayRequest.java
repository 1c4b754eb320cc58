// Stand-in for Google Pay (play-services-wallet, a billing service not served by the registry): it
// answers unpaid: the device is never ready to pay and no payment data is ever given.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
  private IsReadyToPayRequest() {
  }

  public static IsReadyToPayRequest fromJson(String json) {
    // The JSON is ignored, unlike the library.
    return new IsReadyToPayRequest();
  }
}
