// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// the channel's settings, read from the app manifest's <meta-data>.
package com.yingcheuc.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private Context context;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The manifest's meta-data value for key, as text, or null when there is none. */
    public String getConfigValue(String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
