// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// signs in a new local guest each time; a second login switches to another guest.
package com.yingcheuc;

import android.app.Activity;
import android.util.Log;

import com.yingcheuc.entity.GameRoleInfo;
import com.yingcheuc.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();
    private UserInfo current;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        Platform platform = Platform.getInstance();
        if (!Sdk.getInstance().isInitialized()) {
            platform.getLoginNotifier().onFailed("not_initialized", "init has not succeeded");
            return;
        }
        boolean switching = current != null;
        String uid = UUID.randomUUID().toString();
        current = new UserInfo(uid, "guest_" + uid.substring(0, 8), UUID.randomUUID().toString(),
                UUID.randomUUID().toString());
        if (switching) {
            platform.getSwitchAccountNotifier().onSuccess(current);
        } else {
            platform.getLoginNotifier().onSuccess(current);
        }
    }

    public void logout(Activity activity) {
        if (current == null) {
            Platform.getInstance().getLogoutNotifier().onFailed("not_logged_in", "nobody is signed in");
        } else {
            current = null;
            Platform.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.d(Sdk.TAG, "setGameRoleInfo " + roleInfo + " isCreate=" + isCreate);
    }
}
