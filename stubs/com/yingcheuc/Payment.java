// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// billing always answers unpaid.
package com.yingcheuc;

import android.app.Activity;
import android.util.Log;

import com.yingcheuc.entity.GameRoleInfo;
import com.yingcheuc.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {
        Log.d(Sdk.TAG, "pay " + order + " role " + roleInfo);
        Platform.getInstance().getPayNotifier().onFailed("unpaid", order.getCpOrderID(), order.getExtrasParams());
    }
}
