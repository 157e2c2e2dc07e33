// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// the application class, which hands the app to AppConfig.
package com.yingcheuc;

import android.app.Application;

import com.yingcheuc.utility.AppConfig;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.getInstance().init(this);
    }
}
