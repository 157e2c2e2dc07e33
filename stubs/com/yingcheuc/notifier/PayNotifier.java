// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// the answer to a payment.
package com.yingcheuc.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String orderID, String extrasParams);

    void onCancel(String message);

    void onFailed(String code, String orderID, String extrasParams);
}
