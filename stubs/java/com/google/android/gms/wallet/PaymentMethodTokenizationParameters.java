// Stand-in for Google Pay (play-services-wallet, a billing service not served by the registry): it
// answers unpaid: the device is never ready to pay and no payment data is ever given.
package com.google.android.gms.wallet;

public final class PaymentMethodTokenizationParameters {
  private PaymentMethodTokenizationParameters() {
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The type is ignored.
     */
    public Builder setPaymentMethodTokenizationType(int type) {
      return this;
    }
  }
}
