// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// the answer to exit.
package com.yingcheuc.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
