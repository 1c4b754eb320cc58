// Stand-in for Google Pay (play-services-wallet, a billing service not served by the registry): it
// answers unpaid: the device is never ready to pay and no payment data is ever given.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
  private PaymentData() {
  }

  /** No payment is ever made here. */
  public static PaymentData getFromIntent(Intent intent) {
    return null;
  }

  public String toJson() {
    return "{}";
  }
}
