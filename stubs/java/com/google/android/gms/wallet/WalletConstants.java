// Stand-in for Google Pay (play-services-wallet, a billing service not served by the registry): it
// answers unpaid: the device is never ready to pay and no payment data is ever given.
package com.google.android.gms.wallet;

public final class WalletConstants {
  public static final int ENVIRONMENT_PRODUCTION = 1;
  public static final int ENVIRONMENT_TEST = 3;
  public static final int PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY = 1;

  private WalletConstants() {
  }
}
