// Stand-in for Google Pay (play-services-wallet, a billing service not served by the registry): it
// answers unpaid: the device is never ready to pay and no payment data is ever given.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
  private Wallet() {
  }

  public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
    return new PaymentsClient();
  }

  public static final class WalletOptions {
    private WalletOptions() {
    }

    public static final class Builder {
      /**
       * The environment is ignored; the library stores it in the options.
       */
      public Builder setEnvironment(int environment) {
        return this;
      }

      public WalletOptions build() {
        return new WalletOptions();
      }
    }
  }
}
