// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// the answer to init.
package com.yingcheuc.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
