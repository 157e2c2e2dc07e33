// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// extra functions (only 105 is supported), plugins, and the channel types from AppConfig.
package com.yingcheuc;

import android.app.Activity;
import android.util.Log;

import com.yingcheuc.utility.AppConfig;

import java.util.Arrays;

public class Extend {
    private static final Extend INSTANCE = new Extend();
    private static final int SUPPORTED_FUNCTION = 105;

    public static Extend getInstance() {
        return INSTANCE;
    }

    public boolean isFunctionSupported(int function) {
        return function == SUPPORTED_FUNCTION;
    }

    public void callFunction(Activity activity, int function) {
        Log.d(Sdk.TAG, "callFunction " + function);
    }

    public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack, String params) {
        Log.d(Sdk.TAG, "callFunctionWithParamsCallBack " + function + " " + params);
        if (isFunctionSupported(function)) {
            callBack.onSuccess(params);
        } else {
            callBack.onFailed(function);
        }
    }

    public void callPlugin(Activity activity, int plugin, Object... args) {
        Log.d(Sdk.TAG, "callPlugin " + plugin + " " + Arrays.toString(args));
    }

    public int getParentChannelType() {
        return Integer.parseInt(AppConfig.getInstance().getConfigValue("parent_channel_type"));
    }

    public int getChannelType() {
        return Integer.parseInt(AppConfig.getInstance().getConfigValue("channel_type"));
    }
}
