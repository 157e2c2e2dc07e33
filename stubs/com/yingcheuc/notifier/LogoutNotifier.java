// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// the answer to logout.
package com.yingcheuc.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
