// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// the answer to a switch of account.
package com.yingcheuc.notifier;

import com.yingcheuc.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String message);
}
