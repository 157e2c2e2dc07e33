/*
 * Application subclass that only defers to GameApplication's own creation.
 */
package com.dratero.sdk;

import com.yingcheuc.GameApplication;

public class App extends GameApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
